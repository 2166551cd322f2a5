/*
 * Extends the map view with a minimum zoom, a bounding box for the map centre and long-press
 * detection. Each touch goes through handleFingerPress before the base class. A press records the
 * tapped geo point and starts a 500 ms timer, and the timer is stopped by panning, a cancel, a
 * release or a second finger. A release also pulls the centre back inside the bounds. The bounds
 * hold -1 until setBounds is called. setOnLongpressListener must be called before a timer can
 * fire, since the listener is called without a null check.
 */
package com.obroro.disneyinteractivemapfree;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Projection;

import java.util.Timer;
import java.util.TimerTask;

public class MyMapView extends MapView {

	public static interface OnLongpressListener { 
	     public void onLongpress(MapView view, GeoPoint longpressLocation);
	}

	int topBound = -1;
	int bottomBound = -1;
	int rightBound = -1;
	int leftBound = -1;
	GeoPoint centerMain = null;
	private GeoPoint lastMapCenter;
	
	int oldZoomLevel = -1;
	/**
	 * Zoom levels below this are pushed back up in dispatchDraw; it stays 18 until setZoomLimit
	 * changes it.
	 */
	int minZoomLevel = 18;
    private long lastTouchTime = -1;
    int lastTapLat = -1;
    int lastTapLon = -1;
    GeoPoint lastTapPoint = new GeoPoint(-1,-1);
	Context myContext;
	
	public MyMapView(Context context, String apiKey) {
		super(context, apiKey);
		myContext = context;
	}

	public MyMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setZoomLimit(int z){
		minZoomLevel = z;
	}
	
	/**
	 * Arguments are microdegree values (E6), compared directly with GeoPoint's E6 getters on
	 * release; note the order top, bottom, right, left.
	 */
	public void setBounds(int top, int bottom, int right, int left){
		topBound = top;
		bottomBound = bottom;
		rightBound = right;
		leftBound = left;
	}

	public GeoPoint getLastTapPoint(){
		return lastTapPoint;
	}

	public void setCenter(GeoPoint g){
		centerMain = g;
	}
	
	@Override
	public void onScrollChanged(int newL, int newT, int oldL, int oldT){
	}
	
	@Override
	public void onSizeChanged (int w, int h, int oldw, int oldh){
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{ 
		handleFingerPress(ev);
		// Still passes the event on, so the base map keeps panning and zooming while the long
		// press is tracked.
		return super.onTouchEvent(ev); 
	}
	
	@Override
	public void dispatchDraw(Canvas canvas) {
	    super.dispatchDraw(canvas);

	    // Keep the map from zooming out past the limit
	    if(this.getZoomLevel()<minZoomLevel){
		    MapController mc = this.getController();
		    mc.setZoom(minZoomLevel);
		    oldZoomLevel = this.getZoomLevel();
	    }
	}

	private OnLongpressListener longpressListener;
	public void setOnLongpressListener(OnLongpressListener listener) {
	     longpressListener = listener;
	}
	
	static final int LONGPRESS_THRESHOLD = 500;
	private Timer longpressTimer = new Timer();

	private void handleFingerPress(final MotionEvent event) {
		
	 	if(event.getAction() == MotionEvent.ACTION_DOWN){
			Projection proj = getProjection();
			lastTapPoint = proj.fromPixels((int)event.getX(),(int)event.getY());

			// The event is recycled after dispatch, so the press point is read now
			final int pressX = (int)event.getX();
			final int pressY = (int)event.getY();
			longpressTimer.cancel();
	 		// A cancelled Timer cannot schedule again, so each press gets a new one.
	 		longpressTimer = new Timer();
	 		longpressTimer.schedule(new TimerTask() {
				@Override public void run() { 
					// The projection and the listener belong to the UI thread
					post(new Runnable() {
						@Override public void run() {
							GeoPoint longpressLocation = 
								MyMapView.this.getProjection().fromPixels(pressX, pressY); 
							longpressListener.onLongpress(MyMapView.this, longpressLocation); 
						}
					});
	             } 
	        }, LONGPRESS_THRESHOLD);
            // The centre at press time lets ACTION_MOVE tell a pan from a finger held still.
            lastMapCenter = this.getMapCenter();

	 	} 

	 	// Dragging the map cancels the long press
	 	if(event.getAction() == MotionEvent.ACTION_MOVE){  
	         // Comparing centres rather than pixel deltas means small finger movement that does
	         // not pan the map keeps the long press pending.
	         if(!this.getMapCenter().equals(lastMapCenter)){
	        	 longpressTimer.cancel();	
	         }
             lastMapCenter = this.getMapCenter();
	 	} 
	 	 
	 	if(event.getAction() == MotionEvent.ACTION_CANCEL){
			longpressTimer.cancel();
	 	}

	 	// On release, pull the center back inside the bounds
	 	if(event.getAction() == MotionEvent.ACTION_UP){
			longpressTimer.cancel();
			// Overwritten on every release, replacing any value set through setCenter.
			centerMain = this.getMapCenter();
			if(centerMain != null){

				// Each side is checked on its own, so a centre past two sides is set twice to the
				// same corner. Example: top 1000, right 2000 and centre (1500, 2500) match the top
				// branch, giving (1000, 2000), and then the right branch, giving the same point.
				if(centerMain.getLatitudeE6() > topBound){
					int useMe = centerMain.getLongitudeE6();
					if(centerMain.getLongitudeE6() < leftBound){
						useMe = leftBound;
					}else if(centerMain.getLongitudeE6() > rightBound){
						useMe = rightBound;
					}
					GeoPoint g = new GeoPoint(topBound,useMe);
					this.getController().setCenter(g);
				}
				
				if(centerMain.getLatitudeE6() < bottomBound){
					int useMe = centerMain.getLongitudeE6();
					if(centerMain.getLongitudeE6() < leftBound){
						useMe = leftBound;
					}else if(centerMain.getLongitudeE6() > rightBound){
						useMe = rightBound;
					}
					GeoPoint g = new GeoPoint(bottomBound,useMe);
					this.getController().setCenter(g);
				}
				
				if(centerMain.getLongitudeE6() < leftBound){
					int useMe = centerMain.getLatitudeE6();
					if(centerMain.getLatitudeE6() > topBound){
						useMe = topBound;
					}else if(centerMain.getLatitudeE6() < bottomBound){
						useMe = bottomBound;
					}
					GeoPoint g = new GeoPoint(useMe,leftBound);
					this.getController().setCenter(g);
				}
				
				if(centerMain.getLongitudeE6() > rightBound){
					int useMe = centerMain.getLatitudeE6();
					if(centerMain.getLatitudeE6() > topBound){
						useMe = topBound;
					}else if(centerMain.getLatitudeE6() < bottomBound){
						useMe = bottomBound;
					}
					GeoPoint g = new GeoPoint(useMe,rightBound);
					this.getController().setCenter(g);
				}
			}	 		
	 	} 
		
	 	// A second finger means a pinch rather than a long press, so the pending timer is dropped.
	 	if(event.getPointerCount() > 1){
			longpressTimer.cancel();	
	 	}
	}
}
