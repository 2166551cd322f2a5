/*
 * Defines the schema of one SQLite configuration table and creates it through Android's
 * SQLiteOpenHelper. The table holds user and group identity, refresh intervals, map type, icon
 * colour, status, warnings, battery settings and sex. The framework calls onCreate when the
 * database file has no schema yet, and onUpgrade when DATABASE_VERSION is above the version stored
 * in the file. An upgrade drops the table and builds it again, so nothing stored survives. The
 * column constants are public so code that reads or writes this table can use the same names.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteHelperUser extends SQLiteOpenHelper {

	//TABLE
	public static final String TABLE_CONFIG = "tbl_config_dev1";
	
	//TABLE FIELDS
	public static final String COLUMN_ID = "id";
	/**
	 * user_name, group_name, group_password, map_type and my_status are declared NOT NULL, so
	 * every insert must supply them or SQLite rejects the row.
	 */
	public static final String COLUMN_USERNAME = "user_name";
	public static final String COLUMN_USERID = "user_id";
	public static final String COLUMN_GROUPNAME = "group_name";	
	public static final String COLUMN_GROUPPASSWORD = "group_password";
	public static final String COLUMN_REFRESHTIME = "refresh_time"; //NOTE: This is the speed on a refresh routine
	public static final String COLUMN_MAPTYPE = "map_type";
	public static final String COLUMN_REFRESHMETERS = "refresh_meters";
	public static final String COLUMN_MYICONCOLORID = "my_icon_color_id";
	public static final String COLUMN_MYSTATUS = "my_status";
	public static final String COLUMN_REFRESHNONACTIVETIME = "refresh_time_non_active";	//NOTE: This is the non-active device refresh time
	public static final String COLUMN_INITIALCONFIGDONE = "initial_config_done";
	public static final String COLUMN_WARNINGS = "warnings";
	public static final String COLUMN_BATTERY_ENABLED = "battery_enabled";
	public static final String COLUMN_BATTERY_CUTOFF = "battery_cutoff";
	public static final String COLUMN_MY_SEX = "my_sex";
	
	//METADATA
	private static final String DATABASE_NAME = "nd_disney_userDB_v7c.db";
	/**
	 * Raising this value makes existing installs run onUpgrade on their next open, which wipes the
	 * table.
	 */
	private static final int DATABASE_VERSION = 1;

	// Database creation SQL statement
	private static final String DATABASE_CREATE = "create table " 
			+ TABLE_CONFIG 
			+ " ( "
			+ COLUMN_ID + " INTEGER PRIMARY KEY, " 
			+ COLUMN_USERNAME + " TEXT NOT NULL, " 
			+ COLUMN_USERID + " INTEGER, "
			+ COLUMN_GROUPNAME + " TEXT NOT NULL, " 
			+ COLUMN_GROUPPASSWORD + " TEXT NOT NULL, " 
			+ COLUMN_REFRESHTIME + " INTEGER, "
			+ COLUMN_MAPTYPE + " TEXT NOT NULL, " 
			+ COLUMN_REFRESHMETERS + " INTEGER, " 
			+ COLUMN_MYICONCOLORID + " INTEGER, "
			+ COLUMN_MYSTATUS + " TEXT NOT NULL, "
			+ COLUMN_REFRESHNONACTIVETIME + " INTEGER, "
			+ COLUMN_INITIALCONFIGDONE + " INTEGER, "
			+ COLUMN_WARNINGS + " INTEGER, "
			+ COLUMN_BATTERY_ENABLED + " INTEGER, "
			+ COLUMN_BATTERY_CUTOFF + " INTEGER, "
			+ COLUMN_MY_SEX + " INTEGER);";

	public SQLiteHelperUser(Context context) {
		// The null argument selects the default cursor factory; the name and version decide which
		// file is opened and whether onCreate or onUpgrade runs.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(SQLiteHelperUser.class.getName(), "Upgrading database from version " 
				+ oldVersion + " to " 
				+ newVersion
				+ ", which will destroy all old data");
		// IF EXISTS keeps the drop from failing when the table is missing, and the onCreate call
		// that follows leaves a new, empty table with no rows carried over.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFIG);
		onCreate(db);
	}
}
