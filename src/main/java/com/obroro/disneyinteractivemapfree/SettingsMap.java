/*
 * Settings screen where the user turns tutorial tips and ride wait times on or off and picks the
 * default map type. On creation it reads the two flags from the extra data source to tick the
 * checkboxes. It then fills the spinner from the map_options array and selects the stored map type
 * from the app data source. Each spinner selection and each checkbox click writes to storage at
 * once, so nothing is saved on exit. Every database access opens its data source, reads or writes,
 * and closes it again. The two data source fields are shared by onCreate, the spinner listener and
 * the checkbox handlers.
 */
package com.obroro.disneyinteractivemapfree;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

public class SettingsMap extends Activity 
{
	private SQLiteDataSourceExtra1 dsExtra1;
	SQLiteDataSourceApp dsApp;
	
	@Override
    public void onCreate(Bundle savedInstanceState)
	{
		 // The screen is locked to portrait before the layout is inflated.
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
         super.onCreate(savedInstanceState);
         setContentView(R.layout.settings_map);
         
         dsExtra1 = new SQLiteDataSourceExtra1(this);
  		 dsApp = new SQLiteDataSourceApp(getBaseContext());

      // If anything in this block throws, both sources are closed and the exception is dropped, so
      // the screen stays up with only the setup reached so far.
      try {
 		 dsExtra1.open();
 		 
 		 //Turn on tutorial tips checkbox
 		 boolean TutorialEnabled = dsExtra1.TutorialEnabled();
 		 // Checkboxes are only ever ticked here; when a flag is off, the box keeps its state from
 		 // the layout.
 		 if (TutorialEnabled == true)
 		 {
 		    CheckBox TutorialCheckbox = findViewById(R.id.checkboxTutorial);
         	TutorialCheckbox.setChecked(true);
 		 }
 		 
 		//Turn on ride wait times checkbox
 		 boolean WaitTimesEnabled = dsExtra1.WaitTimesEnabled();
 		 if (WaitTimesEnabled == true)
 		 {
 		    CheckBox WaitCheckbox = findViewById(R.id.checkboxWaitTimes);
          	WaitCheckbox.setChecked(true);
 		 }
 		 
 		 //Close Database
 		 dsExtra1.close();		 		
        	
        	//This is the spinner to change the Map type default
        	Spinner Spinner1 = findViewById(R.id.spinnerMapType2);
     		ArrayAdapter<CharSequence> spinnerArrayAdapter1 = ArrayAdapter.createFromResource(this, R.array.map_options, android.R.layout.simple_spinner_item);
     		spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
     		Spinner1.setAdapter(spinnerArrayAdapter1);
     		
     		//Select the current map type
 			dsApp.open();
 			String setmaptype = dsApp.GetMapType();
 			// Position 3 is the selection kept when no spinner entry matches the stored type.
 			int curindex = 3;
 			
 			 // The loop never breaks, so if two entries matched, for example at positions 1 and 4,
 			 // position 4 would be selected.
 			 for(int x=0;x<spinnerArrayAdapter1.getCount();x++){
 			    	String checkmaptype = spinnerArrayAdapter1.getItem(x).toString();
 			    	
 			    	// A null stored map type matches none and keeps the fallback position.
 			    	if (checkmaptype.equals(setmaptype)) 
 			    	{
 			    	   curindex = x;			    		
 			    	}
 			       
 			    }	 	
 			
 			Spinner1.setSelection(curindex);
 			
     		dsApp.close();
	
     		Spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		    {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
		        {
					// arg2 is the selected position, and indexing the same map_options array that
					// filled the adapter turns it back into the string the user saw, which is then
					// stored.
					dsApp.open();

					//Determine map type by string
					String[] MapOptions = getResources().getStringArray(R.array.map_options);
									
					//Save change to map db
					dsApp.SetMapType(MapOptions[arg2]);	
						
					//Close database change
					dsApp.close();
				}
							
		     @Override
				public void onNothingSelected(AdapterView<?> arg0) 
		     {
							
	         }	
	      });	       		 
      } catch (Exception e) {
    	  dsExtra1.close();
    	  dsApp.close();	 
      }
      
      // The back button is wired outside the try, so it still works when setup failed.
      Button MapBackButton = findViewById(R.id.buttonSettingsMapInfoBack);
      MapBackButton.setOnClickListener(new View.OnClickListener() {
		     @Override
		     public void onClick(View v) {		
		         // Settings are already saved on every change, so leaving needs no extra save.
		         finish();
		     }
	    });		         	     	    
	}	

@Override
protected void onPause() {
  // Only defers to the framework, since nothing is pending at pause.
  super.onPause();
}

public void OnCheckboxClickedTutorial(View view) {
	// Is the view now checked?
    CheckBox TutorialCheckbox = findViewById(R.id.checkboxTutorial);
    
    try {	    
        // At click time isChecked already reports the new state, so a tick stores 1 and clearing
        // the box stores 0.
        boolean checked = TutorialCheckbox.isChecked(); 
        dsExtra1.open();
        
         if (checked == true)
        {
        	dsExtra1.SetTutorial(1);
        	Toast.makeText(getBaseContext(), "Tutorial tips are turned on.", Toast.LENGTH_SHORT).show();
        } else {
        	dsExtra1.SetTutorial(0);	    	        	
        	Toast.makeText(getBaseContext(), "Tutorial tips are turned off.", Toast.LENGTH_SHORT).show();
        }
        dsExtra1.close();
     } catch (Exception e) {
    	// The source is closed on failure as well as on success, so it is not left open after an
    	// error.
    	e.printStackTrace();
    	dsExtra1.close();
     }
}
//Clicked wait times checkbox save the choice
public void OnCheckboxClickedWait(View view) {
	// Is the view now checked?
  CheckBox WaitCheckbox = findViewById(R.id.checkboxWaitTimes);
  
  // Works like the tutorial handler but stores the wait-times flag; turning it on shows a longer
  // notice that the times come from the Internet.
  try {	    
      boolean checked = WaitCheckbox.isChecked(); 
      dsExtra1.open();
      
      if (checked == true)
      {
      	   dsExtra1.SetWaitTimes(1);
      	   Toast.makeText(getBaseContext(), "FYI - Wait Times are pulled from the Internet & not all rides have them.", Toast.LENGTH_LONG).show();
      } else {
      	   dsExtra1.SetWaitTimes(0);
      	   Toast.makeText(getBaseContext(), "Ride wait times turned off.", Toast.LENGTH_SHORT).show();
      }
      dsExtra1.close();
   } catch (Exception e) {
  	e.printStackTrace();
  	dsExtra1.close();
   }
 }

}
