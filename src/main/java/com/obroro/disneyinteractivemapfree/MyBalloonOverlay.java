/*
 * Keeps a list of map overlay items behind the balloon overlay base class. Items are added or
 * cleared here, and each change calls populate() so the base class rereads size() and
 * createItem(). Markers keep their own coordinates, balloon taps are consumed with no further
 * action, and only the non-shadow pass is drawn.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.readystatesoftware.mapviewballoons.BalloonItemizedOverlay;

import java.util.ArrayList;

public class MyBalloonOverlay extends BalloonItemizedOverlay<OverlayItem> {

	private ArrayList<OverlayItem> groupMembers = new ArrayList<OverlayItem>();
	private Location currentLocation;
	private int lastUpdateDeltaMin;
	private Context mContext;
	
	public MyBalloonOverlay(Drawable clusterDefaultMarker, MapView mapView) {
		super(clusterDefaultMarker, mapView);
		// Centers the marker image's bounds on the item's point.
		boundCenter(clusterDefaultMarker);
		mContext = mapView.getContext();
		//don't snap to center to retain the marker original coordinates
		setSnapToCenter(false);
	}

	@Override
	protected OverlayItem createItem(int i) {
		return groupMembers.get(i);
	}

	@Override
	public int size() {
		return groupMembers.size();
	}

	public void addOverlay(OverlayItem overlay) {
		groupMembers.add(overlay);
		populate();
	}

	@Override
	protected boolean onBalloonTap(int index, OverlayItem mExtraItem) {
		return true;
	}

	public void clear() {
		groupMembers.clear();
		setLastFocusedIndex(-1);
		populate();
	}
	
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	    if (!shadow)
	        super.draw(canvas, mapView, shadow);
	}
	
}
