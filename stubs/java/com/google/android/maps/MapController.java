/*
 * Stand-in for Google Maps v1's MapController, which no registry serves: moves and zooms its
 * MapView at once, with no animation.
 */
package com.google.android.maps;

public class MapController {
	static final int MAX_ZOOM = 21;
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public int setZoom(int zoomLevel) {
		mapView.zoom = Math.max(1, Math.min(MAX_ZOOM, zoomLevel));
		mapView.moved();
		return mapView.zoom;
	}

	/** True when the zoom level changed. */
	public boolean zoomIn() {
		int before = mapView.zoom;
		return setZoom(before + 1) != before;
	}

	public boolean zoomOut() {
		int before = mapView.zoom;
		return setZoom(before - 1) != before;
	}

	public void setCenter(GeoPoint point) {
		mapView.center = point;
		mapView.moved();
	}

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}
}
