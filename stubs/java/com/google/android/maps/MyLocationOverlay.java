/*
 * Stand-in for Google Maps v1's MyLocationOverlay, which no registry serves: takes GPS fixes from
 * the LocationManager while enabled and, while it has a fix, calls drawMyLocation at it.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class MyLocationOverlay extends Overlay implements LocationListener {
	private final MapView mapView;
	private final LocationManager locationManager;
	private Location lastFix;

	public MyLocationOverlay(Context context, MapView mapView) {
		this.mapView = mapView;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/** False when GPS updates can't be had (no provider, or the permission is not granted). */
	public boolean enableMyLocation() {
		try {
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	public void disableMyLocation() {
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		lastFix = location;
		mapView.invalidate();
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (!shadow && lastFix != null) {
			GeoPoint point = new GeoPoint((int) Math.round(lastFix.getLatitude() * 1e6),
					(int) Math.round(lastFix.getLongitude() * 1e6));
			drawMyLocation(canvas, mapView, lastFix, point, lastFix.getTime());
		}
	}

	protected void drawMyLocation(Canvas canvas, MapView mapView, Location lastFix, GeoPoint myLocation, long when) {
	}
}
