/*
 * Shows one list of place labels for a map and menu chosen by the caller, and returns the tapped
 * place's latitude and longitude as the activity result. onCreate reads the integer extras mapID
 * and menuID, picks one of fifteen label arrays (maps 1 to 5, menus 0 to 2), copies it into an
 * ArrayAdapter and binds it to the list with text filtering on. A tap is turned back into the
 * label's index in menuOptions and handed to the per-map method chosen by mapID, which finds a
 * hard-coded coordinate pair by menuID and index. That method either puts int extras "lat" and
 * "lon" into the shared intent field, sets RESULT_OK and finishes; or sets RESULT_CANCELED and
 * finishes for Back and unknown indices; or does nothing for header rows. The label arrays and the
 * position numbers tested in the five *Finish methods are two halves of one table and must be
 * edited together.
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

/**
 * Subclasses ListActivity, whose getListView() returns the view with id android.R.id.list from the
 * content layout. The answer reaches the caller only through setResult, so the caller has to start
 * this activity for a result in order to read it.
 */
public class RouteSubOptionsList extends ListActivity 
{
	/**
	 * Labels for the chosen map and menu, set once in onCreate and read again by the tap handler.
	 * An entry's index here is the position number every *Finish branch tests, so inserting,
	 * removing or reordering a label shifts the meaning of every later branch.
	 */
	String[] menuOptions;
	
  	boolean tempPause = false;
  	/**
  	 * Set once from the "mapID" extra. Values 1 to 5 each have three label arrays in onCreate and
  	 * one *Finish method that reads positions against those same arrays.
  	 */
  	int mapID=0;
  	/**
  	 * Set once from the "menuID" extra. Inside each map it picks label array 0, 1 or 2 and the
  	 * matching menuID block of that map's *Finish method, so adding a menu means adding both an
  	 * array and a block.
  	 */
  	int menuID=0;

  	/**
  	 * Holds the copied labels shown in the rows. Being an ArrayAdapter it is also Filterable,
  	 * which is what the list's text filter calls to narrow the visible rows.
  	 */
  	private ArrayAdapter<String> listAdapter;
  	/**
  	 * The same view that getListView() returns, since both find android.R.id.list in the layout.
  	 * The adapter is set through this reference and the click listener through the other.
  	 */
  	private ListView mainListView;
  	private ListView subListView;
  	
  	/**
  	 * Result carrier shared by the five *Finish methods. Each success branch writes both "lat" and
  	 * "lon" into it, overwriting any earlier values under those keys, before handing it to
  	 * setResult.
  	 */
  	Intent intent = new Intent();
  	
 	      
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	// Runs first, as Activity requires; an onCreate that skips the super call makes the
    	// framework throw.
    	super.onCreate(savedInstanceState);
    	
        // The launching Intent's extras carry the two selectors. Bundle.getInt returns 0 for a
        // missing key, so a caller that omits "menuID" gets menu 0 of its map.
        Bundle extras = getIntent().getExtras();
        
        // Decides which block of label arrays below runs and, later, which *Finish method handles
        // taps.
        mapID = extras.getInt("mapID");
        // Decides which of the chosen map's three arrays is shown and which block inside its
        // *Finish method reads the taps.
        menuID = extras.getInt("menuID");   
                        
    	// Inflates the layout that holds android.R.id.list. It must come before findViewById and
    	// getListView, which search only the inflated content.
    	setContentView(R.layout.settings_mainlist);
    	
