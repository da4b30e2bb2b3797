/*
 * Upgrades the greenDAO-backed SQLite schema using text scripts bundled as app assets. On a
 * version increase, onUpgrade first creates any tables of the current schema that are missing. It
 * then runs one script per version step in ascending order, treating each line as one SQL
 * statement. Failures are logged and swallowed, so no exception leaves onUpgrade. onCreate keeps
 * the parent's table creation unchanged.
 */
package com.evsarel.stage.cc.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.stage.cc.daos.DaoMaster;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.greenrobot.greendao.database.Database;

public class EvsaRelOpenHelper extends DaoMaster.OpenHelper
{
    public EvsaRelOpenHelper(Context context, String name) {
        super(context, name);
    }

    public EvsaRelOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Because every failure inside is caught and logged, the helper returns normally even when a
     * script did not apply, and the database still records the new version.
     */
    @Override
    /**
     * handle upgrade of DB
     */
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        try {
            Log.d("LOG", "In EvsaRelOpenHelper::onUpgrade(), Upgrading schema from version " +
                    oldVersion + " to " + newVersion);

            // First create all tables for new version
            DaoMaster.createAllTables(db, true);

            AssetManager assetManager = FrameworkUtils.getInstance().getContext().getAssets();

            // now iterate over incremental delta script files and apply it sequentially
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                // The reader and file name are declared outside the try so the finally block can
                // close the stream and the catch blocks can report which file failed.
                BufferedReader bufferedReader = null;
                String fileName = null;
                try {
                    String sqlStatement = null;
                    // Each step i maps to one asset. For example, going from version 3 to 5 reads
                    // db_schema_4.conf and then db_schema_5.conf from db_schema_upgrade.
                    fileName = "db_schema_upgrade/db_schema_" + i + ".conf";
                    Log.d("LOG", "fileName = " + fileName);
                    bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
                    // Each line goes to execSQL as one complete statement, so a statement split
                    // across two lines would fail.
                    while((sqlStatement = bufferedReader.readLine()) != null) {
                        Log.d("LOG", "sqlStatement = " + sqlStatement);
                        db.execSQL(sqlStatement);
                    }
                }
                catch (FileNotFoundException fne) {
                    // A version with no script is logged, and the loop moves on to the next
                    // version.
                    Log.d("LOG", "In EvsaRelOpenHelper::onUpgrade(), FileNotFoundException for file = " +
                    fileName + " exception = ", fne);
                }
                catch (Exception exception) {
                    // A failing statement stops the rest of this file, but the files for later
                    // versions still run.
                    Log.d("LOG", "In EvsaRelOpenHelper::onUpgrade()," +
                            "exception = ", exception);
                }
                finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        }
                        catch (IOException ioe) {
                            Log.d("LOG", "In EvsaRelOpenHelper::onUpgrade(), " +
                                    "IOException in closing bufferedReader");
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // This catches failures outside the per-file handling, such as in table creation or
            // asset access, and only logs them.
            Log.d("LOG", "Exception in EvsaRelOpenHelper::onUpgrade(), oldVersion =  " + oldVersion + " newVersion = " +
            newVersion + " Exception = ", exception);
        }
    } // end of onUpgrade


    @Override
    public void onCreate(Database db) {
        // Creation is left to the parent helper; the delta scripts run only on upgrade.
        super.onCreate(db);
    }
}
