/*
 * Tests BaseRepository's static queries against the app database. It also checks that building a
 * baseSqlLite resets the shared table description even when the database file already exists.
 */
package fr.brivenix.auteurhelper.Repositories;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.brivenix.auteurhelper.MyApplication;
import fr.brivenix.auteurhelper.baseSqlLite;

@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {

    @Test
    public void rowsAreReadBackAndDeleted() {
        SQLiteDatabase bdd = MyApplication.getMaBaseSQLite().getWritableDatabase();
        ContentValues first = new ContentValues();
        first.put("test", "premier");
        // insert returns the new row id, used below to look the row up again.
        long firstId = bdd.insert(BaseRepository.tableName, null, first);
        ContentValues second = new ContentValues();
        second.put("test", "second");
        bdd.insert(BaseRepository.tableName, null, second);

        assertEquals(2, BaseRepository.cursorGetAll().getCount());
        Cursor byId = BaseRepository.cursorGetOneById(firstId);
        byId.moveToFirst();
        assertEquals("premier", byId.getString(byId.getColumnIndex("test")));
        Cursor byField = BaseRepository.cursorGetOneByField("test", "second");
        assertEquals(1, byField.getCount());
        byField.moveToFirst();
        // The row found by its field value is the second one inserted, with the next id after the
        // first.
        assertEquals(firstId + 1, byField.getLong(byField.getColumnIndex("id")));

        // deleteAll returns the number of rows it removed, here both.
        assertEquals(2, BaseRepository.deleteAll());
        assertEquals(0, BaseRepository.cursorGetAll().getCount());
    }

    @Test
    public void theHelperSetsTheTableForADatabaseThatAlreadyExists() {
        // Closing the database and clearing the static description mimics a later start, where
        // onCreate does not run; the constructor alone must bring them back.
        MyApplication.getMaBaseSQLite().getWritableDatabase().close();
        BaseRepository.tableName = null;
        BaseRepository.tableFields.clear();

        new baseSqlLite(RuntimeEnvironment.getApplication());

        assertEquals("tableName", BaseRepository.tableName);
        // The generated description holds two fields.
        assertEquals(2, BaseRepository.tableFields.size());
    }
}
