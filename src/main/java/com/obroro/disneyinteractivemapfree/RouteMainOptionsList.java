/*
 * Shows the category menu for one map and passes the chosen place back up the screen chain.
 * onCreate reads mapID from the launching intent and builds a four-entry list for maps 1 to 5. The
 * click listener sends the tapped entry to one of five per-map handlers, which all behave the
 * same: entries 0 to 2 open RouteSubOptionsList with that index as menuID, and entry 3 cancels.
 * When the sub list returns RESULT_OK, onActivityResult copies its lat and lon into the shared
 * intent field and finishes with RESULT_OK, so the pick reaches this screen's own caller.
 */
package com.obroro.disneyinteractivemapfree;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

public class RouteMainOptionsList extends ListActivity {
	private ListView mainListView ;  
  	private ArrayAdapter<String> listAdapter ;
  	private ListView subListView;
  	
  	String topMenu[];
  	String menuOne[];
  	String menuTwo[];
  	String menuThree[];
  	String[] menuOptions;
	
	/**
	 * Set to true just before each sub list is launched, and reset to false in onBackPressed.
	 */
	boolean tempPause = false;
	
    
    int mapID = 0;
	
	/**
	 * Result intent shared across the activity; onActivityResult fills in lat, lon and menu before
	 * handing it to setResult.
	 */
	Intent intent = new Intent();
	/**
	 * ROUTE_CODE 0 is the request code for every sub list launch and is the only code
	 * onActivityResult acts on; portrait 1 is forwarded unchanged as an extra.
	 */
	int ROUTE_CODE = 0, portrait = 1;
	
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	    // Set the view from settings_mainlist.xml
	    super.onCreate(savedInstanceState);
		
	    
	    // mapID picks both the menu labels below and which handler the click listener calls, so it
	    // must be read before either is set up.
	    Bundle extras = getIntent().getExtras(); 
	    mapID = extras.getInt("mapID");
	    
	    setContentView(R.layout.settings_mainlist);
	    
	    // Pick the top level menu entries for the current map.
	    if(mapID==1)
	    	topMenu = new String[] {"General Locations", "Rides & Attractions", "Eating", "Back"};
	    else if(mapID==2)
	    	topMenu = new String[] {"General Locations", "Rides & Attractions", "Eating", "Back"};
	    else if(mapID==3)
	    	topMenu = new String[] {"General Locations", "Rides & Attractions", "Eating", "Back"};
	    else if(mapID==4)
	    	topMenu = new String[] {"General Locations", "Rides & Attractions", "Eating", "Back"};
	    else if(mapID==5)
	    	topMenu = new String[] {"General Locations", "Shopping", "Eating", "Back"};
	    
	    // Find the ListView resource.
	    mainListView = findViewById( android.R.id.list );
	  
	    // Create and populate a List of menu entries.  
	    ArrayList<String> settingsList = new ArrayList<String>();  
	    // The adapter gets its own copy of the labels, while topMenu stays unchanged and serves as
	    // the full-list index in the click listener.
	    settingsList.addAll( Arrays.asList(topMenu) );
	    	    
	    // Create ArrayAdapter using the settings list.
	    listAdapter = new ArrayAdapter<String>(this, R.layout.settings_mainlistitem, settingsList);
	    
	    // Set the ArrayAdapter as the ListView's adapter.
	    mainListView.setAdapter( listAdapter ); 
	    	    

	    ListView lv = getListView();
	    // Typing narrows the visible rows, so an on-screen position can differ from the entry's
	    // index in topMenu.
	    lv.setTextFilterEnabled(true);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
     	   
