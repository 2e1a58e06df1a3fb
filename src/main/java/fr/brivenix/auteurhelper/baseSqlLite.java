package fr.brivenix.auteurhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fr.brivenix.auteurhelper.Repositories.BaseRepository;

/**
 * The app's one database file. A new database gets the table that
 * BaseRepository.generateSqlCreate() describes.
 */
public class baseSqlLite extends SQLiteOpenHelper {

    private static final String NOM_BDD = "auteurhelper.db";
    private static final int VERSION_BDD = 1;

    public baseSqlLite(Context context) {
        super(context, NOM_BDD, null, VERSION_BDD);
        // Runs on every start, not only for a new file: it also sets tableName and tableFields,
        // which the repositories read.
        BaseRepository.generateSqlCreate();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(BaseRepository.SQL_CREATION_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
