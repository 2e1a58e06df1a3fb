/*
 * Shares table metadata and basic SQLite queries among repositories through static fields.
 * generateSqlCreate fills tableFields and tableName and builds the CREATE TABLE statement. The
 * query and delete helpers read those same fields, so they need the fields set before they are
 * called. Because the fields are static, every subclass reads and overwrites the same values.
 */
package fr.brivenix.auteurhelper.Repositories;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.brivenix.auteurhelper.MyApplication;

import java.util.Iterator;
import java.util.Set;

public abstract class BaseRepository {

    public static String tableName;
    public static String SQL_CREATION_TABLE;


    protected static ContentValues tableFields = new ContentValues();

    public static String generateSqlCreate(){
        String sql ="";

        // put replaces an existing key, so repeated calls still leave two columns.
        tableFields.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        tableFields.put("test", "STRING NOT NULL");


        tableName = "tableName";
        sql = " CREATE TABLE "+ tableName +" (";

        Set<String> fields = tableFields.keySet();
        Iterator<String> iterator = fields.iterator();
        // Column order follows the key set's iteration, and a comma goes only between columns;
        // with id first the result is " CREATE TABLE tableName ( id INTEGER PRIMARY KEY
        // AUTOINCREMENT, test STRING NOT NULL );".
        while(iterator.hasNext()){
            String setElement = iterator.next();

            sql += " " +setElement + " "+ tableFields.getAsString(setElement);
            if(iterator.hasNext()){
                sql += ",";
            }
        }

        sql += " );";
        SQL_CREATION_TABLE = sql;

        return sql;
    }



    /*
    *********************************************************
        * Methodes communes à tous les repo 
    *********************************************************
     */

    protected static Cursor cursorGetAll(){

        // The database is left open because the returned cursor reads from it.
        SQLiteDatabase bdd = MyApplication.getMaBaseSQLite().getWritableDatabase();
        Set<String> fields = tableFields.keySet();
        String[] fieldList =  fields.toArray( new String[fields.size()] );

        Cursor cursor =  bdd.query(tableName,fieldList,null,null,null,null,null);
        return cursor;
    }

    protected static Cursor cursorGetOneById(long id){
        SQLiteDatabase bdd = MyApplication.getMaBaseSQLite().getWritableDatabase();
        Set<String> fields = tableFields.keySet();
        String[] fieldList =  fields.toArray( new String[fields.size()] );

        Cursor cursor =  bdd.query(tableName,fieldList,"id =" + id,null,null,null,null);

        return cursor;
    }

    protected static Cursor cursorGetOneByField(String fieldName, String searchedValue){
        SQLiteDatabase bdd = MyApplication.getMaBaseSQLite().getWritableDatabase();
        Set<String> fields = tableFields.keySet();
        String[] fieldList =  fields.toArray( new String[fields.size()] );

        // The searched value is passed as a bound argument, while fieldName is put into the clause
        // as written.
        Cursor cursor =  bdd.query(tableName,fieldList,fieldName+"=?",new String[]{searchedValue},null,null,null);
                return cursor;
    }



    protected static int deleteAll(){
        SQLiteDatabase bdd = MyApplication.getMaBaseSQLite().getWritableDatabase();
        // A null where clause deletes every row, and the number of deleted rows is returned; the
        // database is closed afterwards.
        int nbr =  bdd.delete(tableName, null, null);
        bdd.close();
        return nbr;
    }



}
