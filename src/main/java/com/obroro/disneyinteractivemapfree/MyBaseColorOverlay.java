/*
 * Draws a white square on the map with its top-left corner at the topLeft geo point, sized from a
 * fixed distance in metres. The color and bottomRight given to the first constructor are stored,
 * while draw reads only topLeft, which both constructors set.
 */
package com.obroro.disneyinteractivemapfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;

public class MyBaseColorOverlay extends Overlay {
	private static int CIRCLERADIUS = 0;
	private Bitmap baseBitmap;
	private GeoPoint geopoint;
	Color baseColor;
	GeoPoint topLeft;
	GeoPoint bottomRight;

	public MyBaseColorOverlay(GeoPoint topL, GeoPoint bottomR, Color color) {
		baseColor = color;
		topLeft = topL;
		bottomRight = bottomR;
	}
	public MyBaseColorOverlay(GeoPoint topL) {
		topLeft = topL;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		final Projection projection = mapView.getProjection();
		Point pt = projection.toPixels(topLeft, null);
		// 5000 metres converted at the equator's scale for the current zoom, so the square's pixel
		// side grows as the map zooms in and is the same at any latitude.
		float distance = projection.metersToEquatorPixels(5000);
		canvas.drawRect(pt.x, pt.y, pt.x + distance, pt.y + distance, paint);
	}
}
