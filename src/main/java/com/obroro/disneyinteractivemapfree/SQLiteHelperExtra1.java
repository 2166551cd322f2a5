/*
 * Creates the table tbl_config_extra1 in its own database file through SQLiteOpenHelper. Its
 * columns are an id, an initialized flag, five category integers, five spare integers and five
 * text columns. onCreate builds the table when the file is first made, and onUpgrade drops and
 * rebuilds it empty when the version rises.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteHelperExtra1 extends SQLiteOpenHelper {

  public static final String TABLE_CONFIG = "tbl_config_extra1";
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_INITIALIZED = "initialized";
  public static final String COLUMN_SHOPPING = "shopping";
  public static final String COLUMN_RIDES = "rides";
  public static final String COLUMN_INFO = "info";
  public static final String COLUMN_EATING = "eating";
  public static final String COLUMN_BATHROOMS = "bathrooms";
  public static final String COLUMN_EXTRA1_1 = "extra1_1";
  public static final String COLUMN_EXTRA1_2 = "extra1_2";
  public static final String COLUMN_EXTRA1_3 = "extra1_3";
  public static final String COLUMN_EXTRA1_4 = "extra1_4";
  public static final String COLUMN_EXTRA1_5 = "extra1_5";
  public static final String COLUMN_EXTRA1_S1 = "extra1_s1";
  public static final String COLUMN_EXTRA1_S2 = "extra1_s2";
  public static final String COLUMN_EXTRA1_S3 = "extra1_s3";
  public static final String COLUMN_EXTRA1_S4 = "extra1_s4";
  public static final String COLUMN_EXTRA1_S5 = "extra1_s5";
  
  /**
   * The five text columns extra1_s1 to extra1_s5 are NOT NULL, so every insert must give each of
   * them a value. All the integer columns may be left null, and id, as INTEGER PRIMARY KEY, is
   * assigned by SQLite when omitted.
   */
  private static final String DATABASE_CREATE =

      "create table " + TABLE_CONFIG + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY, " 
    		  												 + COLUMN_INITIALIZED + " INTEGER, "
    		  												 + COLUMN_SHOPPING + " INTEGER, " 
    		  												 + COLUMN_RIDES + " INTEGER, "
    		  												 + COLUMN_INFO + " INTEGER, "
    		  												 + COLUMN_EATING + " INTEGER, " 
    		  												 + COLUMN_BATHROOMS + " INTEGER, " 
    		  												 + COLUMN_EXTRA1_1 + " INTEGER, " 
    		  												 + COLUMN_EXTRA1_2 + " INTEGER, "
    		  												 + COLUMN_EXTRA1_3 + " INTEGER, "
    		  												 + COLUMN_EXTRA1_4 + " INTEGER, "
    		  												 + COLUMN_EXTRA1_5 + " INTEGER, "
    		  												 + COLUMN_EXTRA1_S1 + " TEXT NOT NULL, "
    			  											 + COLUMN_EXTRA1_S2 + " TEXT NOT NULL, "
    			  											 + COLUMN_EXTRA1_S3 + " TEXT NOT NULL, "
    			  											 + COLUMN_EXTRA1_S4 + " TEXT NOT NULL, "
    			  											 + COLUMN_EXTRA1_S5 + " TEXT NOT NULL"
    		  												 + ");";

  private static final String DATABASE_NAME = "nd_disney_extra1DB_v1.0.db";
  /**
   * Raising this number wipes the table on existing installs through onUpgrade.
   */
  private static final int DATABASE_VERSION = 1;

  public SQLiteHelperExtra1(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
	// Runs only when the database file is first created, so changes to the create statement never
	// reach an existing install unless the version rises.
	database.execSQL(DATABASE_CREATE);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(SQLiteHelperExtra1.class.getName(),
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which will destroy all old data");
    // Drops and recreates the table, discarding all of its rows; IF EXISTS lets this work even if
    // the table is missing.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIG);
    onCreate(db);
  }
}
