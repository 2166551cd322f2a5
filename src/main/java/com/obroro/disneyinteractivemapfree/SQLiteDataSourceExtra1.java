package com.obroro.disneyinteractivemapfree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the single-row table tbl_config_extra1. Every query and update goes through database,
 * which is only assigned in open(), so open() must run before any other method.
 */
public class SQLiteDataSourceExtra1 {

    private SQLiteDatabase database;
    private SQLiteHelperExtra1 dbHelper;
    /**
     * Index comments give each column's position. extra1_3 holds a day-of-week number, and
     * extra1_s1 to extra1_s4 hold the hour strings for the four parks.
     */
    private String[] allColumns = {
            "id",                           //0
            "initialized",                  //1
            "shopping",                     //2
            "rides",                        //3
            "info",                         //4
            "eating",                       //5
            "bathrooms",                    //6
            "extra1_1", //tutorial          //7
            "extra1_2", //wait times        //8
            "extra1_3", //hours updated     //9
            "extra1_4",                     //10
            "extra1_5",                     //11
            "extra1_s1", //magic kingdom    //12
            "extra1_s2", //hollywood studios//13
            "extra1_s3", //epcot            //14
            "extra1_s4", //animal kingdom   //15
            "extra1_s5"};                   //16

    /**
     * @param context: what activity is calling this class
     *
     * Constructor
     */
    public SQLiteDataSourceExtra1(Context context) {
        dbHelper = new SQLiteHelperExtra1(context);
    }

    /**
     * Opens the getWritableDatabase.
     *
     * @throws SQLException if the database cannot be opened
     */
    public void open() throws SQLException {
        // Must be called before any getter or setter, since database stays null until then.
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Closes database connection.
     */
    public void close() {
        dbHelper.close();
    }

    public boolean UpdatedHoursToday(int day_of_week){
        // -1 remains when the table has no row, so only a day_of_week of -1 could match then.
        int temp = -1;
        String[] nameColumn = { "extra1_3" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                // extra1_3 is read as a string and parsed, although both writers store an int.
                // InitialConfig stores 0, so before SetParkHoursForToday runs only a day_of_week
                // of 0 matches. After SetParkHoursForToday(3, ...), a call with 3 returns true and
                // a call with 4 returns false.
                temp = Integer.parseInt(cursor.getString(cursor.getColumnIndex("extra1_3")));
            }
        }
        cursor.close();
        //if it was last updated today, return true. otherwise, return false
        return (temp == day_of_week);
    }

    /**
     * Stores the day alongside the four hour strings in one update, so UpdatedHoursToday reports
     * true for this day until a different day is written. extra1_s5 is left as it was.
     */
    public void SetParkHoursForToday(int day_of_week, String mk_s, String hs_s, String ep_s, String ak_s){
        ContentValues values = new ContentValues();
        values.put("extra1_3", day_of_week);
        values.put("extra1_s1", mk_s);
        values.put("extra1_s2", hs_s);
        values.put("extra1_s3", ep_s);
        values.put("extra1_s4", ak_s);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        // Only the row whose id was read first is changed. This relies on InitialConfig having
        // inserted exactly one row; with no row there is nothing for getLong to read.
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    public String GetMKParkHours(){
        // Stays null when the table has no row. Before SetParkHoursForToday runs, the stored value
        // is "none" from InitialConfig.
        String retVal = null;
        String[] nameColumn = { "extra1_s1" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                retVal = cursor.getString(cursor.getColumnIndex("extra1_s1"));
            }
        }
        cursor.close();
        return retVal;
    }

