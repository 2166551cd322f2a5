/*
 * Stand-in for Google Maps v1's Projection, which no registry serves: Web Mercator with 256-pixel
 * tiles at the view's zoom level, the view's center at the middle of the view.
 */
package com.google.android.maps;

import android.graphics.Point;

public class Projection {
	private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	private double worldSize() {
		return 256.0 * Math.pow(2, mapView.getZoomLevel());
	}

	private double worldX(int longitudeE6) {
		return (longitudeE6 / 1e6 + 180.0) / 360.0 * worldSize();
	}

	private double worldY(int latitudeE6) {
		double lat = Math.toRadians(latitudeE6 / 1e6);
		return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize();
	}

	public Point toPixels(GeoPoint in, Point out) {
		if (out == null) {
			out = new Point();
		}
		GeoPoint center = mapView.getMapCenter();
		out.x = (int) Math.round(worldX(in.getLongitudeE6()) - worldX(center.getLongitudeE6()) + mapView.getWidth() / 2.0);
		out.y = (int) Math.round(worldY(in.getLatitudeE6()) - worldY(center.getLatitudeE6()) + mapView.getHeight() / 2.0);
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		GeoPoint center = mapView.getMapCenter();
		double wx = worldX(center.getLongitudeE6()) + x - mapView.getWidth() / 2.0;
		double wy = worldY(center.getLatitudeE6()) + y - mapView.getHeight() / 2.0;
		double lon = wx / worldSize() * 360.0 - 180.0;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))));
		return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lon * 1e6));
	}

	public float metersToEquatorPixels(float meters) {
		return (float) (meters / EARTH_CIRCUMFERENCE_METERS * worldSize());
	}
}
