/*
 * Drives the start activity under Robolectric and checks what it stores through the app's two
 * SQLite data sources and what it shows: first-run seeding, the tip and tutorial flag read on
 * resume, the GPS dialogs, the tutorial overlay, the locked-park purchase prompts, the map and
 * settings launches, and the exit and Back paths. Each test builds the activity through launch(),
 * which brings it to the resumed state and then drains the main looper so that posted work such as
 * dialogs is done before any assertion. Stored state is read back by opening new data-source
 * objects on the same application context. Dialogs are found through ShadowAlertDialog and
 * ShadowDialog, which remember the latest one shown.
 */
package com.obroro.disneyinteractivemapfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
	/**
	 * Application context handed to every data-source helper, so tests and the activity open the
	 * same databases.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * setup() runs the lifecycle through resume; idle() then runs whatever the activity posted to
	 * the main looper during startup, which is how the GPS prompt and tutorial overlay become
	 * visible to assertions.
	 */
	private ActivityController<DisneyInteractiveMapLiteStart> launch() {
		ActivityController<DisneyInteractiveMapLiteStart> controller =
				Robolectric.buildActivity(DisneyInteractiveMapLiteStart.class).setup();
		idle();
		return controller;
	}

	private static void idle() {
		// Runs every task queued on the main looper; callers use it after clicks so that handlers
		// queued by the click run before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void setGps(boolean on) {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Sets the GPS provider state the activity checks at startup, so callers set it before
		// launch(); setting it later only affects the rechecks made after a dialog button is
		// clicked.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
	}

	private static AlertDialog latestAlert() {
		// Null when no AlertDialog has been shown yet in this test, which gpsOnAsksNothing and
		// epcotButtonStoresEpcotAndOpensTheMap depend on.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int which) {
		// which is one of the AlertDialog.BUTTON_* constants; the idle afterwards lets any dialog
		// or activity start queued by the click happen.
		dialog.getButton(which).performClick();
		idle();
	}

	private static void touch(ImageButton button, int action) {
		// Only the action matters to the buttons under test, so time and coordinates are all zero.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private static int shownIcon(ImageButton button) {
		// Compares icons by the drawable resource id the shadow was created from, so tests match
		// R.drawable ids instead of bitmaps.
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	private SQLiteDataSourceApp openApp() {
		SQLiteDataSourceApp ds = new SQLiteDataSourceApp(app);
		ds.open();
		return ds;
	}

	private SQLiteDataSourceExtra1 openExtra() {
		SQLiteDataSourceExtra1 ds = new SQLiteDataSourceExtra1(app);
		ds.open();
		return ds;
	}

	private static void assertMapStartedWithEpcotValues(Activity start, SQLiteDataSourceApp ds) {
		// getNextStartedActivity removes the intent it returns, so this must be the only read of
		// the started activity after the launch being checked.
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(MyMapActivity.class.getName(), next.getComponent().getClassName());
		// Indexes 7, 8, 14 and 15 must hold the same four values whichever path opened the map.
		String[] vals = ds.GetCurrentMapSettings();
		assertEquals("28373787", vals[7]);
		assertEquals("-81549393", vals[8]);
		assertEquals("3", vals[15]);
		assertEquals("19", vals[14]);
	}

	@Test
	public void firstRunSeedsBothTablesAndLaterRunsKeepThem() {
		// The first launch seeds both tables; the second must not reseed them, so the values
		// written in between have to survive it.
		launch();
		SQLiteDataSourceApp ds = openApp();
		SQLiteDataSourceExtra1 extra = openExtra();
		assertTrue(ds.IsInitialConfigDone());
		assertTrue(extra.IsInitialConfigDone());
		assertEquals("Cartoon", ds.GetMapType());
		assertTrue(extra.TutorialEnabled());
		// False after the first run and true after the second, so this flag depends on whether the
		// config was already done.
		assertFalse(ds.GetWarnJellyBean());
		ds.SetMapID(5);
		extra.SetWaitTimes(1);

		launch();
		// Open again before reading, because another launch ran in between.
		ds.open();
		extra.open();
		assertEquals(5, ds.GetMapID());
		assertTrue(extra.WaitTimesEnabled());
		assertTrue(ds.GetWarnJellyBean());
	}

	@Test
	public void resumeShowsStoredTutorialFlagAndTip() {
		ActivityController<DisneyInteractiveMapLiteStart> controller = launch();
		Activity start = controller.get();
		CheckBox box = start.findViewById(R.id.checkboxTutorial);
		assertTrue(box.isChecked());
		// With no tip stored yet, the title shows the built-in default.
		assertEquals("WDW Tip", ((TextView) start.findViewById(R.id.textViewTipTitle)).getText().toString());

		SQLiteDataSourceExtra1 extra = openExtra();
		// Both values change after startup, so pause().resume() passes only if resume reads them
		// from the database again.
		extra.SetTutorial(0);
		SQLiteDataSourceApp ds = openApp();
		ds.UpdateTipInfo("Stored title", "Stored text");
		controller.pause().resume();
		assertFalse(box.isChecked());
		assertEquals("Stored title", ((TextView) start.findViewById(R.id.textViewTipTitle)).getText().toString());
		assertEquals("Stored text", ((TextView) start.findViewById(R.id.textViewTip)).getText().toString());
	}

	@Test
	public void gpsOnAsksNothing() {
		launch();
		assertNull(latestAlert());
	}

	@Test
	public void gpsOffYesOpensLocationSettingsAndRechecksOnReturn() {
		// Yes starts location settings for a result; coming back with GPS still off shows a second
		// dialog, and closing that one lets the tutorial overlay follow.
		setGps(false);
		Activity start = launch().get();
		AlertDialog ask = latestAlert();
		assertTrue(shadowOf(ask).getMessage().toString().startsWith("Your GPS is disabled"));
		click(ask, AlertDialog.BUTTON_POSITIVE);

		Intent settings = shadowOf(start).getNextStartedActivityForResult().intent;
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
		// Returns from the settings screen with GPS still off, which must produce the "still
		// disabled" dialog.
		shadowOf(start).receiveResult(settings, Activity.RESULT_CANCELED, null);
		idle();
		AlertDialog still = latestAlert();
		assertTrue(shadowOf(still).getMessage().toString().startsWith("GPS is still disabled"));
		click(still, AlertDialog.BUTTON_POSITIVE);
		assertFalse(still.isShowing());
		// With tips on, the tutorial overlay follows once the GPS dialogs are done.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The overlay is a plain Dialog, so instanceof tells it apart from the GPS alerts.
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
	}

	@Test
	public void gpsOffNoRechecksAndOffersContinueWhileStillOff() {
		// No also rechecks the provider: while GPS stays off, the second dialog offers Continue.
		setGps(false);
		launch();
		click(latestAlert(), AlertDialog.BUTTON_NEGATIVE);
		AlertDialog still = latestAlert();
		assertTrue(shadowOf(still).getMessage().toString().startsWith("GPS is still disabled"));
		assertEquals("Continue", still.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

		// Turned on meanwhile: No goes straight on to the tutorial.
		launch();
		AlertDialog ask = latestAlert();
		setGps(true);
		click(ask, AlertDialog.BUTTON_NEGATIVE);
		// The same object means that no newer AlertDialog was shown after No.
		assertEquals(ask, latestAlert());
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
	}

	@Test
	public void tutorialOverlayShowsWhenTipsAreOnAndATapDismissesIt() {
		launch();
		Dialog overlay = ShadowDialog.getLatestDialog();
		assertTrue(overlay.isShowing());
		// A tap anywhere on the overlay's root layout closes it.
		overlay.findViewById(R.id.llOverlay_activity).performClick();
		assertFalse(overlay.isShowing());

		openExtra().SetTutorial(0);
		// Forgets earlier dialogs so that the null check sees only what the next launch shows.
		ShadowDialog.reset();
		launch();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void tutorialCheckboxStoresItsNewState() {
		Activity start = launch().get();
		CheckBox box = start.findViewById(R.id.checkboxTutorial);
		// Each click toggles the box and writes its new state at once, which a new data source
		// then reads back.
		box.performClick();
		assertFalse(openExtra().TutorialEnabled());
		box.performClick();
		assertTrue(openExtra().TutorialEnabled());
	}

	@Test
	public void lockedParksSwapIconsAndShowThePurchasePromptOnly() {
		Activity start = launch().get();
		// Each row is a locked park's button id, idle icon and pressed icon; names holds the park
		// name its prompt uses, in the same order.
		int[][] parks = {
				{R.id.button_wdw_mk, R.drawable.icon_mk_up, R.drawable.icon_mk_down},
				{R.id.button_wdw_hs, R.drawable.icon_hs_up, R.drawable.icon_hs_down},
				{R.id.button_wdw_dd, R.drawable.icon_dd_up, R.drawable.icon_dd_down},
				{R.id.button_wdw_ak, R.drawable.icon_ak_up, R.drawable.icon_ak_down}};
		String[] names = {"Magic Kingdom", "Hollywood Studios", "Downtown Disney", "Animal Kingdom"};
		for (int i = 0; i < parks.length; i++) {
			ImageButton button = start.findViewById(parks[i][0]);
			assertEquals(parks[i][1], shownIcon(button));
			// Down shows the pressed icon; Up restores the idle icon and opens the prompt instead
			// of starting any activity.
			touch(button, MotionEvent.ACTION_DOWN);
			assertEquals(parks[i][2], shownIcon(button));
			touch(button, MotionEvent.ACTION_UP);
			assertEquals(parks[i][1], shownIcon(button));
			AlertDialog prompt = latestAlert();
			assertEquals("The " + names[i] + " map is not availble in the Lite version. Please click \"Purchase\" to be directed to the Google Play store for the full version in order to enable all five maps!",
					shadowOf(prompt).getMessage().toString());
			assertNull(shadowOf(start).getNextStartedActivity());
			prompt.dismiss();
		}
	}

	@Test
	public void purchaseOpensTheStoreAppOrElseTheWebPage() {
		// With no resolver checks, the market link starts as is.
		Activity start = launch().get();
		touch((ImageButton) start.findViewById(R.id.button_wdw_mk), MotionEvent.ACTION_UP);
		click(latestAlert(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Uri.parse("market://details?id=com.example.parkmap"), shadowOf(start).getNextStartedActivity().getData());

		// No store app: the market link is refused and the web link opens in a browser.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.parkmap"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		touch((ImageButton) start.findViewById(R.id.button_wdw_hs), MotionEvent.ACTION_UP);
		click(latestAlert(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(web.getData(), shadowOf(start).getNextStartedActivity().getData());
	}

	@Test
	public void viewEpcotMapFromThePromptStoresEpcotAndOpensTheMap() {
		Activity start = launch().get();
		// The negative button on a locked-park prompt opens the map and must store the same
		// settings as the Epcot button.
		touch((ImageButton) start.findViewById(R.id.button_wdw_ak), MotionEvent.ACTION_UP);
		click(latestAlert(), AlertDialog.BUTTON_NEGATIVE);
		assertMapStartedWithEpcotValues(start, openApp());
	}

	@Test
	public void epcotButtonStoresEpcotAndOpensTheMap() {
		Activity start = launch().get();
		ImageButton epcot = start.findViewById(R.id.button_wdw_ep);
		touch(epcot, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.icon_ep_down, shownIcon(epcot));
		touch(epcot, MotionEvent.ACTION_UP);
		// Epcot is not locked, so no prompt appears.
		assertNull(latestAlert());
		assertMapStartedWithEpcotValues(start, openApp());
	}

	@Test
	public void settingsButtonOpensTheSettingsScreen() {
		Activity start = launch().get();
		start.findViewById(R.id.buttonSettings).performClick();
		assertEquals(SettingsMap.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitCancelsNotificationsStoresInactiveStateAndEndsTheApp() {
		Activity start = launch().get();
		// Set active first so that the assertion below shows the exit path cleared it.
		openApp().SetAppActiveState(true);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(1, new Notification());
		// Array so the anonymous manager can record the exit status; -1 means exit was never
		// called.
		final int[] exitStatus = {-1};
		SecurityManager before = System.getSecurityManager();
		// checkExit records the status and throws so the test JVM is not ended; checkPermission
		// does nothing, so no other checked action is refused, including putting the old manager
		// back.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				throw new SecurityException("the test JVM stays");
			}
		});
		try {
			start.findViewById(R.id.buttonExit).performClick();
		} finally {
			// Restores the previous manager even if the click throws.
			System.setSecurityManager(before);
		}
		assertEquals(0, exitStatus[0]);
		assertTrue(start.isFinishing());
		// All notifications are cancelled, not only the one posted here.
		assertEquals(0, shadowOf(nm).size());
		assertFalse(openApp().IsAppActive());
		assertFalse(DisneyInteractiveMapLiteStart.isActivityStarted());
	}

	/**
	 * Robolectric's Back marks the activity finished without calling its finish(); on a phone the
	 * system answers Back by calling the activity's own finish(), as this shadow does.
	 */
	@Implements(Activity.class)
	public static class ShadowPhoneBack extends ShadowActivity {
		/**
		 * Robolectric fills this with the activity the shadow belongs to.
		 */
		@RealObject
		private Activity activity;

		@Implementation
		@Override
		protected void onBackPressed() {
			// Sends Back through the activity's own finish(), so its overriding logic runs as it
			// would on a device.
			activity.finish();
		}
	}

	@Test
	@Config(shadows = ShadowPhoneBack.class)
	public void backStoresInactiveStateAndClosesWhileOtherFinishCallsAreIgnored() {
		Activity start = launch().get();
		openApp().SetAppActiveState(true);
		// A direct finish() leaves the activity running and the active flag set; only Back closes
		// it and stores the inactive state.
		start.finish();
		assertFalse(start.isFinishing());
		assertTrue(openApp().IsAppActive());

		start.onBackPressed();
		assertTrue(start.isFinishing());
		assertFalse(openApp().IsAppActive());
	}
}
