/*
 * Stand-in for Google Maps v1's MapView, which no registry serves. No tiles and no tile service:
 * the map is a plain background, one colour for street view and another for satellite view, with
 * its overlays drawn on top. A drag pans the center with the finger, a tap goes to the overlays'
 * onTap, and the built-in zoom controls are a "+" and a "-" button.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
	static final int STREET_COLOR = Color.rgb(0xEE, 0xEB, 0xE3);
	static final int SATELLITE_COLOR = Color.rgb(0x2E, 0x4A, 0x2B);

	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;
	private boolean satellite = false;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new Projection(this);
	private LinearLayout zoomControls;
	private float downX, downY, lastX, lastY;
	private boolean dragging;

	public MapView(Context context, String apiKey) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MapController getController() {
		return controller;
	}

	public Projection getProjection() {
		return projection;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public int getZoomLevel() {
		return zoom;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public boolean isSatellite() {
		return satellite;
	}

	public void setSatellite(boolean on) {
		satellite = on;
		invalidate();
	}

	public void setBuiltInZoomControls(boolean on) {
		if (on && zoomControls == null) {
			zoomControls = new LinearLayout(getContext());
			zoomControls.addView(zoomButton("+", true));
			zoomControls.addView(zoomButton("-", false));
			addView(zoomControls);
		}
	}

	private Button zoomButton(String label, final boolean in) {
		Button button = new Button(getContext());
		button.setText(label);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (in) {
					controller.zoomIn();
				} else {
					controller.zoomOut();
				}
			}
		});
		return button;
	}

	/** The center or zoom changed: children placed on the map move with it. */
	void moved() {
		requestLayout();
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			downY = lastY = ev.getY();
			dragging = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.hypot(ev.getX() - downX, ev.getY() - downY)
					> ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				dragging = true;
			}
			if (dragging) {
				center = projection.fromPixels(Math.round(getWidth() / 2f - (ev.getX() - lastX)),
						Math.round(getHeight() / 2f - (ev.getY() - lastY)));
				lastX = ev.getX();
				lastY = ev.getY();
				moved();
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				GeoPoint p = projection.fromPixels((int) ev.getX(), (int) ev.getY());
				for (int i = overlays.size() - 1; i >= 0; i--) {
					if (overlays.get(i).onTap(p, this)) {
						break;
					}
				}
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.drawColor(satellite ? SATELLITE_COLOR : STREET_COLOR);
		for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
			overlay.draw(canvas, this, true);
		}
		for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
			overlay.draw(canvas, this, false);
		}
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * A child whose tag is a GeoPoint (a balloon) stands with its bottom center on that point; the
	 * zoom controls stand at the bottom center of the map.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Point pt = new Point();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getTag() instanceof GeoPoint) {
				projection.toPixels((GeoPoint) child.getTag(), pt);
			} else {
				pt.set((r - l) / 2, b - t);
			}
			int w = child.getMeasuredWidth();
			child.layout(pt.x - w / 2, pt.y - child.getMeasuredHeight(), pt.x - w / 2 + w, pt.y);
		}
	}
}