    public String GetHSParkHours(){
        String retVal = null;
        String[] nameColumn = { "extra1_s2" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                retVal = cursor.getString(cursor.getColumnIndex("extra1_s2"));
            }
        }
        cursor.close();
        return retVal;
    }

    public String GetEPParkHours(){
        String retVal = null;
        String[] nameColumn = { "extra1_s3" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                retVal = cursor.getString(cursor.getColumnIndex("extra1_s3"));
            }
        }
        cursor.close();
        return retVal;
    }

    public String GetAKParkHours(){
        String retVal = null;
        String[] nameColumn = { "extra1_s4" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                retVal = cursor.getString(cursor.getColumnIndex("extra1_s4"));
            }
        }
        cursor.close();
        return retVal;
    }

    /**
     * Find out if configuration has already been set up
     *
     * @return false if not; true if yes
     */
    public boolean IsInitialConfigDone() {
        // -1 remains when there is no row. Only a stored 1 counts as done; 0, a missing row or any
        // other value all return false.
        int ret = -1;
        String[] refreshColumns = {"initialized"};
        Cursor cursor = database.query("tbl_config_extra1", refreshColumns, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            ret = cursor.getInt(cursor.getColumnIndex("initialized"));
        }
        cursor.close();
        if(ret == 1){
            return true;
        }
        else if(ret == 0){
            return false;
        }
        else{
            return false;
        }
    }

    /**
     * initial configuration of
     *      shopping, rides, info, eating and bathrooms to the specified parameters
     *      tutorial on, wait times off, everything else to its default
     */
    public void InitialConfig(int shopping, int rides, int info, int eating, int bathrooms) {
        ContentValues values = new ContentValues();
        // Fixed id 1; the setters find the row by reading its id back rather than assuming 1.
        values.put("id", 1); //there should only be 1 config
        values.put("initialized", 1); // 0 for false; 1 for true;
        values.put("shopping", shopping); // 0 for false; 1 for true;
        values.put("rides", rides); // 0 for false; 1 for true;
        values.put("info", info); // 0 for false; 1 for true;
        values.put("eating", eating); // 0 for false; 1 for true;
        values.put("bathrooms", bathrooms); // 0 for false; 1 for true;
        // The tutorial starts on and wait times start off. extra1_3 starts at 0, and extra1_4 and
        // extra1_5 have no reader or writer here besides this insert.
        values.put("extra1_1", 1); // 0 for false; 1 for true;
        values.put("extra1_2", 0); // 0 for false; 1 for true;
        values.put("extra1_3", 0);
        values.put("extra1_4", 0);
        values.put("extra1_5", 0);
        // "none" is what the park hour getters return until real hours are stored.
        values.put("extra1_s1","none");
        values.put("extra1_s2","none");
        values.put("extra1_s3","none");
        values.put("extra1_s4","none");
        values.put("extra1_s5","none");
        // This inserts rather than updates. The getters and setters all act on the first row, so
        // this is meant to run once, when IsInitialConfigDone returns false.
        database.insert("tbl_config_extra1", null, values);
    }

    /**
     * Find out if retrieving shopping locations is enabled
     *
     * @return true: shopping is turned on
     *          false: shopping is turned off
     */
    public boolean ShoppingEnabled() {
        int temp = -1;
        String[] nameColumn = { "shopping" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(cursor.getColumnIndex("shopping"));
            }
        }
        cursor.close();
        // Only a stored 1 means enabled; a missing row leaves -1 and gives false. The other flag
        // getters follow the same rule.
        return (temp == 1);
    }

    /**
     * set shopping to the specified parameter
     *
     * @param val shopping final value
     */
    public void SetShopping(int val){
        ContentValues values = new ContentValues();
        // Any int is stored as given, but the matching getter treats only 1 as on.
        values.put("shopping", val);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    /**
     * Find out if retrieving ride locations is enabled
     *
     * @return true: rides is turned on
     *          false: rides is turned off
     */
    public boolean RidesEnabled() {
        int temp = -1;
        String[] nameColumn = { "rides" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(cursor.getColumnIndex("rides"));
            }
        }
        cursor.close();
        return (temp == 1);
    }

    /**
     * set rides to the specified parameter
     *
     * @param val rides final value
     */
    public void SetRides(int val){
        ContentValues values = new ContentValues();
        values.put("rides", val);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    /**
     * Find out if retrieving info locations is enabled
     *
     * @return true: info is turned on
     *          false: info is turned off
     */
    public boolean InfoEnabled() {
        int temp = -1;
        String[] nameColumn = { "info" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(cursor.getColumnIndex("info"));
            }
        }
        cursor.close();
        return (temp == 1);
    }

    /**
     * set info to the specified parameter
     *
     * @param val info final value
     */
    public void SetInfo(int val){
        ContentValues values = new ContentValues();
        values.put("info", val);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    /**
     * Find out if retrieving eating locations is enabled
     *
     * @return true: eating is turned on
     *          false: eating is turned off
     */
    public boolean EatingEnabled() {
        int temp = -1;
        String[] nameColumn = { "eating" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(cursor.getColumnIndex("eating"));
            }
        }
        cursor.close();
        return (temp == 1);
    }

    /**
     * set eating to the specified parameter
     *
     * @param val eating final value
     */
    public void SetEating(int val){
        ContentValues values = new ContentValues();
        values.put("eating", val);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    /**
     * Find out if retrieving bathroom locations is enabled
     *
     * @return true: bathrooms is turned on
     *          false: bathrooms is turned off
     */
    public boolean BathroomsEnabled() {
        int temp = -1;
        String[] nameColumn = { "bathrooms" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(cursor.getColumnIndex("bathrooms"));
            }
        }
        cursor.close();
        return (temp == 1);
    }

    /**
     * set bathrooms to the specified parameter
     *
     * @param val bathrooms final value
     */
    public void SetBathrooms(int val){
        ContentValues values = new ContentValues();
        values.put("bathrooms", val);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    /**
     * Writes the tutorial flag (extra1_1) to the single row, in the same way as the other setters.
     */
    public void SetTutorial(int val){
        ContentValues values = new ContentValues();
        values.put("extra1_1", val);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    /**
     * True right after InitialConfig, which stores 1 here.
     */
    public boolean TutorialEnabled(){
        int temp = -1;
        String[] nameColumn = { "extra1_1" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(cursor.getColumnIndex("extra1_1"));
            }
        }
        cursor.close();
        return (temp == 1);
    }

    public void SetWaitTimes(int val){
        ContentValues values = new ContentValues();
        values.put("extra1_2", val);
        String[] nameColumn = { "id" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        cursor.moveToFirst();
        long id = cursor.getLong(0); // should only be one id
        database.update("tbl_config_extra1", values, "id = " + id, null);
        cursor.close();
    }

    /**
     * False right after InitialConfig, which stores 0 here.
     */
    public boolean WaitTimesEnabled(){
        int temp = -1;
        String[] nameColumn = { "extra1_2" };
        Cursor cursor = database.query("tbl_config_extra1", nameColumn, null, null, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                temp = cursor.getInt(cursor.getColumnIndex("extra1_2"));
            }
        }
        cursor.close();
        return (temp == 1);
    }



}
