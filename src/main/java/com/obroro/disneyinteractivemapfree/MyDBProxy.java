/*
 * Fetches park data from a web API by HTTP POST and turns the JSON replies into plain Java values.
 * Each public method builds its own parameter list, which carries the database name and
 * credentials in every method except the connection test. It hands the list to JSONParser and
 * reads fields from each object in the returned array. The db field is overwritten by each call
 * just before use. Parse and JSON failures are printed, and the method returns what it built so
 * far or its default.
 */
package com.obroro.disneyinteractivemapfree;

import android.net.ParseException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDBProxy{
	
	// The web API's server: the system property parkmap.server, read anew for each proxy.
	private String server = System.getProperty("parkmap.server", "http://203.0.113.10");
	private String url_test_connection = server + "/api/nd_group_meet/testConnection.php";
	private String url_get_tip_info = server + "/api/nd_group_meet/db_getTip_iMap.php";
	private String url_get_wait_times = server + "/api/nd_group_meet/db_getWaitTimes.php";
	private String url_get_park_hours = server + "/api/nd_group_meet/db_getParkHours.php";
	private String url_get_all_park_hours = server + "/api/nd_group_meet/db_getAllParkHours.php";
	String result = null;
	InputStream is = null;
	StringBuilder sb=null;
    JSONParser jsonParser = new JSONParser();
    String db = "nd_android_interactive_map_1";
    String user = "DB_USER_PLACEHOLDER";
    String pass = "DB_PASS_PLACEHOLDER"; 
    
    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

    /**
     * Static, so every proxy shares the name passed most recently to the one-argument constructor.
     */
    private static String groupName;
    
    HashMap<String, HashMap<String, Object>> masterHash = new HashMap<String, HashMap<String, Object>>();
    
    public MyDBProxy(){}

	public MyDBProxy(String p){
		groupName = p;
	}
	
	/**
	 * Returns today's hours as four strings per array element, in the order mk, hs, ep, ak. A null
	 * or empty reply gives an empty list, and a JSON error partway keeps the entries added before
	 * it.
	 */
	public ArrayList<String> UpdateTodaysLocalParkHours(){
		ArrayList<String> hoursArray = new ArrayList<String>();

		final Calendar c = Calendar.getInstance();
		int mYear = c.get(Calendar.YEAR);
		int mMonth = c.get(Calendar.MONTH);
		// Calendar.MONTH counts from zero, so one is added; month index 0 and day 7 give a date
		// string starting "1-7-", with no zero padding.
		mMonth+=1;
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		String date = new StringBuilder().append(mMonth).append("-")
		.append(mDay).append("-").append(mYear).toString();
		
		db = "nd_wdw_wait_times";
		try{
		    List<NameValuePair> params = new ArrayList<NameValuePair>();
		    params.add(new BasicNameValuePair("date", date));
		    params.add(new BasicNameValuePair("db", db));
		    params.add(new BasicNameValuePair("db_user", user));
		    params.add(new BasicNameValuePair("db_pass", pass));
			
		    JSONArray jArray = jsonParser.makeHttpRequestArray(url_get_all_park_hours, "POST", params);
		    if (jArray != null){
		    	for (int i = 0; i < jArray.length(); i++) {
					JSONObject json_data = jArray.getJSONObject(i);
					hoursArray.add(json_data.getString("mk"));
					hoursArray.add(json_data.getString("hs"));
					hoursArray.add(json_data.getString("ep"));
					hoursArray.add(json_data.getString("ak"));
				}
		    }
		}catch(ParseException e1){
			e1.printStackTrace();
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return hoursArray;
	}

	/**
	 * Sends the park code with today's date and returns the value stored under the park's own key.
	 * With several rows the last one wins. Null comes back when the reply is null or empty, or
	 * when parsing fails before any value is read.
	 */
	public String GetParkHours(String park){
		String retHours = null;

		final Calendar c = Calendar.getInstance();
		int mYear = c.get(Calendar.YEAR);
		int mMonth = c.get(Calendar.MONTH);
		mMonth+=1;
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		String date = new StringBuilder().append(mMonth).append("-")
		.append(mDay).append("-").append(mYear).toString();
		
		db = "nd_wdw_wait_times";
		try{
		    List<NameValuePair> params = new ArrayList<NameValuePair>();
		    params.add(new BasicNameValuePair("park", park));
		    params.add(new BasicNameValuePair("date", date));
		    params.add(new BasicNameValuePair("db", db));
		    params.add(new BasicNameValuePair("db_user", user));
		    params.add(new BasicNameValuePair("db_pass", pass));
			
		    JSONArray jArray = jsonParser.makeHttpRequestArray(url_get_park_hours, "POST", params);
		    if (jArray != null){
		    	for (int i = 0; i < jArray.length(); i++) {
					JSONObject json_data = jArray.getJSONObject(i);
					retHours = json_data.getString(park);
					
				}
		    }
		}catch(ParseException e1){
			e1.printStackTrace();
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return retHours;
	}

	/**
	 * Maps each ride name to its current wait text for the given park; an empty map means a null
	 * or empty reply or a failure on the first row.
	 */
	public HashMap<String, String> GetWaitInfo(String park){
		HashMap<String, String> hash = new HashMap<String, String>();
		
		db = "nd_wdw_wait_times";
		try{
		    List<NameValuePair> params = new ArrayList<NameValuePair>();
		    params.add(new BasicNameValuePair("park", park));
		    params.add(new BasicNameValuePair("db", db));
		    params.add(new BasicNameValuePair("db_user", user));
		    params.add(new BasicNameValuePair("db_pass", pass));
			
		    JSONArray jArray = jsonParser.makeHttpRequestArray(url_get_wait_times, "POST", params);
		    if (jArray != null){
		    	for (int i = 0; i < jArray.length(); i++) {
					JSONObject json_data = jArray.getJSONObject(i);
					String ride = json_data.getString("ride_name");
					String wait = json_data.getString("ride_wait");
					// getString throws JSONException when datetime is missing, so a row without it
					// ends the loop and the map keeps only the rides read before it.
					json_data.getString("datetime");
					
					// Only the first row seen for each ride is stored; later duplicates leave it
					// unchanged.
					if(!hash.containsKey(ride) || hash.get(ride) == null){
						hash.put(ride, wait);
					}
				}
		    }
		}catch(ParseException e1){
			e1.printStackTrace();
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return hash;
	}
	
	public String[] GetTipInfo(){
		// Title and text default to "a", and the caller gets that value if the request fails or a
		// field never appears.
		String[] tipInfo = {"a","a"};
		
		db = "nd_android_interactive_map_1";
		try{
		    List<NameValuePair> params = new ArrayList<NameValuePair>();
		    params.add(new BasicNameValuePair("db", db));
		    params.add(new BasicNameValuePair("db_user", user));
		    params.add(new BasicNameValuePair("db_pass", pass));
			
		    JSONArray jArray = jsonParser.makeHttpRequestArray(url_get_tip_info, "POST", params);
		    if (jArray != null){
		    	String title = "a";
		    	String text = "a";
		    	for (int i = 0; i < jArray.length(); i++) {
					JSONObject json_data = jArray.getJSONObject(i);
					// A row supplies either a title or a text; a row with both keys counts only as
					// a title, and later rows overwrite earlier values.
					if(json_data.has("tip_title")){
						title = json_data.getString("tip_title");
					}else if(json_data.has("tip_text")){
						text = json_data.getString("tip_text");
					}
				}
		    	tipInfo[0] = title;
		    	tipInfo[1] = text;
		    }
		}catch(ParseException e1){
			e1.printStackTrace();
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return tipInfo;
	}

	/**
	 * Returns true only when the reply object has key r equal to "p"; any other reply or a parse
	 * failure gives false.
	 */
	public boolean TestServerConnection(){
		boolean check = false;
		try{
		    List<NameValuePair> params = new ArrayList<NameValuePair>();
		    params.add(new BasicNameValuePair("nothing_needed", "blah"));
			
		    JSONObject json_data = jsonParser.makeHttpRequestObject(url_test_connection, "POSTTIMEOUT", params);
		    if(json_data.has("r")){
		    	if(json_data.getString("r").equals("p")){
		    		check = true;
		    	}
		    }
		}catch(ParseException e1){
			e1.printStackTrace();
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return check;
	}
}
