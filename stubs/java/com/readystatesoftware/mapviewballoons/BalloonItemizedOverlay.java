/*
 * Stand-in for the map-view balloons library's BalloonItemizedOverlay, which no registry serves:
 * tapping a marker shows a balloon with the item's title and snippet above it (centering the map
 * on it when snap-to-center is on), and tapping the balloon calls onBalloonTap.
 */
package com.readystatesoftware.mapviewballoons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

public abstract class BalloonItemizedOverlay<Item extends OverlayItem> extends ItemizedOverlay<Item> {
	private final MapView mapView;
	private boolean snapToCenter = true;
	private LinearLayout balloonView;
	private TextView title;
	private TextView snippet;
	private int currentIndex;

	public BalloonItemizedOverlay(Drawable defaultMarker, MapView mapView) {
		super(defaultMarker);
		this.mapView = mapView;
	}

	public void setSnapToCenter(boolean snapToCenter) {
		this.snapToCenter = snapToCenter;
	}

	protected boolean onBalloonTap(int index, Item item) {
		return false;
	}

	@Override
	protected boolean onTap(int index) {
		currentIndex = index;
		Item item = getItem(index);
		if (balloonView == null) {
			balloonView = new LinearLayout(mapView.getContext());
			balloonView.setOrientation(LinearLayout.VERTICAL);
			balloonView.setBackgroundColor(Color.WHITE);
			balloonView.setPadding(12, 8, 12, 8);
			title = new TextView(mapView.getContext());
			title.setTextColor(Color.BLACK);
			title.setTypeface(Typeface.DEFAULT_BOLD);
			snippet = new TextView(mapView.getContext());
			snippet.setTextColor(Color.DKGRAY);
			balloonView.addView(title);
			balloonView.addView(snippet);
			balloonView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onBalloonTap(currentIndex, getItem(currentIndex));
				}
			});
			mapView.addView(balloonView);
		}
		title.setText(item.getTitle());
		snippet.setText(item.getSnippet());
		// MapView stands a child whose tag is a GeoPoint on that point.
		balloonView.setTag(item.getPoint());
		balloonView.setVisibility(View.VISIBLE);
		if (snapToCenter) {
			mapView.getController().animateTo(item.getPoint());
		}
		mapView.requestLayout();
		return true;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
		// The balloon of an item that is gone (the items were cleared) is hidden.
		if (balloonView != null && currentIndex >= size()) {
			balloonView.setVisibility(View.GONE);
		}
	}
}
