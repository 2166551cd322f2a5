/*
 * Reads and writes app settings in table tbl_app_info through a SQLiteDatabase obtained from
 * SQLiteHelperApp. open must run before any query method, because database stays null until then,
 * and close releases the helper. InitialConfig inserts the settings row. Every getter reads the
 * first row the query returns, and every setter looks up that row's id and updates only the row
 * with that id. Getters that check moveToFirst return a fallback on an empty table, while
 * GetCurrentMapSettings, GetLastTipInfo and the setters need at least one row.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SQLiteDataSourceApp {
	// Database fields

		private SQLiteDatabase database;
		private SQLiteHelperApp dbHelper;
		/**
		 * Column list for the settings row; GetCurrentMapSettings declares its own local list,
		 * which adds the destination columns.
		 */
		private String[] allColumns = { "id", "initial_config_done", "map_top_left_lat",
				"map_top_left_lon", "map_bot_right_lat", "map_bot_right_lon", "map_center_lat", "map_center_lon",
				"map_bound_top", "map_bound_bottom", "map_bound_right", "map_bound_left", "map_zoom_limit", 
				"map_zoom_start", "map_id", "map_show_custom", "map_show_colorbox", "map_active", "tip_title", "tip_text", "map_type", "warn_jellybean"};
		
		
		
		public SQLiteDataSourceApp(Context context) {
			dbHelper = new SQLiteHelperApp(context);
		}

		public void open() throws SQLException {
			// Every other method works through database, so this must be called first.
			database = dbHelper.getWritableDatabase();
		}

		public void close() {
			dbHelper.close();
		}
		
		public boolean IsInitialConfigDone()
		{
			// ret stays -1 when the table has no row; that case and any stored value other than 1
			// return false.
			int ret = -1;
			boolean retVal = false; 
			String[] refreshColumns = {"initial_config_done" };
			Cursor cursor = database.query("tbl_app_info", refreshColumns, null, null, null, null, null);
			
			if (cursor != null && cursor.moveToFirst()) 
			{
				ret = cursor.getInt(cursor.getColumnIndex("initial_config_done"));				
			}
			// close cursor
			cursor.close();
			
			if(ret==1)
				return true;
			else if(ret==0)
				return false;
			else
				return retVal;		
			
		}
		
		
		public String[] GetCurrentMapSettings()
		{
			String[] allColumns = { "id", "initial_config_done", "destination_lat", "destination_lon", "map_top_left_lat",
					"map_top_left_lon", "map_bot_right_lat", "map_bot_right_lon", "map_center_lat", "map_center_lon",
					"map_bound_top", "map_bound_bottom", "map_bound_right", "map_bound_left", "map_zoom_limit", "map_zoom_start",
					"map_id", "map_show_custom", "map_show_colorbox", "map_type"};			
			Cursor cursor;
			cursor = database.query("tbl_app_info", allColumns, null, null, null, null, null);
			cursor.moveToFirst();
			// Skips column 0 (id), so vals[0] is initial_config_done, vals[1] and vals[2] are the
			// destination, and vals[18] is map_type, all returned as strings. With no row, reading
			// after moveToFirst fails.
			String[] vals = {cursor.getString(1), cursor.getString(2), cursor.getString(3)
								,cursor.getString(4), cursor.getString(5), cursor.getString(6)
								,cursor.getString(7), cursor.getString(8), cursor.getString(9)
								,cursor.getString(10), cursor.getString(11), cursor.getString(12)
								,cursor.getString(13), cursor.getString(14), cursor.getString(15)
								,cursor.getString(16), cursor.getString(17), cursor.getString(18)
								,cursor.getString(19)};			
			cursor.close();
			return vals;
		}
		
		
		public void InitialConfig(int destLat, int destLon, int mapTopLLat, 
				int mapTopLLon, int mapBotRLat, int mapBotRLon, int mapCenterLat, int mapCenterLon, 
				int mapBoundTop, int mapBoundBottom, int mapBoundRight, 
				int mapBoundLeft, int mapZoomLimit, int mapZoomStart, int mapID, 
				int mapShowCustom, int mapShowColorbox)
		{
			ContentValues values = new ContentValues();
			
			// Marks setup as done, so IsInitialConfigDone returns true from then on.
			values.put("initial_config_done", 1);
			values.put("destination_lat", destLat);
			values.put("destination_lon", destLon);
			values.put("map_top_left_lat", mapTopLLat);
			values.put("map_top_left_lon", mapTopLLon);
			values.put("map_bot_right_lat", mapBotRLat);
			values.put("map_bot_right_lon", mapBotRLon);
			values.put("map_center_lat", mapCenterLat);
			values.put("map_center_lon", mapCenterLon);
			values.put("map_bound_top", mapBoundTop);
			values.put("map_bound_bottom", mapBoundBottom);
			values.put("map_bound_right", mapBoundRight);
			values.put("map_bound_left", mapBoundLeft);
			values.put("map_zoom_limit", mapZoomLimit);
			values.put("map_zoom_start", mapZoomStart);
			values.put("map_id", mapID);
			values.put("map_show_custom", mapShowCustom);
			values.put("map_show_colorbox", mapShowColorbox);
			// The row starts inactive with warn_jellybean 0, and the tip and map_type get fixed
			// starting values.
			values.put("map_active", 0);
			values.put("tip_title", "WDW Tip");
			values.put("tip_text", "If you want to sign your child up for Jedi training, get to Hollywood Studios early!");
			values.put("map_type", "Cartoon");
			values.put("warn_jellybean", 0);
			
			// Each call adds a new row; every other method acts on the first row the query
			// returns.
			database.insert("tbl_app_info", null, values);
		}

		public void SetMapValues(int mapTopLLat, 
				int mapTopLLon, int mapBotRLat, int mapBotRLon, int mapCenterLat, int mapCenterLon, 
				int mapBoundTop, int mapBoundBottom, int mapBoundRight, 
				int mapBoundLeft, int mapZoomLimit, int mapZoomStart, int mapID, 
				int mapShowCustom, int mapShowColorbox)
		{
			// Writes the same map fields as InitialConfig, but leaves the destination, tip,
			// map_type, map_active and warn_jellybean columns as they are.
			ContentValues values = new ContentValues();

			values.put("map_top_left_lat", mapTopLLat);
			values.put("map_top_left_lon", mapTopLLon);
			values.put("map_bot_right_lat", mapBotRLat);
			values.put("map_bot_right_lon", mapBotRLon);
			values.put("map_center_lat", mapCenterLat);
			values.put("map_center_lon", mapCenterLon);
			values.put("map_bound_top", mapBoundTop);
			values.put("map_bound_bottom", mapBoundBottom);
			values.put("map_bound_right", mapBoundRight);
			values.put("map_bound_left", mapBoundLeft);
			values.put("map_zoom_limit", mapZoomLimit);
			values.put("map_zoom_start", mapZoomStart);
			values.put("map_id", mapID);
			values.put("map_show_custom", mapShowCustom);
			values.put("map_show_colorbox", mapShowColorbox);

			String[] idColumns = {"id"};
			// Looks up the id of the first row. On an empty table getLong fails, so InitialConfig
			// must have run before this.
			Cursor cursor = database.query("tbl_app_info", idColumns, null, null, null, null, null);
			cursor.moveToFirst();	
				
			// The where clause is built from that id, for example id 1 gives "id = 1", so only
			// that row changes.
			database.update("tbl_app_info", values, "id = " + cursor.getLong(0), null);
			
			// close cursor
			cursor.close();
		
			
		}

		public void SetWarnJellyBean(int val)
		{
			ContentValues values = new ContentValues();
			values.put("warn_jellybean", val);
			
			String[] idColumns = {"id"};
			Cursor cursor = database.query("tbl_app_info", idColumns, null, null, null, null, null);
			cursor.moveToFirst();	
				
			// Same first-row update pattern as SetMapValues, applied to warn_jellybean only.
			database.update("tbl_app_info", values, "id = " + cursor.getLong(0), null);
			
			// close cursor
			cursor.close();
			
			
		}
		
		public boolean GetWarnJellyBean()
		{
			int val = -1;
			String[] refreshColumns = {"warn_jellybean" };
			Cursor cursor = database.query("tbl_app_info", refreshColumns, null, null, null, null, null);
			
			if (cursor != null && cursor.moveToFirst()) 
			{
				val = cursor.getInt(cursor.getColumnIndex("warn_jellybean"));				
			}
			// close cursor
			cursor.close();
			
			// Only a stored 0 returns false; with no row, val stays -1 and the method returns
			// true.
			if(val==0)
				return false;
			else
				return true;		
			
		}
		
		public String[] GetDestinationLocation()
		{
			// With no row, both returned strings are "-1".
			int lat = -1, lon = -1;
			String[] retVal = new String[2];
			String[] refreshColumns = {"destination_lat", "destination_lon" };
			Cursor cursor = database.query("tbl_app_info", refreshColumns, null, null, null, null, null);
			
			if (cursor != null && cursor.moveToFirst()) 
			{
				lat = cursor.getInt(cursor.getColumnIndex("destination_lat"));
				lon = cursor.getInt(cursor.getColumnIndex("destination_lon"));
			}
			// The stored ints are returned as decimal strings, in the order lat then lon.
			retVal[0] = Integer.toString(lat);
			retVal[1] = Integer.toString(lon);
			
			cursor.close();
			return retVal;
			
		}

		public void SetDestinationLocation(int lat, int lon)
		{
			ContentValues values = new ContentValues();
			values.put("destination_lat", lat);
			values.put("destination_lon", lon);
			
			String[] idColumns = {"id"};
			Cursor cursor = database.query("tbl_app_info", idColumns, null, null, null, null, null);
			cursor.moveToFirst();	
				
			// Updates only the destination columns of the first row, so InitialConfig must have
			// created it.
			database.update("tbl_app_info", values, "id = " + cursor.getLong(0), null);
			
			// close cursor
			cursor.close();
		}
		
		public String GetMapType()
		{
			String ret = null;
			String[] refreshColumns = {"map_type" };
			Cursor cursor = database.query("tbl_app_info", refreshColumns, null, null, null, null, null);
			
			if (cursor != null && cursor.moveToFirst()) 
			{
				ret = cursor.getString(cursor.getColumnIndex("map_type"));				
			}
			// close cursor
			cursor.close();
			// Returns null when the table has no row.
			return ret;		
			
		}
		
		public void SetMapType(String mapType)
		{
			ContentValues values = new ContentValues();
			values.put("map_type", mapType);
			
			String[] idColumns = {"id"};
			Cursor cursor = database.query("tbl_app_info", idColumns, null, null, null, null, null);
			cursor.moveToFirst();	
				
			// Replaces map_type on the first row; GetMapType reads it back as stored.
			database.update("tbl_app_info", values, "id = " + cursor.getLong(0), null);
			
			// close cursor
			cursor.close();
		}
		
		

		
		public boolean IsAppActive()
		{
			int active = -1;
			boolean retVal = false; 
			String[] refreshColumns = {"map_active" };
			Cursor cursor = database.query("tbl_app_info", refreshColumns, null, null, null, null, null);
			
			if (cursor != null && cursor.moveToFirst()) 
			{
				active = cursor.getInt(cursor.getColumnIndex("map_active"));
				
			}
			
			// Only 1 counts as active; 0, -1 for a missing row, and any other value all give
			// false.
			if(active==1)
				retVal = true;
			else if(active==0)
				retVal = false;
			else
				retVal = false;
			
			// close cursor
			cursor.close();
			return retVal;
			
		}
		
		public void SetAppActiveState(boolean state)
		{
			int val = 0;
			
			ContentValues values = new ContentValues();
			// Stores true as 1 and false as 0, which is what IsAppActive tests for.
			if(state)
				val = 1;
				
			values.put("map_active", val);
			
			String[] idColumns = {"id"};
			Cursor cursor = database.query("tbl_app_info", idColumns, null, null, null, null, null);
			cursor.moveToFirst();	
				
			database.update("tbl_app_info", values, "id = " + cursor.getLong(0), null);
			
			// close cursor
			cursor.close();
			
		}
		
		public void SetMapID(int id)
		{
			
			ContentValues values = new ContentValues();
			
			values.put("map_id", id);
			
			String[] idColumns = {"id"};
			Cursor cursor = database.query("tbl_app_info", idColumns, null, null, null, null, null);
			cursor.moveToFirst();	
				
			// Changes only map_id; the other map fields set by SetMapValues stay as they are.
			database.update("tbl_app_info", values, "id = " + cursor.getLong(0), null);
			
			// close cursor
			cursor.close();
			
		}
		
		public int GetMapID()
		{
			// Stays -1 when the table has no row.
			int id = -1;
			String[] refreshColumns = {"map_id" };
			Cursor cursor = database.query("tbl_app_info", refreshColumns, null, null, null, null, null);
			
			if (cursor != null && cursor.moveToFirst()) 
			{
				id = cursor.getInt(cursor.getColumnIndex("map_id"));
				
			}
						
			// close cursor
			cursor.close();
			return id;
			
		}
		
		public String[] GetLastTipInfo()
		{			
			String[] allColumns = { "tip_title", "tip_text"};			
			Cursor cursor;
			cursor = database.query("tbl_app_info", allColumns, null, null, null, null, null);
			// Needs at least one row; vals[0] is the title and vals[1] the text.
			cursor.moveToFirst();
			String[] vals = {cursor.getString(0), cursor.getString(1)};		
			cursor.close();
			return vals;
		}
		
		
		public void UpdateTipInfo(String title, String text)
		{
			ContentValues values = new ContentValues();
			values.put("tip_title", title);
			values.put("tip_text", text);
			
			String[] idColumns = {"id"};
			Cursor cursor = database.query("tbl_app_info", idColumns, null, null, null, null, null);
			cursor.moveToFirst();	
				
			// Overwrites both tip columns on the first row in a single update.
			database.update("tbl_app_info", values, "id = " + cursor.getLong(0), null);
			
			// close cursor
			cursor.close();
			
		}

}
