package com.obroro.disneyinteractivemapfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

/**
 * The map screen. It opens on the stored map settings, highlights the stored destination and
 * answers the route menu (RouteMenuStart) and long presses on the map.
 */
public class MyMapActivity extends MapActivity implements MyMapView.OnLongpressListener {
	/**
	 * Request code for RouteMenuStart. Its results carry "menu": 0 with "lat"/"lon" for a picked
	 * place, 1 to toggle the map view, 3 to clear the highlight.
	 */
	private int MENU_CODE = 0;

	MyMapView map;
	MyBalloonOverlay highlightOverlay;
	MyCustomLocationOverlay myLocationOverlay;
	SQLiteDataSourceApp dsApp;
	int mapID = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);

		map = findViewById(R.id.geoMap);
		map.setBuiltInZoomControls(true);

		// vals[i] is column i+1 of GetCurrentMapSettings' column list.
		dsApp = new SQLiteDataSourceApp(this);
		dsApp.open();
		String[] vals = dsApp.GetCurrentMapSettings();
		dsApp.close();

		GeoPoint center = new GeoPoint(Integer.parseInt(vals[7]), Integer.parseInt(vals[8]));
		map.setCenter(center);
		map.getController().setCenter(center);
		map.setBounds(Integer.parseInt(vals[9]), Integer.parseInt(vals[10]), Integer.parseInt(vals[11]), Integer.parseInt(vals[12]));
		map.setZoomLimit(Integer.parseInt(vals[13]));
		map.getController().setZoom(Integer.parseInt(vals[14]));
		mapID = Integer.parseInt(vals[15]);
		map.setSatellite(vals[18].equals("Satellite"));

		if (Integer.parseInt(vals[17]) == 1) {
			map.getOverlays().add(new MyBaseColorOverlay(new GeoPoint(Integer.parseInt(vals[3]), Integer.parseInt(vals[4]))));
		}

		myLocationOverlay = new MyCustomLocationOverlay(this, map, 0);
		map.getOverlays().add(myLocationOverlay);

		highlightOverlay = new MyBalloonOverlay(getResources().getDrawable(R.drawable.highlight), map);
		map.getOverlays().add(highlightOverlay);
		if (Integer.parseInt(vals[1]) != -1) {
			Highlight(new GeoPoint(Integer.parseInt(vals[1]), Integer.parseInt(vals[2])));
		}

		map.setOnLongpressListener(this);

		Button buttonMenu = findViewById(R.id.button_menu);
		buttonMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent menuIntent = new Intent(MyMapActivity.this, RouteMenuStart.class);
				menuIntent.putExtra("mapID", mapID);
				startActivityForResult(menuIntent, MENU_CODE);
			}
		});
	}

	/**
	 * Shows the one highlighted place, replacing any earlier one.
	 */
	private void Highlight(GeoPoint point) {
		highlightOverlay.clear();
		highlightOverlay.addOverlay(new OverlayItem(point, "Destination",
				point.getLatitudeE6() / 1e6 + ", " + point.getLongitudeE6() / 1e6));
		map.invalidate();
	}

	/**
	 * Stores the place as the destination, highlights it and centers the map on it.
	 */
	private void SetDestination(GeoPoint point) {
		dsApp.open();
		dsApp.SetDestinationLocation(point.getLatitudeE6(), point.getLongitudeE6());
		dsApp.close();
		Highlight(point);
		map.getController().animateTo(point);
	}

	@Override
	public void onLongpress(MapView view, GeoPoint longpressLocation) {
		// Called on the UI thread.
		SetDestination(longpressLocation);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == MENU_CODE && resultCode == RESULT_OK) {
			int menu = data.getIntExtra("menu", -1);
			if (menu == 0) {
				SetDestination(new GeoPoint(data.getIntExtra("lat", -1), data.getIntExtra("lon", -1)));
			} else if (menu == 1) {
				map.setSatellite(!map.isSatellite());
			} else if (menu == 3) {
				highlightOverlay.clear();
				map.invalidate();
				dsApp.open();
				dsApp.SetDestinationLocation(-1, -1);
				dsApp.close();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		myLocationOverlay.enableMyLocation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		myLocationOverlay.disableMyLocation();
	}
}
