/*
 * Defines and creates the single table tbl_app_info in its own database file, through the standard
 * SQLiteOpenHelper lifecycle. The public constants give the column names for other code to use in
 * queries. onCreate runs the table definition when the database file is first made. onUpgrade
 * drops that table and rebuilds it empty whenever the version number rises.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteHelperApp extends SQLiteOpenHelper {

  public static final String TABLE_CONFIG_APP = "tbl_app_info";
  public static final String COLUMN_ID_APP = "id";
  public static final String COLUMN_DESTINATION_LAT = "destination_lat";    //int
  public static final String COLUMN_DESTINATION_LON = "destination_lon";    //int
  public static final String COLUMN_INITIAL_CONFIG_DONE = "initial_config_done"; // int
  public static final String COLUMN_MAP_TOPLEFTIMAGELAT = "map_top_left_lat"; //int
  public static final String COLUMN_MAP_TOPLEFTIMAGELON = "map_top_left_lon"; //int
  public static final String COLUMN_MAP_BOTRIGHTIMAGELAT = "map_bot_right_lat"; //int
  public static final String COLUMN_MAP_BOTRIGHTIMAGELON = "map_bot_right_lon"; //int
  public static final String COLUMN_MAP_CENTERMAPLAT = "map_center_lat"; //int
  public static final String COLUMN_MAP_CENTERMAPLON = "map_center_lon"; //int
  public static final String COLUMN_MAP_BOUNDARYTOP = "map_bound_top"; // int
  public static final String COLUMN_MAP_BOUNDARYBOTTOM = "map_bound_bottom"; //int
  public static final String COLUMN_MAP_BOUNDARYRIGHT = "map_bound_right"; // int
  public static final String COLUMN_MAP_BOUNDARYLEFT = "map_bound_left"; //int
  public static final String COLUMN_MAP_ZOOMLIMIT = "map_zoom_limit"; // int
  public static final String COLUMN_MAP_ZOOMSTART = "map_zoom_start"; //int
  public static final String COLUMN_MAP_ID = "map_id"; // int
  /**
   * Neither constant carries a type note, but the create statement declares both columns as
   * INTEGER.
   */
  public static final String COLUMN_MAP_SHOWCUSTOMMAP = "map_show_custom";
  public static final String COLUMN_MAP_SHOWCOLORBOX = "map_show_colorbox";
  public static final String COLUMN_MAP_ACTIVE = "map_active"; //int
  public static final String COLUMN_TIP_TITLE = "tip_title";    // String
  public static final String COLUMN_TIP_TEXT = "tip_text";    // String
  public static final String COLUMN_MAP_TYPE = "map_type"; // String 
  public static final String COLUMN_WARN_JELLYBEAN = "warn_jellybean"; // int
  
  /**
   * Only tip_title, tip_text and map_type are TEXT NOT NULL, so any insert must supply all three
   * or it fails. Every other column is a nullable INTEGER. Because id is INTEGER PRIMARY KEY,
   * SQLite treats it as the rowid and assigns one when an insert leaves it out.
   */
  private static final String DATABASE_CREATE_APP =
      "create table " + TABLE_CONFIG_APP + " ( " + COLUMN_ID_APP + " INTEGER PRIMARY KEY, " 
      																		 + COLUMN_DESTINATION_LAT + " INTEGER, "
      																		 + COLUMN_DESTINATION_LON + " INTEGER, "
      																		 + COLUMN_INITIAL_CONFIG_DONE + " INTEGER, "
      																		 + COLUMN_MAP_TOPLEFTIMAGELAT + " INTEGER, "
      																		 + COLUMN_MAP_TOPLEFTIMAGELON + " INTEGER, "
      																		 + COLUMN_MAP_BOTRIGHTIMAGELAT + " INTEGER, "
      																		 + COLUMN_MAP_BOTRIGHTIMAGELON + " INTEGER, "
      																		 + COLUMN_MAP_CENTERMAPLAT + " INTEGER, "
      																		 + COLUMN_MAP_CENTERMAPLON + " INTEGER, "
      																		 + COLUMN_MAP_BOUNDARYTOP + " INTEGER, "
      																		 + COLUMN_MAP_BOUNDARYBOTTOM + " INTEGER, "
      																		 + COLUMN_MAP_BOUNDARYRIGHT + " INTEGER, "
      																		 + COLUMN_MAP_BOUNDARYLEFT + " INTEGER, "
      																		 + COLUMN_MAP_ZOOMLIMIT + " INTEGER, "
      																		 + COLUMN_MAP_ZOOMSTART + " INTEGER, "
      																		 + COLUMN_MAP_ID + " INTEGER, "
      																		 + COLUMN_MAP_SHOWCUSTOMMAP + " INTEGER, "
      																		 + COLUMN_MAP_SHOWCOLORBOX + " INTEGER, "
      																		 + COLUMN_MAP_ACTIVE + " INTEGER, "
      																		 + COLUMN_TIP_TITLE + " TEXT NOT NULL, "
      																		 + COLUMN_TIP_TEXT + " TEXT NOT NULL, "
      																		 + COLUMN_MAP_TYPE + " TEXT NOT NULL, "
      																		 + COLUMN_WARN_JELLYBEAN + " INTEGER"
																			 + ");";

  /**
   * Kept separate from the files the other helpers use, so this table lives in its own database.
   */
  private static final String DATABASE_NAME = "nd_wdw_interactive_1b.db";
  /**
   * Raising this number makes the next open on an existing install run onUpgrade, which deletes
   * every stored row.
   */
  private static final int DATABASE_VERSION = 1;

  /**
   * The database file is not opened or created here; SQLiteOpenHelper does that on the first
   * getWritableDatabase or getReadableDatabase call.
   */
  public SQLiteHelperApp(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL(DATABASE_CREATE_APP);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(SQLiteHelperApp.class.getName(),
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which will destroy all old data");
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIG_APP);
    onCreate(db);
  }
}
