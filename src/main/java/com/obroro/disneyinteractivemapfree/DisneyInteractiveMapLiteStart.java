/*
 * Runs the start screen. On creation it seeds the local settings stores on first run, checks
 * whether GPS is on, and wires one touch handler per park button. One button writes fixed map
 * values through SQLiteDataSourceApp and starts MyMapActivity; the other four open a purchase
 * prompt whose second button does the same map start. The tutorial flag lives in
 * SQLiteDataSourceExtra1 and is reread into the checkbox on each resume. Each resume also reloads
 * the button icons and the stored tip text and starts a background GetTipInfo refresh, unless
 * skipTipUpdate was set. Closing goes through finish(), which only ends the activity once exiting
 * is true and then records the inactive state.
 */
package com.obroro.disneyinteractivemapfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DisneyInteractiveMapLiteStart extends Activity {
	/**
	 * Set true on each resume and false when finish() actually ends the activity; exposed through
	 * isActivityStarted().
	 */
	public static boolean activityStarted;
	public static String mapType = "Custom";

	/**
	 * Set true in onCreate and cleared in finish() only once the exit really goes through.
	 */
	static boolean MAIN_ACTIVITY_IS_RUNNING = false;
	
	/**
	 * Built once in onCreate and reused for every map launch, including the restart in onResume.
	 */
	Intent mapIntent;
	boolean gpsEnabled = false;
	/**
	 * Request code for the system location settings screen, matched in onActivityResult.
	 */
	private int GPS_CODE = 0; //GPS code
	/**
	 * Request code sent with every map launch; onActivityResult takes no action for it.
	 */
	private int MAP_CODE = 1;
	/**
	 * Gate for the overridden finish(): while false, calls to finish() have no effect. In this
	 * class only the Exit button and onBackPressed set it.
	 */
	boolean exiting = false;
	boolean afterStart = false;
	private SQLiteDataSourceUser dsUser;
	private SQLiteDataSourceApp dsApp;
	private SQLiteDataSourceExtra1 dsExtra1;
	int wdwMapBoundTop = 28428090, wdwMapBoundBottom = 28334302, wdwMapBoundLeft = -81614370, wdwMapBoundRight = -81504507;
	LocationManager locManager = null; 

	/**
	 * Screen size bucket from FindScreenSize: 0 small, 1 normal, 2 large, 3 any other value.
	 */
	int screenSize = 0;
	/**
	 * Set to 3 by both paths that launch the map.
	 */
	int lastMapID = 1;
	/**
	 * When true, onResume launches the map once more and then clears it.
	 */
	boolean mapRestart = false;
	/**
	 * Set by the map button just before launching, so the resume after returning from the map
	 * skips the icon reset and tip refresh; onResume clears it either way.
	 */
	boolean skipTipUpdate = false;
	/**
	 * Makes a GetTipInfo run that starts while another is in progress return "busy" without any
	 * network work.
	 */
	boolean tipBusy = false;
	/**
	 * Mirrors the tutorial flag held by SQLiteDataSourceExtra1; reloaded in onCreate and again on
	 * every resume.
	 */
	boolean showTutorial = true;
	boolean showWaitTimes = false;

	/**
	 * Up and down images for the five park buttons, loaded by ResetMainIcons and swapped by the
	 * touch handlers on press and release.
	 */
	Drawable akIconUp;
	Drawable akIconDn;
	Drawable ddIconUp;
	Drawable ddIconDn;
	Drawable epIconUp;
	Drawable epIconDn;
	Drawable hsIconUp;
	Drawable hsIconDn;
	Drawable mkIconUp;
	Drawable mkIconDn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Force portrait orientation
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_screen);

	    locManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
	    
		//Declare activity is active
		MAIN_ACTIVITY_IS_RUNNING = true;
		
		//Declare map intent so we can start map later
		mapIntent = new Intent(DisneyInteractiveMapLiteStart.this, MyMapActivity.class);

		//Setup initial database if necessary
		try {
			screenSize = FindScreenSize();

			// Loads every icon into its field before the touch listeners below can swap them.
			ResetMainIcons();

			// The tutorial store is opened only long enough to seed defaults on first run and read
			// the flag; OnCheckboxClicked and onResume reopen this same instance later.
			dsExtra1 = new SQLiteDataSourceExtra1(DisneyInteractiveMapLiteStart.this); 
			dsExtra1.open();	
			if (!dsExtra1.IsInitialConfigDone()) {
				// First run only: seeds the store with five zero values.
				dsExtra1.InitialConfig(0, 0, 0, 0, 0);
			}
			showTutorial = dsExtra1.TutorialEnabled();
			if (showTutorial) {
				// Only the enabled case is applied here; onResume later sets the checkbox in both
				// cases.
				CheckBox cb = findViewById(R.id.checkboxTutorial); 
				cb.setChecked(true);
			}
			dsExtra1.close();	

			//Setup first use
			dsUser = new SQLiteDataSourceUser(this);
			dsApp = new SQLiteDataSourceApp(DisneyInteractiveMapLiteStart.this);
			dsApp.open();
			// On first run the app store is seeded with fixed values; the close after the if/else
			// runs on both paths.
			if (!dsApp.IsInitialConfigDone())
			{
				dsApp.InitialConfig(-1, -1, 28421292, -81586040, 28415532, -81576341, 28418693, -81581201, 28421292, 28415532, -81576341, -81586040, 17, 8, 2, 0, 0);
				dsApp.close();
			}	
			else
			{
				// On an existing install running Jelly Bean or later, sets the warning flag to 1
				// the first time; once GetWarnJellyBean reports it set, this does not repeat.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && dsApp.IsInitialConfigDone() && !dsApp.GetWarnJellyBean())
				{
					dsApp.SetWarnJellyBean(1);
				}
			}
			dsApp.close();	
		}
		catch(Exception ex) {
			// Any failure in the setup above shows a short toast, and the screen still goes on to
			// wire its buttons below.
			Toast.makeText(getBaseContext(), "ERROR: Initial DB Setup failed", Toast.LENGTH_SHORT).show();
			dsApp.close();
		}
		
		try {
			// Force portrait orientation
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
			// Check if GPS is enabled
			LocationManager locationManager = (LocationManager) getSystemService ( Context.LOCATION_SERVICE );
			// This check decides gpsEnabled and also when the tutorial overlay shows: right away
			// at the end of onCreate if GPS is on, or after the GPS dialogs if it is off.
			if (!locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
			{
				BuildAlertMessageNoGps();
				gpsEnabled = false;
			}
			else {
				gpsEnabled = true;
			}

			final ImageButton buttonMapWDWMK = findViewById(R.id.button_wdw_mk);
			// Each park button uses a raw touch listener: ACTION_DOWN swaps in the pressed icon
			// and returns true so the matching ACTION_UP is delivered here; ACTION_UP restores the
			// up icon and acts.
			buttonMapWDWMK.setOnTouchListener(new OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					final int action = event.getAction();

					if (action == MotionEvent.ACTION_DOWN) 
					{
						buttonMapWDWMK.setImageDrawable(mkIconDn);
						return true;
					} 
					else if (action == MotionEvent.ACTION_UP) 
					{
						buttonMapWDWMK.setImageDrawable(mkIconUp);
						// Release shows the purchase prompt with this park's name instead of
						// opening a map.
						BuildAlertMessagePurchaseApp("Magic Kingdom");
						return true;
					}
					return false;
				}
			});

			// Same press and release pattern as the button above; release shows the purchase
			// prompt for this park.
			final ImageButton buttonMapWDWHS = findViewById(R.id.button_wdw_hs);
			buttonMapWDWHS.setOnTouchListener(new OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					final int action = event.getAction();

					if (action == MotionEvent.ACTION_DOWN) 
					{
						buttonMapWDWHS.setImageDrawable(hsIconDn);
						return true;
					} 
					else if (action == MotionEvent.ACTION_UP) 
					{
						buttonMapWDWHS.setImageDrawable(hsIconUp);
						BuildAlertMessagePurchaseApp("Hollywood Studios");
						return true;
					}
					return false;
				}
			});

			// Same pattern; release shows the purchase prompt for this park.
			final ImageButton buttonMapWDWDD = findViewById(R.id.button_wdw_dd);
			buttonMapWDWDD.setOnTouchListener(new OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					final int action = event.getAction();

					if (action == MotionEvent.ACTION_DOWN) 
					{
						buttonMapWDWDD.setImageDrawable(ddIconDn);
						return true;
					} 
					else if (action == MotionEvent.ACTION_UP) 
					{
						buttonMapWDWDD.setImageDrawable(ddIconUp);
						BuildAlertMessagePurchaseApp("Downtown Disney");
						return true;
					}
					return false;
				}
			});

			// Same pattern; release shows the purchase prompt for this park.
			final ImageButton buttonMapWDWAK = findViewById(R.id.button_wdw_ak);
			buttonMapWDWAK.setOnTouchListener(new OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					final int action = event.getAction();

					if (action == MotionEvent.ACTION_DOWN) 
					{
						buttonMapWDWAK.setImageDrawable(akIconDn);
						return true;
					} 
					else if (action == MotionEvent.ACTION_UP) 
					{
						buttonMapWDWAK.setImageDrawable(akIconUp);
						BuildAlertMessagePurchaseApp("Animal Kingdom");
						return true;
					}
					return false;
				}
			});

			// The only park button that opens a map directly.
			final ImageButton buttonMapWDWEP = findViewById(R.id.button_wdw_ep);
			buttonMapWDWEP.setOnTouchListener(new OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					final int action = event.getAction();

					if (action == MotionEvent.ACTION_DOWN) 
					{
						buttonMapWDWEP.setImageDrawable(epIconDn);
						return true;
					}
					else if (action == MotionEvent.ACTION_UP) 
					{
						// Set before launching, so the onResume after returning from the map skips
						// the icon reset and the tip refresh.
						skipTipUpdate = true;
						buttonMapWDWEP.setImageDrawable(epIconUp);

						try {					
							// The launch intent carries no extras, so the values written to the
							// app store here are the only map data this class hands over.
							dsApp = new SQLiteDataSourceApp(DisneyInteractiveMapLiteStart.this.getBaseContext());
							dsApp.open();
							// The purchase prompt's second button writes these same values, so
							// both paths open an identical map.
							dsApp.SetMapValues(28376855, -81553713, 28366811, -81545518, 28373787, -81549393, 28376855, 28366811, -81545518, -81553713, 18, 19, 3, 1, 0);
							dsApp.close();
							
							lastMapID = 3;
							// Started for a result with MAP_CODE, but onActivityResult only reacts
							// to GPS_CODE, so the return from the map is handled by onResume
							// alone.
							DisneyInteractiveMapLiteStart.this.startActivityForResult(mapIntent, MAP_CODE);
						}
						catch(ActivityNotFoundException ex) {
							Toast.makeText(DisneyInteractiveMapLiteStart.this.getBaseContext(), "Activity Not Found", Toast.LENGTH_SHORT).show();
						}	

						return true;
					}
					return false;
				}
			});

			final Button buttonMainMenuSettings = findViewById(R.id.buttonSettings);
			buttonMainMenuSettings.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					try{
						// Opened as a plain activity; on return, onResume rereads the tutorial
						// flag from its store.
						Intent myIntent = new Intent(DisneyInteractiveMapLiteStart.this, SettingsMap.class);
						DisneyInteractiveMapLiteStart.this.startActivity(myIntent);
					}
					catch(ActivityNotFoundException ex)
					{
						Toast.makeText(getBaseContext(), "Activity Not Found", Toast.LENGTH_SHORT).show();            		
					}
				}
			});

			final Button buttonMainMenuExit = findViewById(R.id.buttonExit);
			buttonMainMenuExit.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					try{
						// Must be set before finish() below, or the overridden finish() would
						// ignore the call.
						exiting = true;
						//Clear notifications
						NotificationManager nm = (NotificationManager)  getSystemService(Activity.NOTIFICATION_SERVICE);
						// Clears every notification this app has posted before closing.
						nm.cancelAll();
						DisneyInteractiveMapLiteStart.this.finish();
						// Ends the whole process right after finish(), so no other activity of the
						// app stays running.
						System.exit(0);
					}
					catch(Exception ex)
					{
						Toast.makeText(getBaseContext(), "Error: Cannot Exit...not sure why :)", Toast.LENGTH_SHORT).show();
					}
				}
			});

			//Tutorial
			if(gpsEnabled && showTutorial) {ShowMainActivityOverlay();}

		}
		catch(ActivityNotFoundException ex)
		{
			Toast.makeText(getBaseContext(), "Menu Failed", Toast.LENGTH_SHORT).show();            		
		}
	}
	
	private void ShowMainActivityOverlay()
	{
		// Full-screen translucent dialog that shows the tutorial layout; a tap on its root layout
		// dismisses it.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar); 
		dialog.setContentView(R.layout.overlay_main_activity); 
		LinearLayout llo = dialog.findViewById(R.id.llOverlay_activity);
		// Clears the root layout's background so the screen underneath stays visible around the
		// overlay content.
		llo.setBackgroundColor(Color.TRANSPARENT);
		llo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Public, with a single View parameter, which is the form Android requires for a click handler
	 * named in a layout. Stores the checkbox state as 1 or 0 through the tutorial store opened in
	 * onCreate.
	 */
	public void OnCheckboxClicked(View view) { 
		CheckBox cb = findViewById(R.id.checkboxTutorial);
	    try {
			boolean checked = cb.isChecked();
			dsExtra1.open();
			if (checked) {
				dsExtra1.SetTutorial(1);
			}
			else {
				dsExtra1.SetTutorial(0);
			}
			dsExtra1.close();
		} catch (Exception e) {
			e.printStackTrace();
			dsExtra1.close();
		}
	}
	
	/**
	 * Maps the masked screenLayout size to 0 for small, 1 for normal and 2 for large, and to 3 for
	 * every other value, including xlarge and undefined; for example, a masked value equal to
	 * SCREENLAYOUT_SIZE_NORMAL returns 1.
	 */
	private int FindScreenSize() {
		int ss = 0;
		
		if ( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 
				Configuration.SCREENLAYOUT_SIZE_LARGE ) { 
			//large screens
			ss = 2; 
		}
		else if ( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
				Configuration.SCREENLAYOUT_SIZE_NORMAL ) { 
			//normal screens
			ss = 1; 
		}
		else if ( (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
				Configuration.SCREENLAYOUT_SIZE_SMALL ) { 
			//small screens
			ss = 0; 
		}
		else {
			//xlarge screens
			ss = 3; 
		}

		return ss; 
	}
	
	/**
	 * Prompt that cannot be cancelled. Yes opens the system location settings with GPS_CODE, and
	 * onActivityResult rechecks the provider on return; No rechecks the provider at once.
	 */
	private void BuildAlertMessageNoGps() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Your GPS is disabled, would you like to enable it so you can see yourself in the parks?")
		       .setCancelable(false)
		       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		           public void onClick(final DialogInterface dialog, final int id) {
		        	   startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_CODE);
		           }
		       })
		       .setNegativeButton("No", new DialogInterface.OnClickListener() {
		           public void onClick(final DialogInterface dialog, final int id) {
		                dialog.cancel();
		    	        // The provider is read again because it may have changed since onCreate
		    	        // checked it. If it is still off, the follow-up notice is shown; otherwise
		    	        // the tutorial overlay is shown if enabled.
		    	        LocationManager locManager = (LocationManager) DisneyInteractiveMapLiteStart.this.getSystemService(Context.LOCATION_SERVICE);
		    			//Check if someone turned off GPS in settings page without clicking the button
				    	if ( !locManager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
							gpsEnabled = false;
					    	BuildAlertMessageContinueNoGps(); 
				    	}
				    	else if (showTutorial) {ShowMainActivityOverlay();}			            	   
		           }
		       });
		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Final notice when GPS is still off; its only button dismisses it and then shows the tutorial
	 * overlay if enabled, so the overlay follows the GPS dialogs instead of appearing alongside
	 * them.
	 */
	private void BuildAlertMessageContinueNoGps() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("GPS is still disabled. In order to see yourself in the parks & get walking directions you will need to turn GPS on and restart the app.")
		       .setCancelable(false)
		       .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
		           public void onClick(final DialogInterface dialog, final int id) {
		                dialog.cancel();
		                if (showTutorial) {ShowMainActivityOverlay();}
		           }
		       });
		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Prompt that cannot be cancelled and names the tapped park. The first button opens the store
	 * listing, trying the market scheme first and falling back to the web page when no app handles
	 * it. The second button opens the one available map with the same fixed values as that map's
	 * own button.
	 */
	private void BuildAlertMessagePurchaseApp(String parkName) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("The " + parkName + " map is not availble in the Lite version. Please click \"Purchase\" to be directed to the Google Play store for the full version in order to enable all five maps!")
		       .setCancelable(false)
		       .setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
		           public void onClick(final DialogInterface dialog, final int id) {
		        	   dialog.cancel();
		        	   try{
			        	 	startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("market://details?id=com.example.parkmap")));
			           } catch (ActivityNotFoundException ex) {
			        	 	startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://play.google.com/store/apps/details?id=com.example.parkmap")));
			           }
		           }
		       })
		       .setNegativeButton("View Epcot Map", new DialogInterface.OnClickListener() {
		           public void onClick(final DialogInterface dialog, final int id) {
		        	   dialog.cancel();
		        	   try{					
							// Unlike the map button, this path does not set skipTipUpdate, so the
							// resume after returning from the map does reset icons and refresh
							// tips.
							dsApp = new SQLiteDataSourceApp(DisneyInteractiveMapLiteStart.this.getBaseContext());
							dsApp.open();
							dsApp.SetMapValues(28376855, -81553713, 28366811, -81545518, 28373787, -81549393, 28376855, 28366811, -81545518, -81553713, 18, 19, 3, 1, 0);
							dsApp.close();

							lastMapID = 3;
							DisneyInteractiveMapLiteStart.this.startActivityForResult(mapIntent, MAP_CODE);
			           }
			           catch(ActivityNotFoundException ex) {
			        	   Toast.makeText(DisneyInteractiveMapLiteStart.this.getBaseContext(), "Activity Not Found", Toast.LENGTH_SHORT).show();
			           }	
		           }
		       });
		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
    	// Only the return from location settings is handled: GPS is rechecked, because the user
    	// may leave settings without enabling it.
    	if (requestCode == GPS_CODE) {
    		LocationManager locManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
    		//Check if someone turned off GPS in settings page without clicking the button
	    	if ( !locManager.isProviderEnabled( LocationManager.GPS_PROVIDER )) {
				gpsEnabled = false;
		    	BuildAlertMessageContinueNoGps(); 
	    	}
	    	else if (showTutorial) {ShowMainActivityOverlay();}
    	}
    }
	
    /**
     * Reports the static flag set in onResume and cleared by finish().
     */
    public static boolean isActivityStarted()
    {
        return activityStarted;
    }

    /**
     * Reloads all ten icon drawables and resets every park button to its up image, which also
     * undoes any pressed image left from a touch; called from onCreate and from onResume unless
     * skipTipUpdate is set.
     */
    public void ResetMainIcons(){
    	mkIconUp = getResources().getDrawable(R.drawable.icon_mk_up);
    	mkIconDn = getResources().getDrawable(R.drawable.icon_mk_down);
    	hsIconUp = getResources().getDrawable(R.drawable.icon_hs_up);
    	hsIconDn = getResources().getDrawable(R.drawable.icon_hs_down);
    	epIconUp = getResources().getDrawable(R.drawable.icon_ep_up);
    	epIconDn = getResources().getDrawable(R.drawable.icon_ep_down);
    	akIconUp = getResources().getDrawable(R.drawable.icon_ak_up);
    	akIconDn = getResources().getDrawable(R.drawable.icon_ak_down);
    	ddIconUp = getResources().getDrawable(R.drawable.icon_dd_up);
    	ddIconDn = getResources().getDrawable(R.drawable.icon_dd_down);

		ImageButton buttonMK = findViewById(R.id.button_wdw_mk);
		buttonMK.setImageDrawable(mkIconUp);
		ImageButton buttonHS = findViewById(R.id.button_wdw_hs);
		buttonHS.setImageDrawable(hsIconUp);
		ImageButton buttonEP = findViewById(R.id.button_wdw_ep);
		buttonEP.setImageDrawable(epIconUp);
		ImageButton buttonAK = findViewById(R.id.button_wdw_ak);
		buttonAK.setImageDrawable(akIconUp);
		ImageButton buttonDD = findViewById(R.id.button_wdw_dd);
		buttonDD.setImageDrawable(ddIconUp);
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		// Requests a garbage collection on each resume.
		System.gc();

        activityStarted = true;
		afterStart = true;
		
		// A pending restart launches the map again, and the flag is then cleared so the restart
		// happens only once.
		if (mapRestart)
		{
			DisneyInteractiveMapLiteStart.this.startActivityForResult(mapIntent, MAP_CODE);
			mapRestart = false;
		}

		// Rereads the stored tutorial flag and sets the checkbox in both cases, so it matches any
		// change made while this screen was paused.
		dsExtra1.open();	
		showTutorial = dsExtra1.TutorialEnabled();
		if (showTutorial) {
			CheckBox cb = findViewById(R.id.checkboxTutorial); 
			cb.setChecked(true);
		}
		else {
			CheckBox cb = findViewById(R.id.checkboxTutorial); 
			cb.setChecked(false);
    	}
		dsExtra1.close();
		
		// After a return from the map skipTipUpdate is true, and this whole block is skipped.
		// Otherwise the icons are reset, a background refresh starts, and the last stored tip is
		// shown at once, so newly fetched text only appears on a later resume.
		if (skipTipUpdate == false) {
			ResetMainIcons();

			skipTipUpdate = false;
			//Refresh tip info in the background
			new GetTipInfo().execute("blah");

			TextView messageTitleTxt = findViewById(R.id.textViewTipTitle);
			TextView messageTxt = findViewById(R.id.textViewTip);
			dsApp.open();
			// The tip is shown only when at least two entries exist and neither holds the text
			// "null"; otherwise the layout's existing text stays.
			String[] tipInfo = dsApp.GetLastTipInfo();
			if (tipInfo.length > 1)
			{
				if (!tipInfo[0].equals(null) && !tipInfo[0].equals("null") && !tipInfo[1].equals("null")) {
					messageTitleTxt.setText(tipInfo[0]);
					messageTxt.setText(tipInfo[1]);
				}
			}
			dsApp.close();

		}
		else {
			// Clears the flag so the next resume refreshes normally.
			skipTipUpdate = false;
		}
	}

	@Override
	protected void onPause() {	
		super.onPause();
	}

	/**
	 * Marks the exit so that the finish() triggered by the default back handling actually closes
	 * the screen.
	 */
	@Override
	public void onBackPressed() {
		exiting = true;
		super.onBackPressed();
	}

	
	@Override
	public void finish()
	{
		// Calls are ignored unless exiting is set. When it is set, the activity finishes, both
		// static running flags are cleared, and the app store records the inactive state through a
		// new SQLiteDataSourceApp.
		if (exiting == true)
		{
			super.finish();
			MAIN_ACTIVITY_IS_RUNNING = false;
	        dsApp = new SQLiteDataSourceApp(DisneyInteractiveMapLiteStart.this);
	        dsApp.open();
	        dsApp.SetAppActiveState(false);
	        dsApp.close();   
			activityStarted = false;
		}
	}
	
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	
	/**
	 * Background tip refresh. If tipBusy is clear, it claims the flag; when a connection is
	 * reported, it fetches a title and text through MyDBProxy and stores them with UpdateTipInfo.
	 * It returns "done", "error" or "busy", and neither onProgressUpdate nor onPostExecute updates
	 * the screen.
	 */
	private class GetTipInfo extends AsyncTask<String , String, String> {

		@Override
		protected String doInBackground(String... status) {
				String browserStatus = "";
				
				if (!tipBusy) {
					tipBusy = true;
					try {
						ConnectionDetector connDetect = new ConnectionDetector(getApplicationContext());

						if (connDetect.IsConnectingToInternet()) {
							MyDBProxy getData = new MyDBProxy();
							String[] tipInfo = getData.GetTipInfo();
							
							if (tipInfo[0] != "a" && tipInfo[1] != "a")
							{
								SQLiteDataSourceApp dsTip = new SQLiteDataSourceApp(getApplicationContext());
								dsTip.open();
								dsTip.UpdateTipInfo(tipInfo[0], tipInfo[1]);
								dsTip.close();
							}
							publishProgress("done");
						}
						// Reported as "done" even when no connection was found and nothing was
						// fetched.
						browserStatus = "done";
						tipBusy = false;

					} catch (Exception e) {
						// The flag is released on failure too, so a later resume can try the
						// refresh again.
						tipBusy = false;
						browserStatus = "error";
					}
				}
				else {
					browserStatus = "busy";
				}
				
			return browserStatus;
			
		}

		protected void onProgressUpdate(String... progress) {
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}

}
