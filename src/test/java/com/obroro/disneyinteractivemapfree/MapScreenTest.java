/*
 * Drives the map screen under Robolectric with native graphics, so drawn pixels can be read back.
 * openMap builds a fresh MyMapActivity from the intent the start screen fires, and that activity
 * reads the settings store in onCreate, so a test can change the store and reopen to see the
 * change. Menu flows go through menu and pick: they build each ListActivity level that was started
 * for a result, tap rows down the chain, and hand each finished level's result back up until it
 * reaches MyMapActivity.onActivityResult. The main looper is idled after steps so that posted work
 * has run before each assertion.
 */
package com.obroro.disneyinteractivemapfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Overlay;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The map screen, opened from the start screen's Epcot button, and its route menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapScreenTest {
	/**
	 * The place that menu rows 0, 0, 0 pick on this map, in E6 microdegrees as GeoPoint takes
	 * them; the highlight, the map center and the stored destination are all checked against it.
	 */
	private static final GeoPoint CANADA = new GeoPoint(28371381, -81551169);
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Set by the first openMap call of a test and reused by later ones; JUnit makes a new instance
	 * for each test, so it starts null in every test.
	 */
	private Intent mapIntent;
	/**
	 * Controller of the map screen built last; the GPS test pauses and resumes the screen through
	 * it.
	 */
	private ActivityController<MyMapActivity> mapController;

	/**
	 * Runs everything queued on the paused main looper, such as posted callbacks, so that their
	 * effects show in the next assertion.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each call opens its own store object on the application context, so it reads what
	 * MyMapActivity wrote.
	 */
	private SQLiteDataSourceApp openApp() {
		SQLiteDataSourceApp ds = new SQLiteDataSourceApp(app);
		ds.open();
		return ds;
	}

	/** Presses Epcot on a started start screen and builds the map screen it starts. */
	private MyMapActivity openMap() {
		if (mapIntent == null) {
			// setup creates, starts and resumes the start screen before its button is touched.
			Activity start = Robolectric.buildActivity(DisneyInteractiveMapLiteStart.class).setup().get();
			ImageButton epcot = start.findViewById(R.id.button_wdw_ep);
			epcot.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
			// The shadow only records the started intent and launches nothing, so the map screen
			// is built by hand from it below.
			mapIntent = shadowOf(start).getNextStartedActivity();
		}
		// setup runs onCreate, which reads the stored settings, and onResume, which enables the
		// location overlay.
		mapController = Robolectric.buildActivity(MyMapActivity.class, mapIntent).setup();
		idle();
		return mapController.get();
	}

	/**
	 * Both event times and metaState are 0; x and y are view pixels.
	 */
	private static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * Draws into a fresh ARGB bitmap of the view's size; drawing also runs whatever the view does
	 * at draw time, which the zoom test depends on.
	 */
	private static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Builds the menu that caller started for a result, taps the first row, goes on down the
	 * chain with the other rows, and hands each finished level's result back to its caller.
	 */
	@SuppressWarnings("unchecked")
	private static Activity pick(Activity caller, int... rows) throws Exception {
		// The latest activity the caller started for a result; its intent names the class to build
		// and carries the request code that the result must return under.
		ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
		// Each level is cast to ListActivity, so every screen in the chain must be a list.
		ListActivity level = (ListActivity) Robolectric.buildActivity(type, started.intent).setup().get();
		tap(level, rows[0]);
		// The remaining rows go to the activity this tap started, so rows may only continue past a
		// tap that starts a new level.
		if (rows.length > 1) {
			pick(level, Arrays.copyOfRange(rows, 1, rows.length));
		}
		// Only a finished level passes its result up, so Back and heading rows that leave a level
		// open send nothing; the deeper level passes first, so its caller may finish and pass its
		// own result on in turn.
		if (level.isFinishing()) {
			shadowOf(caller).receiveResult(started.intent, shadowOf(level).getResultCode(), shadowOf(level).getResultIntent());
		}
		// The first level built is returned so that a test can check its finishing state or its
		// result.
		return level;
	}

	/**
	 * Position and id are both the row index, and no row view is passed.
	 */
	private static void tap(Activity list, int row) {
		((ListActivity) list).getListView().performItemClick(null, row, row);
	}

	/**
	 * Clicking the menu button starts RouteMenuStart with MENU_CODE, and its rows are then walked.
	 */
	private static Activity menu(MyMapActivity map, int... rows) throws Exception {
		map.findViewById(R.id.button_menu).performClick();
		return pick(map, rows);
	}

	/**
	 * Index 0 is the latitude and index 1 the longitude, both as strings, and "-1" when no
	 * destination is stored.
	 */
	private static String[] destination(SQLiteDataSourceApp ds) {
		return ds.GetDestinationLocation();
	}

	/**
	 * Expects the values stored for the map that button_wdw_ep opens: the center and zoom 19, the
	 * zoom limit 18, the four bounds in E6 units, street view, no highlight and, with the
	 * colour-box flag off, no MyBaseColorOverlay.
	 */
	@Test
	public void mapOpensOnEpcotsStoredSettings() {
		MyMapActivity map = openMap();
		MyMapView view = map.map;
		assertEquals(new GeoPoint(28373787, -81549393), view.getMapCenter());
		assertEquals(19, view.getZoomLevel());
		assertEquals(18, view.minZoomLevel);
		assertEquals(28376855, view.topBound);
		assertEquals(28366811, view.bottomBound);
		assertEquals(-81545518, view.rightBound);
		assertEquals(-81553713, view.leftBound);
		assertFalse(view.isSatellite());
		assertEquals(0, map.highlightOverlay.size());
		for (Overlay overlay : view.getOverlays()) {
			assertFalse(overlay instanceof MyBaseColorOverlay);
		}
		assertTrue(view.getOverlays().contains(map.myLocationOverlay));
		assertTrue(view.getOverlays().contains(map.highlightOverlay));

		// Back leaves the map for the start screen beneath it.
		map.onBackPressed();
		assertTrue(map.isFinishing());
	}

	/**
	 * The street-view center pixel is the baseline; after "Satellite" is stored and the map
	 * reopened, the same pixel must differ.
	 */
	@Test
	public void storedSatelliteTypeAndColourBoxFlagShowOnTheMap() {
		MyMapActivity plain = openMap();
		int street = draw(plain.map).getPixel(plain.map.getWidth() / 2, plain.map.getHeight() / 2);

		SQLiteDataSourceApp ds = openApp();
		ds.SetMapType("Satellite");
		MyMapActivity map = openMap();
		assertTrue(map.map.isSatellite());
		assertFalse(street == draw(map.map).getPixel(map.map.getWidth() / 2, map.map.getHeight() / 2));

		// The fifteen values fill settings columns 3 to 17 in order, as SettingsStoresTest shows.
		// Column 15, the map ID, becomes 3, and column 17, the colour-box flag, becomes 1. Columns
		// 3 and 4 give the point MyMapActivity hands to MyBaseColorOverlay.
		ds.SetMapValues(28376855, -81553713, 28366811, -81545518, 28373787, -81549393, 28376855, 28366811, -81545518, -81553713, 18, 19, 3, 1, 1);
		map = openMap();
		// The sample lies 100 E6 units north and west of the stored center, then 5 pixels right
		// and down, and it must be white there.
		Point topLeft = map.map.getProjection().toPixels(new GeoPoint(28373887, -81549493), null);
		assertEquals(Color.WHITE, draw(map.map).getPixel(topLeft.x + 5, topLeft.y + 5));
	}

	@Test
	public void zoomingOutPastTheLimitSnapsBack() {
		MyMapActivity map = openMap();
		ViewGroup zoomControls = null;
		// The built-in zoom controls are taken to be the last child of the map that is a
		// ViewGroup; child 1 inside them is the zoom-out button.
		for (int i = 0; i < map.map.getChildCount(); i++) {
			if (map.map.getChildAt(i) instanceof ViewGroup) {
				zoomControls = (ViewGroup) map.map.getChildAt(i);
			}
		}
		Button zoomOut = (Button) zoomControls.getChildAt(1);
		assertEquals("-", zoomOut.getText().toString());
		// Two presses from 19 reach 17, one below the stored limit of 18; the zoom stays at 17
		// until the next draw, which pulls it back to the limit.
		zoomOut.performClick();
		zoomOut.performClick();
		assertEquals(17, map.map.getZoomLevel());
		draw(map.map);
		assertEquals(18, map.map.getZoomLevel());
	}

	@Test
	public void aDragThatEndsOutsideTheBoundsIsPulledBack() {
		MyMapView view = openMap().map;
		float x = view.getWidth() / 2f;
		touch(view, MotionEvent.ACTION_DOWN, x, 10);
		// Twenty-one moves in 100-pixel steps drag the finger 2000 pixels down, which pans the map
		// north past the top bound of 28376855 while the finger is still down.
		for (int y = 10; y <= 2010; y += 100) {
			touch(view, MotionEvent.ACTION_MOVE, x, y);
		}
		assertTrue(view.getMapCenter().getLatitudeE6() > 28376855);
		touch(view, MotionEvent.ACTION_UP, x, 2010);
		// Release clamps only the latitude to the top bound; the longitude keeps the stored
		// center's -81549393.
		assertEquals(new GeoPoint(28376855, -81549393), view.getMapCenter());
	}

	@Test
	public void aLongPressHighlightsAndStoresThePointButADragCancelsIt() throws Exception {
		MyMapActivity map = openMap();
		MyMapView view = map.map;
		// The finger moves 100 pixels twice before any long press could fire, so this press must
		// end with no stored destination and no highlight.
		touch(view, MotionEvent.ACTION_DOWN, 40, 60);
		touch(view, MotionEvent.ACTION_MOVE, 140, 160);
		touch(view, MotionEvent.ACTION_MOVE, 240, 260);
		// The real-time wait and the looper idle give a pending long-press callback the chance to
		// run, had the moves not cancelled it.
		Thread.sleep(800);
		idle();
		touch(view, MotionEvent.ACTION_UP, 240, 260);
		assertEquals("-1", destination(openApp())[0]);
		assertEquals(0, map.highlightOverlay.size());

		// The framework recycles an event after dispatch and hands it out again for the next one:
		// the long press still reaches its listener at the pressed point, on the UI thread.
		Thread[] calledOn = new Thread[1];
		// The wrapper records the thread the callback runs on, then does what the activity's own
		// listener does.
		view.setOnLongpressListener((v, point) -> {
			calledOn[0] = Thread.currentThread();
			map.onLongpress(v, point);
		});
		// The expected point is taken from the projection before anything can move the map.
		GeoPoint pressed = view.getProjection().fromPixels(40, 60);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 60, 0);
		view.dispatchTouchEvent(down);
		down.recycle();
		// This obtain can hand back the just-recycled down event with (300, 400) written into it,
		// so a long press that read its point from that object afterwards would land elsewhere.
		MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0);
		// Polls in real time, idling the looper every 20 ms, until the highlight appears or 5
		// seconds pass.
		for (long until = System.currentTimeMillis() + 5000; map.highlightOverlay.size() == 0 && System.currentTimeMillis() < until;) {
			Thread.sleep(20);
			idle();
		}
		touch(view, MotionEvent.ACTION_UP, 40, 60);
		// Robolectric runs the main looper on the test thread, so equality means the callback ran
		// on the UI thread.
		assertEquals(Thread.currentThread(), calledOn[0]);
		assertEquals(pressed, map.highlightOverlay.getItem(0).getPoint());
		String[] stored = destination(openApp());
		assertEquals(pressed, new GeoPoint(Integer.parseInt(stored[0]), Integer.parseInt(stored[1])));
	}

	@Test
	public void aGpsFixDrawsTheGpsIconWhereTheProjectionPutsIt() {
		// The fine-location permission is granted before the map opens, since onResume enables the
		// location overlay.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		MyMapActivity map = openMap();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(28.3735);
		fix.setLongitude(-81.5495);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		idle();
		// 28.3735 and -81.5495 degrees are 28373500 and -81549500 in E6 units, the fix's own
		// position.
		Point at = map.map.getProjection().toPixels(new GeoPoint(28373500, -81549500), null);
		int pixel = draw(map.map).getPixel(at.x, at.y);
		// On failure, the message shows the pixel in hex.
		assertTrue(Integer.toHexString(pixel), isGpsFrame(pixel));

		// Paused, the screen takes no fixes and the icon's animation stops; resumed, it goes on.
		mapController.pause();
		fix.setLatitude(28.374);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// An unchanged pixel after 400 ms means the new fix did not move the icon and its frame
		// did not advance.
		assertEquals(pixel, draw(map.map).getPixel(at.x, at.y));
		mapController.resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		int resumed = draw(map.map).getPixel(at.x, at.y);
		// After resume the pixel must be a frame colour other than the paused one, so the frames
		// are moving again.
		assertTrue(Integer.toHexString(resumed), isGpsFrame(resumed) && resumed != pixel);
	}

	/**
	 * True only when the pixel equals one of the four listed ARGB values exactly.
	 */
	private static boolean isGpsFrame(int pixel) {
		boolean gpsIcon = false;
		for (int frame : new int[] {0xFF0D47A1, 0xFF1565C0, 0xFF42A5F5, 0xFF90CAF9}) {
			gpsIcon |= pixel == frame;
		}
		return gpsIcon;
	}

	/**
	 * Rows 0, 0, 0 go from the top menu through the first category to its first place, whose
	 * result carries menu 0 with the place's lat and lon.
	 */
	@Test
	public void findingAPlaceHighlightsItStoresItAndReopeningShowsIt() throws Exception {
		MyMapActivity map = openMap();
		menu(map, 0, 0, 0);
		assertEquals(CANADA, map.highlightOverlay.getItem(0).getPoint());
		assertEquals(CANADA, map.map.getMapCenter());
		assertEquals("28371381", destination(openApp())[0]);
		assertEquals("-81551169", destination(openApp())[1]);

		// Reopening reads the stored destination, whose latitude is no longer -1, so onCreate
		// highlights it again.
		MyMapActivity again = openMap();
		assertEquals(1, again.highlightOverlay.size());
		assertEquals(CANADA, again.highlightOverlay.getItem(0).getPoint());
	}

	@Test
	public void tappingTheHighlightShowsItsBalloonWhichTakesTaps() throws Exception {
		MyMapActivity map = openMap();
		menu(map, 0, 0, 0);
		// Idling first lets work posted after the pick run before CANADA is projected to pixels.
		idle();
		Point at = map.map.getProjection().toPixels(CANADA, null);
		int children = map.map.getChildCount();
		touch(map.map, MotionEvent.ACTION_DOWN, at.x, at.y);
		touch(map.map, MotionEvent.ACTION_UP, at.x, at.y);
		// A tap on the highlight adds exactly one child view to the map, the balloon, after all
		// existing children.
		assertEquals(children + 1, map.map.getChildCount());
		ViewGroup balloon = (ViewGroup) map.map.getChildAt(children);
		// Its first child shows the item's title, "Destination", as Highlight sets it.
		assertEquals("Destination", ((TextView) balloon.getChildAt(0)).getText().toString());
		// performClick returns true only when the balloon has a click listener.
		assertTrue(balloon.performClick());
	}

	@Test
	public void toggleMapViewAndClearHighlightFromTheMenu() throws Exception {
		MyMapActivity map = openMap();
		// Top row 1 returns menu 1, which flips the satellite setting on each pass.
		menu(map, 1);
		assertTrue(map.map.isSatellite());
		menu(map, 1);
		assertFalse(map.map.isSatellite());

		menu(map, 0, 0, 0);
		// Top row 2 is the clear row: its result carries menu 3, as the filtered-list test shows,
		// and clearing also stores -1, -1, so a reopened map shows nothing.
		menu(map, 2);
		assertEquals(0, map.highlightOverlay.size());
		assertEquals("-1", destination(openApp())[0]);
		assertEquals(0, openMap().highlightOverlay.size());
	}

	@Test
	public void backAtEachMenuLevelAndHeadingRowsReturnNoPlace() throws Exception {
		MyMapActivity map = openMap();
		// Top row 3 ends the menu with RESULT_CANCELED, which onActivityResult ignores.
		Activity top = menu(map, 3);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(top).getResultCode());

		// Back rows of the category and place lists: each level above stays open.
		top = menu(map, 0, 3);
		assertFalse(top.isFinishing());
		// This tap starts a new category list; pick builds it and taps row 0, and row 14 of that
		// place list backs out.
		tap(top, 0);
		Activity categories = pick(top, 0, 14);
		assertFalse(categories.isFinishing());
		// A heading row leaves the place list open with no result.
		tap(categories, 2);
		Activity places = pick(categories, 0);
		assertFalse(places.isFinishing());
		// Back from the place list sets no result intent, and the map keeps no highlight.
		places.onBackPressed();
		assertNull(shadowOf(places).getResultIntent());
		assertEquals(0, map.highlightOverlay.size());
	}

	/** Types text into the list's filter, as a keyboard does, and waits for the filtered rows. */
	private static void type(ListActivity list, String text) throws Exception {
		// The row count before filtering is the signal: the loop waits until the count changes or
		// 5 seconds pass, so a filter that keeps the same count waits the full time.
		int rows = list.getListView().getCount();
		list.getListView().setFilterText(text);
		for (long until = System.currentTimeMillis() + 5000; list.getListView().getCount() == rows && System.currentTimeMillis() < until;) {
			Thread.sleep(20);
			idle();
		}
	}

	@Test
	public void aRowTappedInAListFilteredByTypingIsTheRowShown() throws Exception {
		MyMapActivity map = openMap();
		map.findViewById(R.id.button_menu).performClick();
		Intent started = shadowOf(map).getNextStartedActivityForResult().intent;
		ListActivity top = Robolectric.buildActivity(RouteMenuStart.class, started).setup().get();
		// After filtering, position 0 must be the first row shown, not row 0 of the unfiltered
		// list; "Clear" leaves the clear row there, and its result is menu 3.
		type(top, "Clear");
		tap(top, 0);
		assertEquals(3, shadowOf(top).getResultIntent().getIntExtra("menu", -1));

		// The category list is built directly for map ID 3, without going through the map screen.
		Intent intent = new Intent(app, RouteMainOptionsList.class).putExtra("mapID", 3);
		ListActivity categories = Robolectric.buildActivity(RouteMainOptionsList.class, intent).setup().get();
		type(categories, "Eat");
		tap(categories, 0);
		started = shadowOf(categories).getNextStartedActivityForResult().intent;
		// The "Eat" row starts the place list with menuID 2.
		assertEquals(2, started.getIntExtra("menuID", -1));

		ListActivity places = Robolectric.buildActivity(RouteSubOptionsList.class, started).setup().get();
		type(places, "Nine");
		tap(places, 0);
		// The "Nine" row's place comes back in E6 units.
		assertEquals(28370130, shadowOf(places).getResultIntent().getIntExtra("lat", 0));
		assertEquals(-81546677, shadowOf(places).getResultIntent().getIntExtra("lon", 0));
	}

	@Test
	public void everyMapHasCategoriesAndPlaces() throws Exception {
		for (int mapID = 1; mapID <= 5; mapID++) {
			Intent intent = new Intent(app, RouteMainOptionsList.class).putExtra("mapID", mapID);
			ListActivity categories = Robolectric.buildActivity(RouteMainOptionsList.class, intent).setup().get();
			// Each category list has four rows; positions 0 to 2 are the menu IDs tried below.
			assertEquals(4, categories.getListView().getCount());
			for (int menuID = 0; menuID <= 2; menuID++) {
				tap(categories, menuID);
				// tap starts the place list; pick builds it and taps row 1, which must return
				// RESULT_OK with a place.
				ListActivity places = (ListActivity) pick(categories, 1);
				int rows = places.getListView().getCount();
				assertEquals("Back", places.getListView().getItemAtPosition(rows - 1));
				assertEquals(Activity.RESULT_OK, shadowOf(places).getResultCode());
				int lat = shadowOf(places).getResultIntent().getIntExtra("lat", 0);
				// 28300000 and 28450000 bound the latitude to 28.30 to 28.45 degrees; on failure
				// the message names the map and the menu.
				assertTrue(mapID + "/" + menuID, lat > 28300000 && lat < 28450000);
			}
		}
	}
}
