/*
 * Stand-in for Google Maps v1's Overlay, which no registry serves: a layer its MapView draws and
 * hands taps to.
 */
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
