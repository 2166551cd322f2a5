/*
 * Checks the settings screen reached from the start screen's Settings button. Its two checkboxes
 * write flags to SQLiteDataSourceExtra1 and show a toast, its map-type spinner shows and writes
 * the type held by SQLiteDataSourceApp, and its back button finishes it. Each test builds a fresh
 * start screen and settings screen, then reads the stores after acting.
 */
package com.obroro.disneyinteractivemapfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsMapTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/** Opens the settings screen from the start screen's Settings button. */
	private Activity openSettings() {
		Activity start = Robolectric.buildActivity(DisneyInteractiveMapLiteStart.class).setup().get();
		start.findViewById(R.id.buttonSettings).performClick();
		// The intent the start screen recorded is built by hand, and idling then runs any work the
		// screens posted while opening.
		Activity settings = Robolectric.buildActivity(SettingsMap.class, shadowOf(start).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return settings;
	}

	private SQLiteDataSourceApp openApp() {
		SQLiteDataSourceApp ds = new SQLiteDataSourceApp(app);
		ds.open();
		return ds;
	}

	@Test
	public void checkboxesStoreTheirStateWithTheirToasts() {
		Activity settings = openSettings();
		CheckBox tutorial = settings.findViewById(R.id.checkboxTutorial);
		CheckBox wait = settings.findViewById(R.id.checkboxWaitTimes);
		// These are the seeded states: tutorial tips on, wait times off.
		assertTrue(tutorial.isChecked());
		assertFalse(wait.isChecked());
		SQLiteDataSourceExtra1 extra = new SQLiteDataSourceExtra1(app);

		// Each click flips the box and writes the new state, so the store read afterwards sees it,
		// and the latest toast names the new state.
		tutorial.performClick();
		extra.open();
		assertFalse(extra.TutorialEnabled());
		assertEquals("Tutorial tips are turned off.", ShadowToast.getTextOfLatestToast());
		tutorial.performClick();
		extra.open();
		assertTrue(extra.TutorialEnabled());
		assertEquals("Tutorial tips are turned on.", ShadowToast.getTextOfLatestToast());

		wait.performClick();
		extra.open();
		assertTrue(extra.WaitTimesEnabled());
		assertEquals("FYI - Wait Times are pulled from the Internet & not all rides have them.", ShadowToast.getTextOfLatestToast());
		wait.performClick();
		extra.open();
		assertFalse(extra.WaitTimesEnabled());
		assertEquals("Ride wait times turned off.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void spinnerShowsTheStoredMapTypeAndStoresANewChoice() {
		Activity settings = openSettings();
		Spinner spinner = settings.findViewById(R.id.spinnerMapType2);
		// The seeded type "Cartoon" sits at position 3 of the spinner.
		assertEquals("Cartoon", spinner.getSelectedItem());
		assertEquals(3, spinner.getSelectedItemPosition());

		// Idling runs the selection listener, which stores the chosen type.
		spinner.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Satellite", openApp().GetMapType());
		spinner = openSettings().findViewById(R.id.spinnerMapType2);
		assertEquals("Satellite", spinner.getSelectedItem());

		// A stored type that is not among the options falls back to position 3.
		openApp().SetMapType("Hybrid");
		spinner = openSettings().findViewById(R.id.spinnerMapType2);
		assertEquals(3, spinner.getSelectedItemPosition());
	}

	@Test
	public void backButtonCloses() {
		Activity settings = openSettings();
		settings.findViewById(R.id.buttonSettingsMapInfoBack).performClick();
		// The back button finishes the screen.
		assertTrue(settings.isFinishing());
	}
}
