/*
 * Stores one user's settings in the table tbl_config_dev1 and reads them back one column at a
 * time. The connection comes from SQLiteHelperUser and is kept in `database`, so open() must run
 * before any other method and close() ends the session. InitialConfig inserts the single row with
 * id 1. Every getter reads the first row the query returns and falls back to a default when there
 * is none. Most updaters first look up that row's id and then update by it, while UpdateConfig
 * targets id 1 directly.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteDataSourceUser {

  // Database fields
  private SQLiteDatabase database;
  private SQLiteHelperUser dbHelper;
  /**
   * Names all 16 columns of the table. GetCurrentConfig declares a local array with the same name,
   * which hides this field there.
   */
  private String[] allColumns = {"id", "user_name", "user_id", "group_name", "group_password", "refresh_time", "map_type", "initial_config_done", "my_icon_color_id", "my_status", "refresh_meters", "refresh_time_non_active", "warnings", "battery_enabled", "battery_cutoff", "my_sex"};

  public SQLiteDataSourceUser(Context context) {
    dbHelper = new SQLiteHelperUser(context);
  }

  /**
   * Opens the database, or creates it through the helper if it does not exist yet; a failure comes
   * back as the declared SQLException.
   */
  public void open() throws SQLException {
    database = dbHelper.getWritableDatabase();
  }

  /**
   * Closing the helper also closes the database it handed out, but `database` still points at it,
   * so call open() again before using any other method.
   */
  public void close() {
    dbHelper.close();
  }

  /**
   * Returns true only when the stored flag equals 1; 0, any other value and the -1 sentinel kept
   * when there is no row all give false.
   */
  public boolean IsInitialConfigDone()
  {
	int ret = -1;
	boolean bRet = false;
	
	String[] refreshColumns = {"initial_config_done"};
	
	// With no selection the query returns every row, but only the first is read, because the table
	// is expected to hold a single row.
	Cursor cursor = database.query("tbl_config_dev1", refreshColumns, null, null, null, null, null);
	
	if(cursor != null) {
		if(cursor.moveToFirst()) {
			ret = cursor.getInt(cursor.getColumnIndex("initial_config_done"));
		}
	}

	cursor.close();
	if (ret == 1) bRet = true;
	else if (ret == 0) bRet = false;
	else bRet = false;
	return bRet;
  }
  
  /**
   * Writes the whole settings row at once, with id fixed at 1 and initial_config_done set to 1, so
   * IsInitialConfigDone then reports true. Some parameters land in differently named columns:
   * _refresh goes to refresh_time, _refreshM to refresh_meters, _colorID to my_icon_color_id,
   * _warn to warnings and _gender to my_sex.
   */
  public void InitialConfig(String _myName, int _myID, String _group, String _groupPw, int _refresh, String _mapType,
		  int _refreshM, String _status, int _colorID, int _refreshNonActive, int _warn, int _batteryEnabled, int _batteryCutoff, int _gender)
  {
	ContentValues values = new ContentValues();
    values.put("refresh_time", _refresh);
    values.put("user_name", _myName);
	values.put("user_id", _myID);
    values.put("group_name", _group);
    values.put("group_password", _groupPw);
    values.put("id", 1);
    values.put("map_type", _mapType);
    values.put("refresh_meters", _refreshM);
    values.put("my_icon_color_id", _colorID);
    values.put("my_status", _status);
    values.put("refresh_time_non_active", _refreshNonActive);
    values.put("warnings", _warn);
    values.put("battery_enabled", _batteryEnabled);
    values.put("battery_cutoff", _batteryCutoff);
    values.put("my_sex", _gender);
    values.put("initial_config_done", 1);
    database.insert("tbl_config_dev1", null, values);
  }

  /**
   * Returns null when the table has no row or the stored map_type is null.
   */
  public String GetMapType()
  {
	String ret = null;
	String[] refreshColumns = {"map_type"};
	
	Cursor cursor = database.query("tbl_config_dev1", refreshColumns, null, null, null, null, null);
	
	if(cursor != null) {
		if(cursor.moveToFirst()) {
			ret = cursor.getString(cursor.getColumnIndex("map_type"));
		}
	}
	
	cursor.close();
	return ret;
  }

  /**
   * Looks up the first row's id, then updates that row only. A row must already exist (see
   * InitialConfig), because getLong on an empty cursor throws. The other single-column updaters
   * repeat this pattern.
   */
  public void UpdateMapType(String _type)
  {
    ContentValues values = new ContentValues();
    values.put("map_type", _type);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    // The id is joined into the where clause as text, so a row with id 1 gives "id = 1".
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Returns -1 when there is no row.
   */
  public int GetRefreshMeters()
  {
	int ret = -1;
	
	String[] refreshColumns = {"refresh_meters"};
	
	Cursor cursor = database.query("tbl_config_dev1", refreshColumns, null, null, null, null, null);
	
	if(cursor != null) {
		if(cursor.moveToFirst()) {
			ret = cursor.getInt(cursor.getColumnIndex("refresh_meters"));
		}
	}
	
	cursor.close();
	return ret;
  }

  /**
   * Same lookup-then-update pattern as UpdateMapType, writing refresh_meters.
   */
  public void UpdateRefreshMeters(int _val)
  {
    ContentValues values = new ContentValues();
    values.put("refresh_meters", _val);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Reads my_sex, which InitialConfig fills from its _gender argument; returns -1 when there is no
   * row.
   */
  public int GetSex()
  {
	int ret = -1;
	
	String[] refreshColumns = {"my_sex"};
	
	Cursor cursor = database.query("tbl_config_dev1", refreshColumns, null, null, null, null, null);
	
	if(cursor != null) {
		if(cursor.moveToFirst()) {
			ret = cursor.getInt(cursor.getColumnIndex("my_sex"));
		}
	}
	
	cursor.close();
	return ret;
  }

  /**
   * Same lookup-then-update pattern, writing my_sex.
   */
  public void UpdateSex(int _val)
  {
    ContentValues values = new ContentValues();
    values.put("my_sex", _val);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Returns -1 when there is no row.
   */
  public int GetRefreshTime()
  {
	int ret = -1;
	
	String[] refreshColumns = {"refresh_time"};
	
	Cursor cursor = database.query("tbl_config_dev1", refreshColumns, null, null, null, null, null);
	
	if(cursor != null) {
		if(cursor.moveToFirst()) {
			ret = cursor.getInt(cursor.getColumnIndex("refresh_time"));
		}
	}
	
	cursor.close();
	return ret;
  }

  /**
   * Same lookup-then-update pattern, writing refresh_time.
   */
  public void UpdateRefreshTime(int newTime)
  {
    ContentValues values = new ContentValues();
    values.put("refresh_time", newTime);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Returns -1 when there is no row.
   */
  public int GetNonActiveRefreshTime()
  {
	int ret = -1;
	
	String[] refreshColumns = {"refresh_time_non_active"};
	
	Cursor cursor = database.query("tbl_config_dev1", refreshColumns, null, null, null, null, null);
	
	if(cursor != null) {
		if(cursor.moveToFirst()) {
			ret = cursor.getInt(cursor.getColumnIndex("refresh_time_non_active"));
		}
	}
	
	cursor.close();
	return ret;
  }

  /**
   * Same lookup-then-update pattern, writing refresh_time_non_active.
   */
  public void UpdateNonActiveRefreshTime(int newTime)
  {
    ContentValues values = new ContentValues();
    values.put("refresh_time_non_active", newTime);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }
  
  /**
   * Returns -1 when there is no row.
   */
  public int GetUserID() {
    int ret = -1;

    String[] userIDColumn = new String[1];
    userIDColumn[0] = "user_id";

    Cursor cursor = database.query("tbl_config_dev1", userIDColumn, null, null, null, null, null);

    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		ret = cursor.getInt(cursor.getColumnIndex("user_id"));
    	}
    }

    cursor.close();
    return ret;
  }

  /**
   * Same lookup-then-update pattern, writing user_id.
   */
  public void UpdateUserID(int userID)
  {
    ContentValues values = new ContentValues();
    values.put("user_id", userID);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }
  
  /**
   * Returns null when there is no row.
   */
  public String GetUserName() {
    String name=null;

    String[] nameColumn = new String[1];
    nameColumn[0] = "user_name";

    Cursor cursor = database.query("tbl_config_dev1", nameColumn, null, null, null, null, null);

    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		name = cursor.getString(cursor.getColumnIndex("user_name"));
    	}
    }

    cursor.close();
    return name;
  }

  /**
   * Same lookup-then-update pattern, writing user_name.
   */
  public void UpdateMyName(String newName)
  {
    ContentValues values = new ContentValues();
    values.put("user_name", newName);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }
  
  /**
   * Returns null when there is no row.
   */
  public String GetGroupName() {
    String name=null;

    String[] nameColumn = new String[1];
    nameColumn[0] = "group_name";

    Cursor cursor = database.query("tbl_config_dev1", nameColumn, null, null, null, null, null);

    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		name = cursor.getString(cursor.getColumnIndex("group_name"));
    	}
    }

    cursor.close();
    return name;
  }
  
  /**
   * Returns null when there is no row.
   */
  public String GetGroupPassword()
  {
    String name=null;

    String[] nameColumn = new String[1];
    nameColumn[0] = "group_password";

    Cursor cursor = database.query("tbl_config_dev1", nameColumn, null, null, null, null, null);

    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		name = cursor.getString(cursor.getColumnIndex("group_password"));
    	}
    }
    cursor.close();

    return name;
  }
  
  /**
   * Returns null when there is no row.
   */
  public String GetMyStatus() {
    String name=null;

    String[] nameColumn = new String[1];
    nameColumn[0] = "my_status";

    Cursor cursor = database.query("tbl_config_dev1", nameColumn, null, null, null, null, null);

    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		name = cursor.getString(cursor.getColumnIndex("my_status"));
    	}
    }

    cursor.close();
    return name;
  }

  /**
   * Same lookup-then-update pattern, writing my_status.
   */
  public void UpdateMyStatus(String newStatus)
  {
    ContentValues values = new ContentValues();
    values.put("my_status", newStatus);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Writes the name and password in a single update, so both change together on the same row.
   */
  public void UpdateGroup(String newGroupName, String newGroupPassword) {
    ContentValues values = new ContentValues();
    values.put("group_name", newGroupName);
    values.put("group_password", newGroupPassword);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Reads my_icon_color_id; returns -1 when there is no row.
   */
  public int GetColorID() {
    int ret = -1;

    String[] colorIDColumn = new String[1];
    colorIDColumn[0] = "my_icon_color_id";

    Cursor cursor = database.query("tbl_config_dev1", colorIDColumn, null, null, null, null, null);

    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		ret = cursor.getInt(cursor.getColumnIndex("my_icon_color_id"));
    	}
    }

    cursor.close();
    return ret;
  }

  /**
   * Same lookup-then-update pattern, writing my_icon_color_id.
   */
  public void UpdateColorID(int colorID)
  {
    ContentValues values = new ContentValues();
    values.put("my_icon_color_id", colorID);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Returns -1 when there is no row.
   */
  public int GetWarnings() {
    int ret = -1;

    String[] colorIDColumn = new String[1];
    colorIDColumn[0] = "warnings";

    Cursor cursor = database.query("tbl_config_dev1", colorIDColumn, null, null, null, null, null);

    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		ret = cursor.getInt(cursor.getColumnIndex("warnings"));
    	}
    }

    cursor.close();
    return ret;
  }

  /**
   * Same lookup-then-update pattern, writing warnings.
   */
  public void UpdateWarnings(int warn)
  {
    ContentValues values = new ContentValues();
    values.put("warnings", warn);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Copies the first row into a 14-element string array. Cursor column 0 (id) is queried but
   * skipped, so tempg[i] holds cursor column i+1. For example, tempg[6] is column 7, user_id.
   * SQLite returns integer columns as text through getString, so a refresh_time of 30 becomes
   * "30". initial_config_done is not included. A row must exist, because the cursor is read
   * without checking moveToFirst.
   */
  public String[] GetCurrentConfig() {

    // This local array, not the field, fixes the index order of the result. Here user_id comes
    // after refresh_meters, unlike its place in the field's list.
    String[] allColumns = {"id", "user_name", "group_name", "group_password", "refresh_time", "map_type", "refresh_meters", "user_id", "my_icon_color_id", "my_status", "refresh_time_non_active", "warnings", "battery_enabled", "battery_cutoff", "my_sex"};

    Cursor cursor = database.query("tbl_config_dev1", allColumns, null, null, null, null, null);
    cursor.moveToFirst();
    // 14 is the 15 queried columns minus the skipped id.
    String[] tempg = new String[14];
    tempg[0] = cursor.getString(1); // name
    tempg[1] = cursor.getString(2); // group
    tempg[2] = cursor.getString(3); // pass
    tempg[3] = cursor.getString(4); // refresh sec
    tempg[4] = cursor.getString(5); // map_type
    tempg[5] = cursor.getString(6); // refresh meters
    tempg[6] = cursor.getString(7); // my_id
    tempg[7] = cursor.getString(8); // color_id
    tempg[8] = cursor.getString(9); // my_status
    tempg[9] = cursor.getString(10); // non-active-refresh
    tempg[10] = cursor.getString(11);// warnings
    tempg[11] = cursor.getString(12);// battery cutoff enabled
    tempg[12] = cursor.getString(13);// battery cutoff
    tempg[13] = cursor.getString(14);// my_gender

    cursor.close();
    return tempg;
  }

  /**
   * Updates the row with the literal id 1 instead of looking up the first row, so it relies on
   * InitialConfig having used id 1. If no such row exists, nothing is changed. Putting id 1 keeps
   * the key as it is.
   */
  public void UpdateConfig(String newName, String newGroupName, String newGroupPassword, int newTime) {
    ContentValues values = new ContentValues();
    values.put("refresh_time", newTime);
    values.put("user_name", newName);
    values.put("group_name", newGroupName);
    values.put("group_password", newGroupPassword);
    values.put("id", 1);

    database.update("tbl_config_dev1", values, "id = 1", null);
  }

  /**
   * Returns true only when battery_enabled is 1; a missing row leaves -1, which gives false.
   */
  public boolean IsBatteryCutoffEnabled() {
    int temp = -1;
    boolean rval = false;

    String[] nameColumn = new String[1];
    nameColumn[0] = "battery_enabled";

    Cursor cursor = database.query("tbl_config_dev1", nameColumn, null, null, null, null, null);
    if(cursor != null) {
    	if(cursor.moveToFirst()) {
    		temp = cursor.getInt(cursor.getColumnIndex("battery_enabled"));
    	}
    }
    cursor.close();

    if (temp == 1) rval = true;

    return rval;
  }

  /**
   * Stores 1, the only value IsBatteryCutoffEnabled treats as enabled, using the
   * lookup-then-update pattern.
   */
  public void EnableBatteryCutoff() {
    int val = 1;

    ContentValues values = new ContentValues();
    values.put("battery_enabled", val);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Stores 0, which IsBatteryCutoffEnabled reads as disabled.
   */
  public void DisableBatteryCutoff() {
    int val = 0;

    ContentValues values = new ContentValues();
    values.put("battery_enabled", val);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Same lookup-then-update pattern, writing battery_cutoff.
   */
  public void UpdateBatteryCutoff(int val) {

    ContentValues values = new ContentValues();
    values.put("battery_cutoff", val);

    String[] idColumns = new String[1];
    idColumns[0] = "id";

    Cursor cursor = database.query("tbl_config_dev1", idColumns, null, null, null, null, null);
    cursor.moveToFirst();
    database.update("tbl_config_dev1", values, "id = " + cursor.getLong(0), null);
    cursor.close();
  }

  /**
   * Unlike the other integer getters, it falls back to 25 rather than -1 when the table has no
   * row.
   */
  public int GetBatteryCutoff() {
     int ret = 25;

     String[] refreshColumns = {"battery_cutoff"};

     Cursor cursor = database.query("tbl_config_dev1", refreshColumns, null, null, null, null, null);

     if(cursor != null) {
    	 if(cursor.moveToFirst()) {
    		 ret = cursor.getInt(cursor.getColumnIndex("battery_cutoff"));
    	 }
     }

     cursor.close();
     return ret;
  }
}