      	// Map 1's three arrays. Each label's index is what MKFinish compares against; for example,
      	// MKFinish's menuID 0 block tests positions 0 to 8 for the array below.
      	if(mapID==1)
      	{
      		if(menuID==0)
      		{   		
      			// Ten labels: indices 0 to 8 have coordinates in MKFinish, and index 9, Back,
      			// falls to that block's else branch and cancels.
      			menuOptions = new String[] {"Adventureland","Cinderella's Castle","Entrance/Exit","Fantasyland","Frontierland","Liberty Square","Main Street","Parade Circle","Tomorrowland","Back"};
      		}else if(menuID==1)
      		{   		
      			// Forty labels: indices 0 to 38 each have a branch in MKFinish's menuID 1 block,
      			// and Back at index 39 reaches its else branch.
      			menuOptions = new String[] {"Aladin Magic Carpets","Astro Orbiter","The Barnstormer","Big Thunder Mountain Railroad","Buzz Lightyear's Space Ranger Spin","Casey Jr. Splash 'N' Soak Station","Celebrate The Magic","Country Bear Jamboree","Dumbo","Enchanted Tales with Belle","Frontierland Shootin' Arcade","The Hall of Presidents","Haunted Mansion","It's a Small World","Jungle Cruise","Liberty Square Riverboat","Mad Tea Party","The Many Adventures of Winnie the Pooh","Mickey's PhilharMagic","Monsters Inc Laugh Floor","Peter Pan's Flight","A Pirate's Adventure ~ Treasures of the Seven Seas","Pirates of the Caribbean","Prince Charming Regal Carousel","Seven Dwarfs Mine Train","Space Mountain","Splash Mountain","Stitch's Great Escape!","Swiss Family Treehouse","Tom Sawyer Island","Tomorrowland Arcade","Tomorrowland Speedway","Tomorrowland Transit Authority PeopleMover","Under the Sea ~ Journey of The Little Mermaid","Walt Disney World Railroad - Fantasyland","Walt Disney World Railroad - Frontierland","Walt Disney World Railroad - Main Street, U.S.A.","Walt Disney's Carousel of Progress","Walt Disney's Enchanted Tiki Room","Back"};
      		}else if(menuID==2)
      		{   		
      			// Twenty-five labels with two header rows, at indices 0 and 17. Their branches in
      			// MKFinish are empty, so tapping one neither sets a result nor closes the list.
      			// Back sits at index 24.
      			menuOptions = new String[] {"QUICK SERVICEe"," - Be Our Guest Restaurant"," - Casey's Corner"," - Cheshire Cafe"," - Columbia Harbour House"," - Cosmic Ray's Starlight Cafe"," - The Diamond Horseshoe"," - Dole Pinapple Whip"," - Gaston's Tavern"," - The Lunching Pad"," - Main Street Bakery"," - Pecos Bill Tall Tale Inn and Cafe"," - Pinocchio's Village Haus"," - Plaza Ice Cream Parlor"," - Sleepy Hollow"," - Sunshine Tree Terrace"," - Tomorrowland Terrace","TABLE SERVICE"," - Be Our Guest Restaurant (Dinner)"," - Cinderella's Royal Table"," - Crystal Palace"," - Liberty Tree Tavern"," - Plaza Restaurant"," - Tony's Town Square","Back"};
      		}else
      		{
      			finish();
      		}
      	}else if(mapID==2)
      	{
      		if(menuID==0)
      		{   		
      			// Ten labels for map 2: indices 0 to 8 have coordinates in HSFinish's menuID 0
      			// block, and Back at index 9 cancels.
      			menuOptions = new String[] {"Animation Courtyard","Commissary Lane","Echo Lake","Entrance/Exit","Hollywood Boulevard","Mickey Avenue","Sorcerer's Hat","Streets of America","Sunset Boulevard","Back"};
      		}else if(menuID==1)
      		{   		
      			// Twenty labels: indices 0 to 18 have branches in HSFinish, while Back at index 19
      			// has none and so cancels.
      			menuOptions = new String[] {"Academy of Television Arts and Sciences Hall of Fame Plaza","A Frozen Sing-Along Celebration","Beauty and the Beast-Live on Stage","Disney Junior - Live on Stage!","Fantasmic!","The Great Movie Ride","Honey, I Shrunk the Kids Movie Set Adventure","Indiana Jones Epic Stunt Spectacular!","Jedi Training Academy","The Legend of Captain Jack Sparrow","Lights, Motors, Action! Extreme Stunt Show","The Magic of Disney Animation","Muppet Vision 3D","Rock 'n' Roller Coaster","Star Tours","Toy Story Midway Mania!","The Twilight Zone Tower of Terror","Voyage of The Little Mermaid","Walt Disney: One Man's Dream","Back"};
      		}else if(menuID==2)
      		{   		
      			// Nineteen labels. Headers at indices 0 and 11 have empty branches in HSFinish,
      			// places fill 1 to 10 and 12 to 17, and Back is index 18.
      			menuOptions = new String[] {"QUICK SERVICE"," - ABC Commissary"," - Backlot Express"," - Fairfax Fare"," - High Octane Refreshments"," - Hollywood Scoops"," - Min and Bill's Dockside Diner"," - Pizza Planet Arcade"," - Starring Rolls Cafe"," - Studio Catering Co."," - Toluca Legs Turkey Co.","TABLE SERVICE"," - 50's Prime Time Cafe"," - The Hollywood Brown Derby"," - Hollywood & Vine"," - Mama Melrose's Ristorante Italiano"," - Sci-Fi Dine-In Theater Restaurant"," - Tune-In Lounge","Back"};
      		}else
      		{
      			finish();
      		}
      	}else  if(mapID==3)
      	{
      		if(menuID==0)
      		{   		
      			// Fifteen labels for map 3: EPFinish covers indices 0 to 13, and Back at 14
      			// cancels. The branch comment in EPFinish spells index 13 differently, but only
      			// the string in this array takes part in the lookup.
      			menuOptions = new String[] {"Canada","China","Entrance/Exit","Epcot Ball","France","Future World","Germany","Italy","Japan","Mexico","Morocco","Norway","United Kingdom","USA","Back"};
      		}else if(menuID==1)
      		{   		
      			// Thirty labels: EPFinish handles 0 to 28, and Back at 29 cancels. The \" escapes
      			// at index 12 put literal quote marks into the stored string and the row text.
      			menuOptions = new String[] {"Advanced Training Lab","The American Adventure","American Heritage Gallery","Bijutsu-kan Gallery","Captain EO","The Circle of Life","Disney Phineas and Ferb: Agent P's World Showcase Adventure","Ellen's Energy Adventure","Gallery of Arts and History","Gran Fiesta Tour","House of the Whispering Willows","IllumiNations: Reflections of Earth","ImageWorks - The \"What If\" Labs","Impressions de France","Innoventions East","Innoventions West","Journey Into Imagination With Figment","Living with the Land","Mexico Folk Art Gallery","Mission: SPACE","O Canada!","Reflections of China","SeaBase","The Seas with Nemo & Friends","Soarin'","Spaceship Earth","Stave Church Gallery","Test Track","Turtle Talk With Crush","Back"};
      		}else if(menuID==2)
      		{   		
      			// Thirty-seven labels, the longest menu here. Headers at 0 and 17 have empty
      			// branches, places fill 1 to 16 and 18 to 35, and Back is 36.
      			menuOptions = new String[] {"QUICK SERVICE"," - Electric Umbrella"," - Fife & Drum Tavern"," - Fountain View"," - Joy of Tea"," - Kabuki Cafe"," - Katsura Grill"," - Kringla Bakeri Og Kafe"," - La Cantina de San Angel"," - Les Halles Boulangerie & Patisserie"," - Liberty Inn"," - Lotus Blossom Cafe"," - Refreshment Port"," - Sommerfest"," - Sunshine Seasons"," - Tangierine Cafe"," - Yorkshire County Fish shop","TABLE SERVICE"," - Akershus Royal Banquet Hall"," - Biergarten Restaurant"," - Chefs de France"," - Coral Reef Restaurant"," - The Garden Grill"," - La Cava del Tequila"," - La Hacienda de San Angel"," - Le Cellier Steakhouse"," - Monsieur Paul"," - Nine Dragons Restaurant"," - Restaurant Marrakesh"," - Rose & Crown Pub & Dining Room"," - San Angel Inn Restaurante"," - Spice Road Table"," - Teppan Edo"," - Tokyo Dining"," - Tutto Italia Ristorante"," - Via Napoli Ristorante e Pizzeria","Back"};
      		}else
      		{
      			finish();
      		}
      	}else  if(mapID==4)
      	{
      		if(menuID==0)
      		{
      			// Nine labels for map 4: AKFinish covers 0 to 7, and Back at 8 cancels. Three of
      			// these places appear again in the next array at other indices.
      			menuOptions = new String[] {"Africa","Asia","The Boneyard Playground","Camp Mickey-Minnie","Entrance/Exit","Dinoland USA","Discovery Island","Oasis","Back"};
      		}else if(menuID==1)
      		{
      			// Sixteen labels: AKFinish covers 0 to 14, and Back at 15 cancels. Indices 0, 2
      			// and 10 repeat labels from menu 0, where they sit at 2, 6 and 7, and AKFinish
      			// gives them the same coordinates in both menus.
      			menuOptions = new String[] {"The Boneyard Playground","DINOSAUR","Discovery Island","Expedition Everest","Festival of the Lion King","Fossil Fun Games","It's Tough to be a Bug!","Kali River Rapids","Kilimanjaro Safaris","Maharajah Jungle Trek","Oasis","Pangani Forest Exploration Trail","Primeval Whirl","TriceraTop Spin","Wildlife Express Train","Back"};
      		}else if(menuID==2)
      		{
      			// Thirteen labels: headers at 0 and 7 have empty branches, places sit at 1 to 6
      			// and 8 to 11, and Back is at 12.
      			menuOptions = new String[] {"QUICK SERVICE"," - Flame Tree Barbecue"," - Kusafiri Coffee Shop & Bakery"," - Pizzafari"," - Restaurantosaurus"," - Tamu Tamu Refreshments"," - Yak & Yeti Local Food Cafes","TABLE SERVICE"," - Dawa Bar"," - Rainforrest Cafe"," - Tusker House Restaurant"," - Yak & Yeti Restaurant","Back"};
      		}else
      		{
      			finish();
      		}
      	}else  if(mapID==5)
      	{
      		if(menuID==0)
      		{   		
      			// Eight labels for map 5: DDFinish covers 0 to 6, and Back at 7 cancels.
      			menuOptions = new String[] {"AMC Pleasure Island","Characters in Flight","DisneyQuest Indoor Park","Kid's Water Play Area","Marketplace Carousel","Marketplace Train Ride","Splitsville Luxury Lanes","Back"};
      		}else if(menuID==1)
      		{   		
      			// Twenty-nine labels: DDFinish covers 0 to 27, and Back at 28 cancels.
      			menuOptions = new String[] {"Arribas Brothers","The Art of Disney","Basin","Bibbidi Bobbidi Boutique","Curl by Sammy Duvall","Disney Candy Cauldron","Disney Days of Christmas","Disney Design-A-Tee","Disney PhotoPass Studio","Disney Pin Traders","Fit2Run","Hoypoloi","LEGO Imagination Center","Magic Masters","Marketplace Co-Op","Marketplace Fun Finds","Mickey's Pantry","Once Upon a Toy","Orlando Harley-Davidson","Pop Gallery","Something Silver","Sosa Family Cigars","The Spice & Tea Exchange","Sunglass Icon","Super Hero Headquarters","Team Mickey Athletic Club","TrendD","World of Disney","Back"};
      		}else if(menuID==2)
      		{   		
      			menuOptions = new String[] {"AMC 24 Dine-In Theatres","The BOATHOUSE","Bongos Cuban Cafe","Cookes of Dublin","Downtown Snow Company","Earl of Sandwich","FoodQuest","Food Trucks","Forty Thirst Street Express","The Front Porch","Fulton's Crab House","Ghirardelli Ice Cream Shop","H\u00e4agen-Dazs","House of Blues","MacGUFFINS","Morimoto Asia","Paradiso 37","Planet Hollywood","Portobello","Raglan Road Irish Pub","Rainforest Cafe/Lava Lounge","The Smokehouse","Splitsville Luxury Lanes","Starbucks - Marketplace","Starbucks - West Side","T-Rex Cafe","Wetzel's Pretzels","Wolfgang Puck Cafe","Wolfgang Puck Express","Back"};
      		}else
      		{
      			finish();
      		}
      	}

