/*
 * Shows the top route menu and reports the user's choice to its caller as a menu code in the
 * result intent. Entry 0 opens RouteMainOptionsList for the current mapID, and when a place comes
 * back with RESULT_OK it relays that place's lat and lon with menu 0. Entries 1 and 2 finish at
 * once with menu codes 1 and 3, and anything else cancels.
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

public class RouteMenuStart extends ListActivity {
	private ListView mainListView ;  
  	private ArrayAdapter<String> listAdapter ;
  	
  	String topMenu[];
  	String menuOne[];
  	String menuTwo[];
  	String menuThree[];
  	String[] menuOptions;
	
	boolean tempPause = false;

    
    int mapID = 0;
	
	/**
	 * Shared result intent; the click handler and onActivityResult both write into it before
	 * setResult.
	 */
	Intent intent = new Intent();
	int ROUTE_CODE = 0, portrait = 1;
	
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	    // Set the view from settings_mainlist.xml
	    super.onCreate(savedInstanceState);
		
	    
	    Bundle extras = getIntent().getExtras(); 
	    mapID = extras.getInt("mapID");
	    
	    setContentView(R.layout.settings_mainlist);
	    
	    // Unlike RouteMainOptionsList, these labels do not depend on mapID; here mapID is only
	    // forwarded to the next screen.
	    topMenu = new String[] {"Find Something...", "Toggle Map View", "Clear Attraction Highlight", "Back"};
	    
	    // Find the ListView resource.     
	    mainListView = findViewById( android.R.id.list );
	  
	    // Create and populate a List of menu entries.  
	    ArrayList<String> settingsList = new ArrayList<String>();  
	    settingsList.addAll( Arrays.asList(topMenu) );
	    	    
	    // Create ArrayAdapter using the settings list.
	    listAdapter = new ArrayAdapter<String>(this, R.layout.settings_mainlistitem, settingsList);
	    
	    // Set the ArrayAdapter as the ListView's adapter.
	    mainListView.setAdapter( listAdapter ); 
	    	    

	    ListView lv = getListView();
	    lv.setTextFilterEnabled(true);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
     	   
        	@Override
     	    	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     		
        		// Typing filters the list: read the tapped row's position in the full list
        		position = Arrays.asList(topMenu).indexOf(parent.getItemAtPosition(position));
        		// indexOf maps a filtered row back to its topMenu index. For example, a lone
        		// visible "Back" row at position 0 becomes 3 and reaches the cancel branch.
        		if(position==0)
     	    	{
    	    		Intent myIntent = new Intent(RouteMenuStart.this, RouteMainOptionsList.class);
    	    		myIntent.putExtra("mapID", mapID);
    	    		myIntent.putExtra("portrait", portrait);
    	    		tempPause = true;
    	    		startActivityForResult(myIntent, ROUTE_CODE);
    	    		// Pre-sets menu 0 on the shared result intent; onActivityResult sets it again
    	    		// together with lat and lon.
    	    		intent.putExtra("menu", 0);
     	    	}
        		else if(position==1)
     	    	{
        			intent.putExtra("menu", 1);
        			setResult(RESULT_OK, intent);
         		    finish();
     	    	}
        		else if(position==2)
     	    	{
        			// Entry 2 is reported as menu code 3, not 2.
        			intent.putExtra("menu", 3);
         			setResult(RESULT_OK, intent);
         		    finish();
     	    	}
        		else
        		{
        			// Also reached with -1 when the tapped item is not found in topMenu.
        			setResult(RESULT_CANCELED);
        			finish();
        		}
     	    }
         });
	   
	}

	
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
	  super.onActivityResult(requestCode, resultCode, data);
	  if (requestCode == ROUTE_CODE) 
	  {
		  // A result other than RESULT_OK from the options list leaves this menu open.
		  if (resultCode == RESULT_OK) 
		  {
			  int tLat, tLon;
			  // get values from intent data
			  tLat = data.getIntExtra("lat", 1);
			  tLon = data.getIntExtra("lon", 1);
			  intent.putExtra("lat", tLat);
			  intent.putExtra("lon", tLon);
			  intent.putExtra("menu", 0);
			  setResult(RESULT_OK, intent);
			  finish();
		  }
	  }
	   
    }

	
}
