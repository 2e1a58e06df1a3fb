/*
 * Keeps a single baseSqlLite instance, created in onCreate, for the whole app.
 */
package fr.brivenix.auteurhelper;

import android.app.Application;

//la classe hérite d'Application et non d'AppCompatActivity
public class MyApplication extends Application {
    private static baseSqlLite maBaseSQLite;

    @Override
    public void onCreate() {
        super.onCreate();

        maBaseSQLite = new baseSqlLite(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static baseSqlLite getMaBaseSQLite() {
        return maBaseSQLite;
    }
}