        	@Override
     	    	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     		
        		// Typing filters the list: read the tapped row's position in the full list
        		position = Arrays.asList(topMenu).indexOf(parent.getItemAtPosition(position));
        		// If filtering leaves only "Eating" visible, a tap on row 0 maps to index 2, so
        		// the handler opens submenu 2. An item missing from topMenu gives -1, which
        		// matches no handler branch. Any mapID outside 1 to 5 just finishes, which the
        		// caller receives as RESULT_CANCELED.
        		if(mapID==1)
     	    		MKFinish(position);
     	    	else if(mapID==2)
     	    		HSFinish(position);
     	    	else if(mapID==3)
     	    		EPFinish(position);
     	    	else if(mapID==4)
     	    		AKFinish(position);
     	    	else if(mapID==5)
     	    		DDFinish(position);
     	    	else
     	    		finish();
     	    		
      			
      		}
         });
	}

	
	/**
	 * Map 1 handler. Rows 0 to 2 launch RouteSubOptionsList with menuID equal to the row, and row
	 * 3 cancels; any other value, such as -1, does nothing. The four handlers below repeat this
	 * routing exactly.
	 */
	private void MKFinish(int position)
	{
		if(position==0)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 0);
			myIntent.putExtra("portrait", portrait);
			// The result comes back under ROUTE_CODE, and onActivityResult relays it.
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
						
		}
		else if(position==1)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 1);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==2)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 2);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==3)
		{
			// The caller sees a cancel with no lat or lon.
			setResult(RESULT_CANCELED);
			finish();
		}
	}
	
	/**
	 * Same routing as MKFinish, used for mapID 2.
	 */
	private void HSFinish(int position)
	{
		if(position==0)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 0);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==1)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 1);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
		}
		else if(position==2)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 2);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==3)
		{
			setResult(RESULT_CANCELED);
			finish();
		}
		
	}
	
	/**
	 * Same routing as MKFinish, used for mapID 3.
	 */
	private void EPFinish(int position)
	{
		if(position==0)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 0);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==1)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 1);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==2)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 2);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==3)
		{
			setResult(RESULT_CANCELED);
			finish();
		}
		
	}
	/**
	 * Same routing as MKFinish, used for mapID 4.
	 */
	private void AKFinish(int position)
	{
		if(position==0)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 0);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==1)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 1);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==2)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 2);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==3)
		{
			setResult(RESULT_CANCELED);
			finish();
		}
		
	}
	
	/**
	 * Same routing as MKFinish, used for mapID 5, whose second label is "Shopping" but still maps
	 * to menuID 1.
	 */
	private void DDFinish(int position)
	{
		if(position==0)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 0);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==1)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 1);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==2)
		{
			Intent myIntent = new Intent(RouteMainOptionsList.this, RouteSubOptionsList.class);
			myIntent.putExtra("mapID", mapID);
			myIntent.putExtra("menuID", 2);
			myIntent.putExtra("portrait", portrait);
			startActivityForResult(myIntent, ROUTE_CODE);
			tempPause = true;
			
		}
		else if(position==3)
		{
			setResult(RESULT_CANCELED);
			finish();
		}
		
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
	  super.onActivityResult(requestCode, resultCode, data);
	  if (requestCode == ROUTE_CODE) 
	  {
		  // Any other result, such as backing out of the sub list, leaves this list open for
		  // another choice.
		  if (resultCode == RESULT_OK) 
		  {
			  // A missing lat or lon extra falls back to 1.
			  int tLat, tLon;
			  // get values from intent data
			  tLat = data.getIntExtra("lat", 1);
			  tLon = data.getIntExtra("lon", 1);
			  intent.putExtra("lat", tLat);
			  intent.putExtra("lon", tLon);
			  // menu 0 is the same value RouteMenuStart sets for its first entry, so the outer
			  // caller sees one tag for a place picked through this chain.
			  intent.putExtra("menu", 0);
			  setResult(RESULT_OK, intent);
			  finish();
		  }
	  }
	   
    }

	
	@Override
	public void onBackPressed() 
	{
	   tempPause = false;
	   // The default back handling finishes without setting a result, which the caller receives as
	   // RESULT_CANCELED.
	   super.onBackPressed();
	}

	
	@Override
	protected void onPause()
	{
		super.onPause();
		
	}
	
}