    	// Looks up the list by the platform id that ListActivity expects; the adapter is attached
    	// through this reference.
    	mainListView = findViewById( android.R.id.list );

       	// Builds a new resizable list rather than using the array itself. The adapter works on
       	// this copy, so the order of menuOptions stays as written for the index lookup in the tap
       	// handler.
       	ArrayList<String> settingsList = new ArrayList<String>();    
     
    	settingsList.addAll(Arrays.asList(menuOptions));
    	// Given only a layout id, ArrayAdapter needs the root of R.layout.settings_mainlistitem to
    	// be a TextView, and fills it with each label's toString().
    	listAdapter = new ArrayAdapter<String>(this,R.layout.settings_mainlistitem, settingsList);
       	// Attaching the adapter here rather than through setListAdapter still works, because this
       	// is the same view that getListView() returns.
       	mainListView.setAdapter( listAdapter );

		ListView listView = getListView();
		// Typing narrows the rows through the adapter's Filter, so the position the listener
		// receives counts visible rows, not array indices.
		listView.setTextFilterEnabled(true);
		// Registered once. Each tap resolves to one *Finish call, which either ends the activity
		// or, for a header row, leaves it open for another tap.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			// Worked case: with a filter that leaves one row showing the label stored at
			// menuOptions index 5, the listener gets position 0 and indexOf turns it into 5. A
			// label that indexOf cannot find gives -1, which no branch tests, so the else branch
			// of the current menu cancels. indexOf returns the first match, so labels must stay
			// unique within an array, or later copies would resolve to the earlier index.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id)
			{
				// Typing filters the list: read the tapped row's position in the full list
				position = Arrays.asList(menuOptions).indexOf(parent.getItemAtPosition(position));
				// The *Finish method is picked by the same mapID that chose the labels, so positions are
				// read against that park's tables. Any mapID outside 1 to 5 makes taps do nothing.
				if(mapID==1)
				{
					// MKFinish's blocks line up with map 1's arrays; it receives the converted
					// index, not the raw row number.
					MKFinish(position);
				}else if(mapID==2)
				{
					// HSFinish reads the same index against map 2's arrays.
					HSFinish(position);
				}else if(mapID==3)
				{
					// EPFinish reads the index against map 3's arrays.
					EPFinish(position);
				}else if(mapID==4)
				{
					// AKFinish reads the index against map 4's arrays.
					AKFinish(position);
				}else if(mapID==5)
				{
					// DDFinish reads the index against map 5's arrays. Map 5's menu 2 has no
					// header rows, so every index from 0 to 28 there sets a result.
					DDFinish(position);
				}
			}
		});


	}
    
	// Each *Finish method returns the picked location's latitude/longitude in microdegrees.
	private void MKFinish(int position)
	{
		// menuID is fixed after onCreate, so this picks the block whose position numbers were
		// written for the array now on screen. A label edit in onCreate must be mirrored here.
		if(menuID==0)
		{		
			// Every numbered branch follows one pattern: two int locals in microdegrees, both put
			// into the shared intent, then RESULT_OK, then finish(). Only the two numbers differ
			// between places.
			if(position==0)//Adventureland
		    {
				// 28418315 microdegrees is 28.418315 degrees, and -81583385 is -81.583385 degrees.
				// A Java int reaches 2147483647, so even 180000000 for a longitude of 180 degrees
				// fits, and no value here needs a long.
				int tLat = 28418315;
		    	int tLon = -81583385;
				// putExtra with an int stores an int extra, so the caller reads it with
				// getIntExtra; asking for a double under the same key yields the default instead.
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	// setResult has to run before finish() for the caller to receive this Intent.
		    	// RESULT_OK signals that "lat" and "lon" are present.
		    	setResult(RESULT_OK,intent);
		    	// finish() closes the list, and the caller then gets the code and the Intent in
		    	// onActivityResult.
		    	finish();
		    }else if(position==1)//Cinderella's Castle
		    {
				// Position 1 and position 6 share the longitude -81581201, so they plot on one
				// north-south line, 1777 microdegrees of latitude apart (28419330 minus 28417553).
				int tLat = 28419330;
		    	int tLon = -81581201;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//Entrance/Exit
		    {
				// Position 2's longitude -81581186 differs from position 1's by only 15
				// microdegrees.
				int tLat = 28416167;
		    	int tLon = -81581186;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//Fantasyland
		    {
				int tLat = 28420292;
		    	int tLon = -81581105;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//Frontierland
		    {
				int tLat = 28419363;
		    	int tLon = -81584592;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//Liberty Square
		    {
				int tLat = 28419457;
		    	int tLon = -81582655;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//Main Street
		    {
				int tLat = 28417553;
		    	int tLon = -81581201;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//Parade Circle
		    {
				int tLat = 28418715;
		    	int tLon = -81581197;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//Tomorrowland
		    {
				// Position 8's -81578787 is the largest longitude among positions 0 to 8, so it is
				// the easternmost place in this menu.
				int tLat = 28418650;
		    	int tLon = -81578787;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Reached by position 9, Back, and by -1 from a failed lookup. It sets
				// RESULT_CANCELED with no Intent, so the caller gets no "lat" or "lon" to read.
				setResult(RESULT_CANCELED);
		    	finish(); 	
		    }
		}else if(menuID==1)
		{
		    // Positions in this block count from 0 in map 1's forty-label array. The quoted branch
		    // comments copy the labels, but only the numbers take part in matching.
		    if(position==0)//"Aladin Magic Carpets"
		    {
				int tLat = 28418436;
		    	int tLon = -81583481;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//"Astro Orbiter"
		    {
				int tLat = 28418474;
		    	int tLon = -81579106;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//"The Barnstormer"
		    {
				int tLat = 28420660;
		    	int tLon = -81578462;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//Big Thunder Mountain Railroad
		    {
				int tLat = 28419803;
		    	int tLon = -81584536;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//Buzz Lightyear's Space Ranger Spin
		    {
				int tLat = 28418212;
		    	int tLon = -81579536;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//Casey Jr. Splash 'N' Soak Station
		    {
				int tLat = 28420928;
		    	int tLon = -81578640;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//Celebrate The Magic
		    {
				int tLat = 28419395;
		    	int tLon = -81581176;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//Country Bear Jamboree
		    {
				int tLat = 28418727;
		    	int tLon = -81583759;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//Dumbo
		    {
				int tLat = 28420464;
		    	int tLon = -81578912;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//Enchanted Tales with Belle
		    {
				int tLat = 28420907;
		    	int tLon = -81580945;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//Frontierland Shootin' Arcade
		    {
				int tLat = 28418704;
		    	int tLon = -81583180;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//The Hall of Presidents
		    {
				int tLat = 28419515;
		    	int tLon = -81582297;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//Haunted Mansion
		    {
				int tLat = 28420382;
		    	int tLon = -81583071;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//It's a Small World
		    {
				int tLat = 28420591;
		    	int tLon = -81582063;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//Jungle Cruise
		    {
				int tLat = 28418064;
		    	int tLon = -81583439;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//Liberty Square Riverboat
		    {
				int tLat = 28419627;
		    	int tLon = -81582830;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//Mad Tea Party
		    {
				int tLat = 28419975;
		    	int tLon = -81579745;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//The Many Adventures of Winnie the Pooh
		    {
				int tLat = 28420182;
		    	int tLon = -81580226;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==18)//Mickey's PhilharMagic
		    {
				int tLat = 28419981;
		    	int tLon = -81581612;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==19)//Monsters Inc Laugh Floor
		    {
				int tLat = 28418443;
		    	int tLon = -81579652;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==20)//Peter Pan's Flight
		    {
				int tLat = 28420247;
		    	int tLon = -81581874;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==21)//A Pirate's Adventure ~ Treasures of the Seven Seas
		    {
				int tLat = 28418429;
		    	int tLon = -81584667;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==22)//Pirates of the Caribbean
		    {
				int tLat = 28418130;
		    	int tLon = -81584221;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==23)//Prince Charming Regal Carousel
		    {
				int tLat = 28420155;
		    	int tLon = -81581195;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==24)//Seven Dwarfs Mine Train
		    {
				int tLat = 28420669;
		    	int tLon = -81580166;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==25)//Space Mountain
		    {
				// Position 25's -81577705 is the largest longitude in this block and position 35's
				// -81584957 the smallest, a span of 7252 microdegrees.
				int tLat = 28419136;
		    	int tLon = -81577705;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==26)//Splash Mountain
		    {
				int tLat = 28419272;
		    	int tLon = -81584916;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==27)//Stitch's Great Escape!
		    {
				int tLat = 28418686;
		    	int tLon = -81579606;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==28)//Swiss Family Treehouse
		    {
				int tLat = 28418344;
		    	int tLon = -81583014;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==29)//Tom Sawyer Island
		    {
				int tLat = 28419698;
		    	int tLon = -81583502;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==30)//Tomorrowland Arcade
		    {
				int tLat = 28418881;
		    	int tLon = -81578176;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==31)//Tomorrowland Speedway
		    {
				int tLat = 28419432;
		    	int tLon = -81579344;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==32)//Tomorrowland Transit Authority PeopleMover
		    {
				int tLat = 28418296;
		    	int tLon = -81579093;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==33)//Under the Sea ~ Journey of The Little Mermaid
		    {
				int tLat = 28421219;
		    	int tLon = -81579967;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==34)//Walt Disney World Railroad - Fantasyland
		    {
				int tLat = 28421018;
		    	int tLon = -81578315;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==35)//Walt Disney World Railroad - Frontierland
		    {
				int tLat = 28419630;
		    	int tLon = -81584957;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==36)//Walt Disney World Railroad - Main Street, U.S.A.
		    {
				// Position 36's pair sits 395 microdegrees of latitude north of map 1 menu 0's
				// position 2 (28416167), and their longitudes are 12 apart.
				int tLat = 28416562;
		    	int tLon = -81581198;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==37)//Walt Disney's Carousel of Progress
		    {
				int tLat = 28418000;
		    	int tLon = -81578882;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==38)//Walt Disney's Enchanted Tiki Room
		    {
				int tLat = 28418227;
		    	int tLon = -81583722;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else  
		    {
				// Back is index 39 in this array; it, and any index past 38, falls here and
				// cancels.
				setResult(RESULT_CANCELED);
		    	finish();
		    }

		}else if(menuID==2)
		{
			// Index 0 is a header row. The empty branch sets no result and does not finish, so the
			// list stays open and the tap has no effect.
			if(position==0)//quick service
		    {
		    	
		    }else if(position==1)//" - Be Our Guest Restaurant"
		    {
				// Position 1 and position 18 return the identical pair 28421259, -81580712, so
				// both labels give the caller the same point.
				int tLat = 28421259;
		    	int tLon = -81580712;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//" - Casey's Corner"
		    {
				int tLat = 28417954;
		    	int tLon = -81581332;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//" - Cheshire Cafe"
		    {
				int tLat = 28419790;
		    	int tLon = -81580058;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//" - Columbia Harbour House"
		    {
				int tLat = 28419886;
		    	int tLon = -81582359;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//" - Cosmic Ray's Starlight Cafe"
		    {
				int tLat = 28419460;
		    	int tLon = -81580020;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//" - The Diamond Horseshoe"
		    {
				int tLat = 28419006;
		    	int tLon = -81582848;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//" - Dole Pinapple Whip"
		    {
				int tLat = 28418604;
		    	int tLon = -81583696;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//" - Gaston's Tavern"
		    {
				int tLat = 28421302;
		    	int tLon = -81580461;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//" - The Lunching Pad"
		    {
				int tLat = 28418477;
		    	int tLon = -81579222;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//" - Main Street Bakery"
		    {
				int tLat = 28417758;
		    	int tLon = -81581067;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//" - Pecos Bill Tall Tale Inn and Cafe"
		    {
				int tLat = 28418864;
		    	int tLon = -81584103;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//" - Pinocchio's Village Haus"
		    {
				int tLat = 28420542;
		    	int tLon = -81581469;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//" - Plaza Ice Cream Parlor"
		    {
				int tLat = 28417905;
		    	int tLon = -81581094;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//" - Sleepy Hollow"
		    {
				int tLat = 28419332;
		    	int tLon = -81582008;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//" - Sunshine Tree Terrace"
		    {
				int tLat = 28418497;
		    	int tLon = -81582584;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//" - Tomorrowland Terrace"
		    {
				int tLat = 28418131;
		    	int tLon = -81578975;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//table service
		    {
		    	
		    }else if(position==18)//" - Be Our Guest Restaurant (Dinner)"
		    {
				// Same pair as position 1. The header row at position 17, just above, has an empty
				// branch and also leaves the list open.
				int tLat = 28421259;
		    	int tLon = -81580712;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==19)//" - Cinderella's Royal Table"
		    {
				int tLat = 28419524;
		    	int tLon = -81581103;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==20)//" - Crystal Palace"
		    {
				int tLat = 28418037;
		    	int tLon = -81581997;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==21)//" - Liberty Tree Tavern"
		    {
				int tLat = 28419065;
		    	int tLon = -81582700;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==22)//" - Plaza Restaurant"
		    {
				int tLat = 28417950;
		    	int tLon = -81580978;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==23)//" - Tony's Town Square"
		    {
				int tLat = 28416869;
		    	int tLon = -81580621;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else 
		    {
				// Back at index 24, and any index past 23, cancels here. Headers at 0 and 17 never
				// reach this branch, because each has its own empty one.
				setResult(RESULT_CANCELED);
		    	finish();
		    } 	
		}
	}

	/**
	 * Map 2's counterpart of MKFinish, with the same three-way split on menuID and the same branch
	 * pattern. Its position numbers match the three arrays built under mapID 2 in onCreate, and
	 * its latitudes run from 28354303 to 28360689 microdegrees.
	 */
	private void HSFinish(int position)
	{
		if(menuID==0)
		{		
			// The menuID 0 block covers positions 0 to 8; Back at 9 goes to the else branch.
			if(position==0)//"Animation Courtyard"
		    {
				int tLat = 28357275;
		    	int tLon = -81560613;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//Commissary Lane
		    {
				int tLat = 28356237;
		    	int tLon = -81559738;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//Echo Lake
		    {
				int tLat = 28357398;
		    	int tLon = -81559443;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//Entrance/Exit
		    {
				int tLat = 28358245;
		    	int tLon = -81558888;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//Hollywood Boulevard
		    {
				// Position 4 shares latitude 28357832 with menu 1's position 3, so the two points
				// differ only in longitude, by 1164 microdegrees.
				int tLat = 28357832;
		    	int tLon = -81559379;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//Mickey Avenue
		    {
				int tLat = 28355949;
		    	int tLon = -81560956;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//Sorcerer's Hat
		    {
				int tLat = 28356947;
		    	int tLon = -81560293;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//Streets of America
		    {
				int tLat = 28355099;
		    	int tLon = -81559915;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//Sunset Boulevard
		    {
				int tLat = 28358791;
		    	int tLon = -81559931;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Index 9, Back, and -1 from a failed lookup cancel here with no Intent.
				setResult(RESULT_CANCELED);
		    	finish();
		    }
		}else if(menuID==1)
		{
		    // The menuID 1 block has nineteen places at 0 to 18; Back at 19 falls through to the
		    // else branch.
		    if(position==0)//"Academy of Television Arts and Sciences Hall of Fame Plaza"
		    {
				int tLat = 28356634;
		    	int tLon = -81559397;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//"A Frozen Sing-Along Celebration"
		    {
				int tLat = 28354303;
		    	int tLon = -81559879;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//"Beauty and the Beast-Live on Stage"
		    {
				int tLat = 28359156;
		    	int tLon = -81559336;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//"Disney Junior - Live on Stage!"
		    {
				int tLat = 28357832;
		    	int tLon = -81560543;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//"Fantasmic!"
		    {
				// Position 4 has this menu's largest latitude, 28360689 microdegrees.
				int tLat = 28360689;
		    	int tLon = -81558786;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//"The Great Movie Ride"
		    {
				int tLat = 28356721;
		    	int tLon = -81560564;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//"Honey, I Shrunk the Kids Movie Set Adventure"
		    {
				int tLat = 28355212;
		    	int tLon = -81560259;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//"Indiana Jones Epic Stunt Spectacular!"
		    {
				int tLat = 28356605;
		    	int tLon = -81558311;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//"Jedi Training Academy"
		    {
				int tLat = 28355701;
		    	int tLon = -81558705;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//"The Legend of Captain Jack Sparrow"
		    {
				int tLat = 28356743;
		    	int tLon = -81561017;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//"Lights, Motors, Action! Extreme Stunt Show"
		    {
				int tLat = 28354337;
		    	int tLon = -81560628;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//"The Magic of Disney Animation"
		    {
				int tLat = 28357891;
		    	int tLon = -81561034;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//"Muppet Vision 3D"
		    {
				int tLat = 28354731;
		    	int tLon = -81559534;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//"Rock 'n' Roller Coaster"
		    {
				int tLat = 28359634;
		    	int tLon = -81560733;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//"Star Tours"
		    {
				int tLat = 28355616;
		    	int tLon = -81558780;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//"Toy Story Midway Mania!"
		    {
				int tLat = 28356189;
		    	int tLon = -81561106;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//"The Twilight Zone Tower of Terror"
		    {
				int tLat = 28359848;
		    	int tLon = -81559743;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//"Voyage of The Little Mermaid"
		    {
				int tLat = 28357530;
		    	int tLon = -81560967;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==18)//"Walt Disney: One Man's Dream"
		    {
				int tLat = 28356944;
		    	int tLon = -81561005;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Back at index 19 cancels.
				setResult(RESULT_CANCELED);
		    	finish();
		    }
		}else if(menuID==2)
		{
			// Header row at index 0: the empty branch sets no result, and the list stays open.
			if(position==0)//quick service
		    {
		    	
		    }else if(position==1)//" - ABC Commissary"
		    {
				// Position 1 starts the places listed after the header at index 0.
				int tLat = 28356209;
		    	int tLon = -81559842;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//" - Backlot Express"
		    {
				int tLat = 28355989;
		    	int tLon = -81558586;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//" - Fairfax Fare"
		    {
				int tLat = 28359067;
		    	int tLon = -81560077;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//" - High Octane Refreshments"
		    {
				int tLat = 28355333;
		    	int tLon = -81560548;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//" - Hollywood Scoops"
		    {
				int tLat = 28359169;
		    	int tLon = -81560074;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//" - Min and Bill's Dockside Diner"
		    {
				int tLat = 28357167;
		    	int tLon = -81559550;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//" - Pizza Planet Arcade"
		    {
				int tLat = 28354960;
		    	int tLon = -81558992;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//" - Starring Rolls Cafe"
		    {
				int tLat = 28357771;
		    	int tLon = -81560041;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//" - Studio Catering Co."
		    {
				int tLat = 28355233;
		    	int tLon = -81560624;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//" - Toluca Legs Turkey Co."
		    {
				int tLat = 28358368;
		    	int tLon = -81560094;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//table service
		    {
				
		    }else if(position==12)//" - 50's Prime Time Cafe"
		    {
				// Position 12 is the first place after the second header. Position 11, just above
				// it, is that header, and its empty branch leaves the list open.
				int tLat = 28357371;
		    	int tLon = -81558752;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//" - The Hollywood Brown Derby"
		    {
				int tLat = 28357678;
		    	int tLon = -81560329;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//" - Hollywood & Vine"
		    {
				int tLat = 28357571;
		    	int tLon = -81559017;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//" - Mama Melrose's Ristorante Italiano"
		    {
				int tLat = 28354556;
		    	int tLon = -81559131;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//" - Sci-Fi Dine-In Theater Restaurant"
		    {
				int tLat = 28355861;
		    	int tLon = -81559586;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//" - Tune-In Lounge"
		    {
				int tLat = 28357405;
		    	int tLon = -81558910;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else 
			{
				// Back at index 18, and any index past 17, cancels here.
				setResult(RESULT_CANCELED);
				finish();
			}
		}
	}
	
	/**
	 * Map 3's counterpart, with the same menuID split and branch pattern and indices matching the
	 * three arrays built under mapID 3. Its menuID 2 block is the longest in this class, with
	 * positions up to 35.
	 */
	private void EPFinish(int position)
	{
		if(menuID==0)
		{		
			// The menuID 0 block covers positions 0 to 13; Back is at 14.
			if(position==0)//"Canada"
		    {
				int tLat = 28371381;
		    	int tLon = -81551169;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//China
		    {
				int tLat = 28369944;
		    	int tLon = -81546837;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//Entrance/Exit
		    {
				int tLat = 28376142;
		    	int tLon = -81549396;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//Epcot Ball
		    {
				// Position 3's pair, 28375503, -81549387, comes back unchanged from menu 1
				// position 25, so those two labels point at one spot.
				int tLat = 28375503;
		    	int tLon = -81549387;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//France
		    {
				int tLat = 28369066;
		    	int tLon = -81552534;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//Future World
		    {
				int tLat = 28373954;
		    	int tLon = -81549414;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//Germany
		    {
				int tLat = 28368405;
		    	int tLon = -81547155;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//Italy
		    {
				int tLat = 28368050;
		    	int tLon = -81548244;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//Japan
		    {
				int tLat = 28367979;
		    	int tLon = -81550519;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//Mexico
		    {
				int tLat = 28371394;
		    	int tLon = -81547591;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//Morocco
		    {
				int tLat = 28368328;
		    	int tLon = -81551636;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//Norway
		    {
				int tLat = 28370502;
		    	int tLon = -81547039;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//United Kingdom
		    {
				int tLat = 28370470;
		    	int tLon = -81551867;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//United States of America
		    {
				// Position 13 has the same longitude, -81549387, as position 3, and lies 7621
				// microdegrees of latitude south of it.
				int tLat = 28367882;
		    	int tLon = -81549387;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Back at index 14, and -1 from a failed lookup, cancel here.
				setResult(RESULT_CANCELED);
		    	finish();
		    }
		}else if(menuID==1)
		{
		    // The menuID 1 block has twenty-nine places at 0 to 28; Back is at 29.
		    if(position==0)//"Advanced Training Lab"
		    {
				int tLat = 28374144;
		    	int tLon = -81547088;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//"The American Adventure"
		    {
				int tLat = 28367573;
		    	int tLon = -81549454;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//"American Heritage Gallery"
		    {
				int tLat = 28367559;
		    	int tLon = -81549594;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//"Bijutsu-kan Gallery"
		    {
				int tLat = 28367344;
		    	int tLon = -81550455;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//"Captain EO"
		    {
				int tLat = 28372563;
		    	int tLon = -81550854;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//"The Circle of Life"
		    {
				int tLat = 28373993;
		    	int tLon = -81551658;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//"Disney Phineas and Ferb: Agent P's World Showcase Adventure"
		    {
				int tLat = 28372748;
		    	int tLon = -81549306;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//"Ellen's Energy Adventure"
		    {
				int tLat = 28374840;
		    	int tLon = -81547837;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//"Gallery of Arts and History"
		    {
				int tLat = 28368210;
		    	int tLon = -81551628;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//"Gran Fiesta Tour"
		    {
				int tLat = 28371717;
		    	int tLon = -81547314;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//"House of the Whispering Willows"
		    {
				int tLat = 28369982;
		    	int tLon = -81546261;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//"IllumiNations: Reflections of Earth"
		    {
				int tLat = 28370028;
		    	int tLon = -81549371;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//"ImageWorks - The \"What If\" Labs"
		    {
				int tLat = 28373029;
		    	int tLon = -81551264;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//"Impressions de France"
		    {
				int tLat = 28368865;
		    	int tLon = -81553088;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//"Innoventions East"
		    {
				int tLat = 28374310;
		    	int tLon = -81548896;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//"Innoventions West"
		    {
				int tLat = 28374331;
		    	int tLon = -81549921;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//"Journey Into Imagination With Figment"
		    {
				int tLat = 28372939;
		    	int tLon = -81551428;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//"Living with the Land"
		    {
				int tLat = 28373925;
		    	int tLon = -81551819;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==18)//"Mexico Folk Art Gallery"
		    {
				int tLat = 28371472;
		    	int tLon = -81547309;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==19)//"Mission: SPACE"
		    {
				int tLat = 28373893;
		    	int tLon = -81547056;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==20)//"O Canada!"
		    {
				int tLat = 28371897;
		    	int tLon = -81551684;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==21)//"Reflections of China"
		    {
				int tLat = 28369838;
		    	int tLon = -81546327;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==22)//"SeaBase"
		    {
				int tLat = 28375171;
		    	int tLon = -81551236;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==23)//"The Seas with Nemo & Friends"
		    {
				int tLat = 28375175;
		    	int tLon = -81550780;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==24)//"Soarin'"
		    {
				int tLat = 28373840;
		    	int tLon = -81551674;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==25)//"Spaceship Earth"
		    {
				// Identical to menu 0's position 3; a change to one copy has to be made to both.
				int tLat = 28375503;
		    	int tLon = -81549387;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==26)//"Stave Church Gallery"
		    {
				// Position 26 repeats menu 0 position 11's longitude -81547039, with latitudes 189
				// microdegrees apart.
				int tLat = 28370691;
		    	int tLon = -81547039;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==27)//"Test Track"
		    {
				int tLat = 28373309;
		    	int tLon = -81547470;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==28)//"Turtle Talk With Crush"
		    {
				int tLat = 28375247;
		    	int tLon = -81550999;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else 
		    {
				// Back at index 29 cancels.
				setResult(RESULT_CANCELED);
		    	finish();
		    }

		}else if(menuID==2)
		{
			// Header row at index 0: nothing happens, and the list stays open.
			if(position==0)//quick service
		    {
		    	
		    }else if(position==1)//" - Electric Umbrella"
		    {
				int tLat = 28374125;
		    	int tLon = -81549020;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//" - Fife & Drum Tavern"
		    {
				int tLat = 28367888;
		    	int tLon = -81549081;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//" - Fountain View"
		    {
				int tLat = 28373789;
		    	int tLon = -81549706;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//" - Joy of Tea"
		    {
				int tLat = 28367534;
		    	int tLon = -81550380;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//" - Kabuki Cafe"
		    {
				int tLat = 28367941;
		    	int tLon = -81550145;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//" - Katsura Grill"
		    {
				int tLat = 28367623;
		    	int tLon = -81550413;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//" - Kringla Bakeri Og Kafe"
		    {
				int tLat = 28370629;
		    	int tLon = -81546908;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//" - La Cantina de San Angel"
		    {
				int tLat = 28371326;
		    	int tLon = -81547748;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//" - Les Halles Boulangerie & Patisserie"
		    {
				int tLat = 28368727;
		    	int tLon = -81552885;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//" - Liberty Inn"
		    {
				int tLat = 28367609;
		    	int tLon = -81549029;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//" - Lotus Blossom Cafe"
		    {
				int tLat = 28370132;
		    	int tLon = -81546481;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//" - Refreshment Port"
		    {
				int tLat = 28371786;
		    	int tLon = -81550562;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//" - Sommerfest"
		    {
				int tLat = 28368155;
		    	int tLon = -81547008;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//" - Sunshine Seasons"
		    {
				int tLat = 28373985;
		    	int tLon = -81551932;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//" - Tangierine Cafe"
		    {
				int tLat = 28368305;
		    	int tLon = -81551820;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//" - Yorkshire County Fish shop"
		    {
				int tLat = 28370294;
		    	int tLon = -81551743;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//table service
		    {
		    	
		    }else if(position==18)//" - Akershus Royal Banquet Hall"
		    {
				// Position 18 starts the places after the second header. The header at 17, just
				// above, has an empty branch.
				int tLat = 28370449;
		    	int tLon = -81546852;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==19)//" - Biergarten Restaurant"
		    {
				int tLat = 28368174;
		    	int tLon = -81546866;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==20)//" - Chefs de France"
		    {
				int tLat = 28368915;
		    	int tLon = -81552644;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==21)//" - Coral Reef Restaurant"
		    {
				int tLat = 28375107;
		    	int tLon = -81550565;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==22)//" - The Garden Grill"
		    {
				int tLat = 28373903;
		    	int tLon = -81552324;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==23)//" - La Cava del Tequila"
		    {
				int tLat = 28371457;
		    	int tLon = -81547349;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==24)//" - La Hacienda de San Angel"
		    {
				int tLat = 28371184;
		    	int tLon = -81547566;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==25)//" - Le Cellier Steakhouse"
		    {
				int tLat = 28371602;
		    	int tLon = -81551436;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==26)//" - Monsieur Paul"
		    {
				int tLat = 28368859;
		    	int tLon = -81552726;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==27)//" - Nine Dragons Restaurant"
		    {
				int tLat = 28370130;
		    	int tLon = -81546677;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==28)//" - Restaurant Marrakesh"
		    {
				int tLat = 28367865;
		    	int tLon = -81552024;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==29)//" - Rose & Crown Pub & Dining Room"
		    {
				int tLat = 28370500;
		    	int tLon = -81551657;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==30)//" - San Angel Inn Restaurante"
		    {
				int tLat = 28371550;
		    	int tLon = -81547435;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==31)//" - Spice Road Table"
		    {
				int tLat = 28368444;
		    	int tLon = -81551634;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==32)//" - Teppan Edo"
		    {
				int tLat = 28367569;
		    	int tLon = -81550690;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==33)//" - Tokyo Dining"
		    {
				int tLat = 28367684;
		    	int tLon = -81550670;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==34)//" - Tutto Italia Ristorante"
		    {
				int tLat = 28367472;
		    	int tLon = -81548002;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==35)//" - Via Napoli Ristorante e Pizzeria"
		    {
				int tLat = 28367317;
		    	int tLon = -81548145;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else 
			{
				// Back at index 36, and any index past 35, cancels here.
				setResult(RESULT_CANCELED);
				finish();
			}
		}
	}

	/**
	 * Map 4's counterpart, split by menuID like the others, with positions matching mapID 4's
	 * arrays. Several places appear in both menu 0 and menu 1 under different positions; each
	 * repeat returns the same pair, so editing a coordinate means editing both copies.
	 */
	private void AKFinish(int position)
	{
		// The menuID 0 block covers positions 0 to 7; Back is at 8.
		if(menuID==0)
		{		
			if(position==0)//"Africa"
		    {
				int tLat = 28358536;
		    	int tLon = -81591798;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//Asia
		    {
				int tLat = 28358547;
		    	int tLon = -81588255;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//The Boneyard Playground
		    {
				// Position 2 here and menu 1's position 0 both return 28356569, -81588530.
				int tLat = 28356569;
		    	int tLon = -81588530;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//Camp Mickey-Minnie
		    {
				int tLat = 28355946;
		    	int tLon = -81591460;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//Entrance/Exit
		    {
				int tLat = 28354964;
		    	int tLon = -81590031;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//Dinoland USA
		    {
				int tLat = 28356638;
		    	int tLon = -81588290;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//Discovery Island
		    {
				// Position 6 matches menu 1 position 2: 28357063, -81590361.
				int tLat = 28357063;
		    	int tLon = -81590361;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//Oasis
		    {
				// Position 7 matches menu 1 position 10: 28356376, -81590291.
				int tLat = 28356376;
		    	int tLon = -81590291;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Back at index 8 cancels.
				setResult(RESULT_CANCELED);
		    	finish();
		    }
		}else if(menuID==1)
		{
		    // The menuID 1 block has fifteen places at 0 to 14, with Back at 15. This first branch
		    // repeats menu 0 position 2's pair.
		    if(position==0)//"The Boneyard Playground"
		    {
				int tLat = 28356569;
		    	int tLon = -81588530;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//"DINOSAUR"
		    {
				int tLat = 28355510;
		    	int tLon = -81588443;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//"Discovery Island"
		    {
				int tLat = 28357063;
		    	int tLon = -81590361;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//"Expedition Everest"
		    {
				int tLat = 28358607;
		    	int tLon = -81587356;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//"Festival of the Lion King"
		    {
				int tLat = 28358194;
		    	int tLon = -81592608;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//"Fossil Fun Games"
		    {
				int tLat = 28356741;
		    	int tLon = -81587999;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//"It's Tough to be a Bug!"
		    {
				int tLat = 28357627;
		    	int tLon = -81590267;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//"Kali River Rapids"
		    {
				int tLat = 28359404;
		    	int tLon = -81588245;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//"Kilimanjaro Safaris"
		    {
				int tLat = 28359388;
		    	int tLon = -81592286;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//"Maharajah Jungle Trek"
		    {
				int tLat = 28359381;
		    	int tLon = -81589006;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//"Oasis"
		    {
				int tLat = 28356376;
		    	int tLon = -81590291;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//"Pangani Forest Exploration Trail"
		    {
				int tLat = 28359947;
		    	int tLon = -81592107;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//"Primeval Whirl"
		    {
				int tLat = 28356491;
		    	int tLon = -81587764;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//"TriceraTop Spin"
		    {
				int tLat = 28356458;
		    	int tLon = -81588172;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//"Wildlife Express Train"
		    {
				int tLat = 28359718;
		    	int tLon = -81591436;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Back at index 15 cancels.
				setResult(RESULT_CANCELED);
		    	finish();
		    }
		}else if(menuID==2)
		{
			// Header at index 0: the empty branch leaves the list open.
			if(position==0)//quick service
		    {
			
		    }else if(position==1)//" - Flame Tree Barbecue"
		    {
				int tLat = 28357390;
		    	int tLon = -81589435;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//" - Kusafiri Coffee Shop & Bakery"
		    {
				int tLat = 28358881;
		    	int tLon = -81592069;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//" - Pizzafari"
		    {
				int tLat = 28357209;
		    	int tLon = -81591233;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//" - Restaurantosaurus"
		    {
				int tLat = 28356189;
		    	int tLon = -81588873;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//" - Tamu Tamu Refreshments"
		    {
				int tLat = 28358669;
		    	int tLon = -81591732;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//" - Yak & Yeti Local Food Cafes"
		    {
				int tLat = 28358750;
		    	int tLon = -81589359;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//table service
		    {
			
		    }else if(position==8)//" - Dawa Bar"
		    {
				// Position 8 follows the header at 7, whose empty branch leaves the list open. Its
				// longitude -81592085 is also position 10's, and the two are 169 microdegrees of
				// latitude apart.
				int tLat = 28358472;
		    	int tLon = -81592085;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//" - Rainforrest Cafe"
		    {
				int tLat = 28354838;
		    	int tLon = -81590521;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//" - Tusker House Restaurant"
		    {
				int tLat = 28358641;
		    	int tLon = -81592085;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//" - Yak & Yeti Restaurant"
		    {
				int tLat = 28358823;
		    	int tLon = -81589477;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else 
		    {
		    	// Back at index 12, and any index past 11, cancels.
		    	setResult(RESULT_CANCELED);
				finish();
			}
		}
	}

	/**
	 * Map 5's counterpart, with the same menuID split and branch pattern. Its menuID 2 block has
	 * no header rows, so unlike the other four methods, every position from 0 to 28 there returns
	 * coordinates.
	 */
	private void DDFinish(int position)
	{
		if(menuID==0)
		{		
			// The menuID 0 block covers positions 0 to 6; Back is at 7.
			if(position==0)//"AMC Pleasure Island"
		    {
				int tLat = 28369803;
		    	int tLon = -81520929;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//"Characters in Flight"
		    {
				int tLat = 28370974;
		    	int tLon = -81519484;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//"DisneyQuest Indoor Park"
		    {
				int tLat = 28370457;
		    	int tLon = -81522163;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//"Kid's Water Play Area"
		    {
				int tLat = 28372892;
		    	int tLon = -81514286;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//"Marketplace Carousel"
		    {
				int tLat = 28372897;
		    	int tLon = -81514934;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//"Marketplace Train Ride"
		    {
				int tLat = 28372480;
		    	int tLon = -81514698;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//"Splitsville Luxury Lanes"
		    {
				// Position 6 and menu 2's position 22 carry the same label but different pairs:
				// 28370062, -81521443 here against 28370082, -81521271 there, which is 20
				// microdegrees of latitude and 172 of longitude apart.
				int tLat = 28370062;
		    	int tLon = -81521443;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Back at index 7 cancels.
				setResult(RESULT_CANCELED);
		    	finish();
		    }
		}else if(menuID==1)
		{
		    // The menuID 1 block has twenty-eight places at 0 to 27; Back is at 28.
		    if(position==0)//"Arribas Brothers"
		    {
				int tLat = 28371655;
		    	int tLon = -81514490;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//"The Art of Disney"
		    {
				int tLat = 28373266;
		    	int tLon = -81515448;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//"Basin"
		    {
				int tLat = 28371456;
		    	int tLon = -81514548;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//"Bibbidi Bobbidi Boutique"
		    {
				int tLat = 28371292;
		    	int tLon = -81515452;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//"Curl by Sammy Duvall"
		    {
				int tLat = 28370258;
		    	int tLon = -81521522;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//"Disney Candy Cauldron"
		    {
				int tLat = 28370160;
		    	int tLon = -81520178;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//"Disney Days of Christmas"
		    {
				int tLat = 28373185;
		    	int tLon = -81515189;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//"Disney Design-A-Tee"
		    {
				int tLat = 28373415;
		    	int tLon = -81515465;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//"Disney PhotoPass Studio"
		    {
				int tLat = 28371838;
		    	int tLon = -81514526;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//"Disney Pin Traders"
		    {
				int tLat = 28372636;
		    	int tLon = -81514680;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//"Fit2Run"
		    {
				int tLat = 28370332;
		    	int tLon = -81521592;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//"Hoypoloi"
		    {
				int tLat = 28370142;
		    	int tLon = -81520422;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//"LEGO Imagination Center"
		    {
				int tLat = 28371404;
		    	int tLon = -81515790;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//"Magic Masters"
		    {
				int tLat = 28370205;
		    	int tLon = -81520581;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//"Marketplace Co-Op"
		    {
				int tLat = 28372156;
		    	int tLon = -81514591;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//"Marketplace Fun Finds"
		    {
				int tLat = 28372703;
		    	int tLon = -81514997;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//"Mickey's Pantry"
		    {
				int tLat = 28373133;
		    	int tLon = -81514672;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//"Once Upon a Toy"
		    {
				int tLat = 28372789;
		    	int tLon = -81514015;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==18)//"Orlando Harley-Davidson"
		    {
				int tLat = 28370103;
		    	int tLon = -81519660;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==19)//"Pop Gallery"
		    {
				int tLat = 28369887;
		    	int tLon = -81521176;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==20)//"Something Silver"
		    {
				int tLat = 28370185;
		    	int tLon = -81520676;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==21)//"Sosa Family Cigars"
		    {
				int tLat = 28370137;
		    	int tLon = -81520553;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==22)//"The Spice & Tea Exchange"
		    {
				int tLat = 28373098;
		    	int tLon = -81514772;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==23)//"Sunglass Icon"
		    {
				int tLat = 28370186;
		    	int tLon = -81520318;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==24)//"Super Hero Headquarters"
		    {
				int tLat = 28370134;
		    	int tLon = -81520058;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==25)//"Team Mickey Athletic Club"
		    {
				int tLat = 28372014;
		    	int tLon = -81514463;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==26)//"TrendD"
		    {
				int tLat = 28372416;
		    	int tLon = -81514380;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==27)//"World of Disney"
		    {
				int tLat = 28371335;
		    	int tLon = -81515049;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Back at index 28 cancels.
				setResult(RESULT_CANCELED);
		    	finish();
		    }

		}else if(menuID==2)
		{
		    // This menu has no header row, so position 0 is a place, and the positions follow map
		    // 5's thirty-label menu 2 array directly.
		    if(position==0)//"AMC 24 Dine-In Theatres"
		    {
				int tLat = 28369684;
		    	// Position 0's longitude -81519660 is the same as menu 1 position 18's.
		    	int tLon = -81519660;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==1)//"The BOATHOUSE"
		    {
				// Positions 1 and 4 return the identical pair 28371805, -81517778.
				int tLat = 28371805;
		    	int tLon = -81517778;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==2)//"Bongos Cuban Cafe"
		    {
				int tLat = 28370299;
		    	// Position 2's longitude -81520929 is also menu 0 position 0's.
		    	int tLon = -81520929;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==3)//"Cookes of Dublin"
		    {
				int tLat = 28371373;
		    	int tLon = -81517303;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==4)//"Downtown Snow Company"
		    {
				// Same pair as position 1.
				int tLat = 28371805;
		    	int tLon = -81517778;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==5)//"Earl of Sandwich"
		    {
				int tLat = 28372802;
		    	int tLon = -81514652;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==6)//"FoodQuest"
		    {
				int tLat = 28370192;
		    	int tLon = -81521875;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==7)//"Food Trucks"
		    {
				int tLat = 28370399;
		    	int tLon = -81520199;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==8)//"Forty Thirst Street Express"
		    {
				int tLat = 28371572;
		    	int tLon = -81515398;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==9)//"The Front Porch"
		    {
				int tLat = 28370828;
		    	int tLon = -81521978;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==10)//"Fulton's Crab House"
		    {
				int tLat = 28371708;
		    	int tLon = -81516989;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==11)//"Ghirardelli Ice Cream Shop"
		    {
				int tLat = 28371835;
		    	int tLon = -81514805;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==12)//"Häagen-Dazs"
		    {
				int tLat = 28370367;
		    	int tLon = -81522411;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==13)//"House of Blues"
		    {
				int tLat = 28370960;
		    	int tLon = -81522267;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==14)//"MacGUFFINS"
		    {
				int tLat = 28369882;
		    	int tLon = -81520748;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==15)//"Morimoto Asia"
		    {
				int tLat = 28370708;
		    	int tLon = -81518407;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==16)//"Paradiso 37"
		    {
				int tLat = 28371014;
		    	int tLon = -81518496;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==17)//"Planet Hollywood"
		    {
				int tLat = 28369475;
		    	int tLon = -81519153;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==18)//"Portobello"
		    {
				int tLat = 28371729;
		    	int tLon = -81517423;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==19)//"Raglan Road Irish Pub"
		    {
				int tLat = 28371210;
		    	int tLon = -81517573;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==20)//"Rainforest Cafe/Lava Lounge"
		    {
				int tLat = 28372635;
		    	int tLon = -81515599;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==21)//"The Smokehouse"
		    {
				int tLat = 28370702;
		    	int tLon = -81521988;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==22)//"Splitsville Luxury Lanes"
		    {
				// Same label as menu 0 position 6, but a different pair; DDFinish's menuID 0 block
				// holds the other one.
				int tLat = 28370082;
		    	int tLon = -81521271;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==23)//"Starbucks - Marketplace"
		    {
				int tLat = 28371378;
		    	int tLon = -81515322;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==24)//"Starbucks - West Side"
		    {
				int tLat = 28370340;
		    	int tLon = -81519736;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==25)//"T-Rex Cafe"
		    {
				int tLat = 28371288;
		    	int tLon = -81516334;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==26)//"Wetzel's Pretzels"
		    {
				int tLat = 28370245;
		    	int tLon = -81519840;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==27)//"Wolfgang Puck Cafe"
		    {
				int tLat = 28370384;
		    	int tLon = -81521393;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else if(position==28)//"Wolfgang Puck Express"
		    {
				int tLat = 28373204;
		    	int tLon = -81514908;
				intent.putExtra("lat", tLat);
				intent.putExtra("lon", tLon);
		    	setResult(RESULT_OK,intent);
		    	finish();
		    }else
		    {
				// Back at index 29, and any larger index, cancels here.
				setResult(RESULT_CANCELED);
		    	finish();
		    }	
		}
	}
    /**
     * Back leaves any result unset. Every branch that sets one also calls finish(), so the caller
     * receives the Activity default RESULT_CANCELED with no data, the same outcome as the Back
     * row.
     */
    @Override 
	public void onBackPressed() 
	{
		// Cleared before the default back handling closes the activity.
		tempPause = false;
	    super.onBackPressed();
	}
	
	/**
	 * Adds nothing to the superclass; the result and the fields are left as they are.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
	}
    
}
