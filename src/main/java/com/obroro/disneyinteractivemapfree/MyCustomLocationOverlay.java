/*
 * Replaces the standard my-location marker with a four-frame animated icon. A Runnable on a
 * Handler advances currFrame every 200 ms and invalidates the map, and drawMyLocation draws
 * whichever frame is current, centred on the fix. enableMyLocation restarts that loop and
 * disableMyLocation removes it, so the icon animates while location updates are on, besides the
 * first loop the constructor starts.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.util.Log;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Projection;

public class MyCustomLocationOverlay extends MyLocationOverlay {
	// Log Tag
	private static final String TAG = "NDMyOverlay"; 

	// The view being animated
	private final MapView mapView;
	// The frames used in the animation
	private Drawable[] frames;
	// Frame currently to be drawn
	private int currFrame = 0;
	private Location savedFix = null;
	Point point = new Point();
	Rect rect = new Rect();

	private Handler handler = new Handler();
	private Runnable overlayAnimationTask;

	public MyCustomLocationOverlay(Context context, MapView mapView, int paradigm) {
		super(context, mapView);
		this.mapView = mapView;

		// Load the animation frames
		{
			frames = new Drawable[4];
			frames[0] = context.getResources().getDrawable(R.drawable.gps_icon_1);
			frames[1] = context.getResources().getDrawable(R.drawable.gps_icon_2);
			frames[2] = context.getResources().getDrawable(R.drawable.gps_icon_3);
			frames[3] = context.getResources().getDrawable(R.drawable.gps_icon_4);			
		}
		
		overlayAnimationTask = new Runnable() {
			@Override
			public void run() {
				// Wraps modulo the frame count: with four frames, frame 3 is followed by frame 0.
				currFrame = (currFrame + 1) % frames.length;
				mapView.invalidate();
				// Removing pending copies before reposting keeps one loop alive even when the task
				// was also posted by enableMyLocation.
				handler.removeCallbacks(overlayAnimationTask);
				handler.postDelayed(overlayAnimationTask, 200);
			}
		};
		
		handler.removeCallbacks(overlayAnimationTask);
		// An uptime of 100 ms is already past, so the first frame advance runs as soon as the
		// looper reaches it.
		handler.postAtTime(overlayAnimationTask, 100);
	}

	// The animation runs while the overlay follows the GPS, from resume to pause
	@Override
	public boolean enableMyLocation() {
		// Clearing first stops a repeated enable from starting a second loop that would advance
		// frames twice as fast.
		handler.removeCallbacks(overlayAnimationTask);
		handler.post(overlayAnimationTask);
		return super.enableMyLocation();
	}

	@Override
	public void disableMyLocation() {
		handler.removeCallbacks(overlayAnimationTask);
		super.disableMyLocation();
	}

	protected void drawMyLocation(Canvas canvas, MapView mapView, Location lastFix, GeoPoint myLocation, long when) {
		Log.v(TAG, "draw: " + System.currentTimeMillis());
		
		Projection projection = mapView.getProjection();
		projection.toPixels(myLocation, point);
		// Half the intrinsic size on each side centres the icon on the fix; integer division drops
		// a pixel for odd sizes, so a 25-pixel icon spans 24.
		rect.left = point.x - frames[currFrame].getIntrinsicWidth() / 2;
		rect.top = point.y - frames[currFrame].getIntrinsicHeight() / 2;
		rect.right = point.x + frames[currFrame].getIntrinsicWidth() / 2;
		rect.bottom = point.y + frames[currFrame].getIntrinsicHeight() / 2;
		frames[currFrame].setBounds(rect);
		frames[currFrame].draw(canvas);
	}
}
