/*
 * Exercises SQLiteDataSourceApp, SQLiteDataSourceExtra1 and SQLiteDataSourceUser on a fresh
 * Robolectric database. Each test checks what a store answers before InitialConfig writes its row,
 * what the row holds right after, and how each setter changes it. The arrays asserted here fix the
 * column order that readers such as MyMapActivity index into.
 */
package com.obroro.disneyinteractivemapfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three settings stores: their one row, its seeding, and what they answer without it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoresTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void appStoreKeepsMapValuesDestinationTypeStateAndTip() {
		SQLiteDataSourceApp ds = new SQLiteDataSourceApp(app);
		ds.open();
		// With no row yet, the getters answer defaults: -1, null, a "-1" pair, false, and true for
		// the warning.
		assertFalse(ds.IsInitialConfigDone());
		assertEquals(-1, ds.GetMapID());
		assertNull(ds.GetMapType());
		assertArrayEquals(new String[] {"-1", "-1"}, ds.GetDestinationLocation());
		assertFalse(ds.IsAppActive());
		assertTrue(ds.GetWarnJellyBean());

		// The first two arguments are the destination and land at indexes 1 and 2; the next
		// fifteen fill indexes 3 to 17 in order, and index 18 starts as "Cartoon". MyMapActivity
		// reads this layout, for example index 15 as the map ID.
		ds.InitialConfig(-1, -1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
		assertTrue(ds.IsInitialConfigDone());
		assertArrayEquals(new String[] {"1", "-1", "-1", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "Cartoon"},
				ds.GetCurrentMapSettings());
		// SetMapValues rewrites indexes 3 to 17 only, so the destination and the type keep their
		// values.
		ds.SetMapValues(21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35);
		ds.SetDestinationLocation(28371381, -81551169);
		ds.SetMapType("Satellite");
		assertArrayEquals(new String[] {"1", "28371381", "-81551169", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "Satellite"},
				ds.GetCurrentMapSettings());
		ds.SetMapID(4);
		assertEquals(4, ds.GetMapID());

		ds.SetAppActiveState(true);
		assertTrue(ds.IsAppActive());
		ds.SetAppActiveState(false);
		assertFalse(ds.IsAppActive());
		// A stored 2 reads as true and a stored 0 as false.
		ds.SetWarnJellyBean(2);
		assertTrue(ds.GetWarnJellyBean());
		ds.SetWarnJellyBean(0);
		assertFalse(ds.GetWarnJellyBean());
		ds.UpdateTipInfo("Title", "Text");
		assertArrayEquals(new String[] {"Title", "Text"}, ds.GetLastTipInfo());
		ds.close();
	}

	@Test
	public void extraStoreSeedsFlagsAndKeepsTodaysParkHours() {
		SQLiteDataSourceExtra1 ds = new SQLiteDataSourceExtra1(app);
		ds.open();
		assertFalse(ds.IsInitialConfigDone());
		assertNull(ds.GetMKParkHours());
		assertFalse(ds.TutorialEnabled());

		// The five arguments set shopping, rides, info, eating and bathrooms in that order;
		// seeding also turns tutorial on and wait times off, stores "none" as the hours and marks
		// day 0 as updated.
		ds.InitialConfig(1, 0, 1, 0, 1);
		assertTrue(ds.IsInitialConfigDone());
		assertTrue(ds.ShoppingEnabled());
		assertFalse(ds.RidesEnabled());
		assertTrue(ds.InfoEnabled());
		assertFalse(ds.EatingEnabled());
		assertTrue(ds.BathroomsEnabled());
		assertTrue(ds.TutorialEnabled());
		assertFalse(ds.WaitTimesEnabled());
		assertEquals("none", ds.GetEPParkHours());
		assertTrue(ds.UpdatedHoursToday(0));

		ds.SetShopping(0);
		ds.SetRides(1);
		ds.SetInfo(0);
		ds.SetEating(1);
		ds.SetBathrooms(0);
		assertFalse(ds.ShoppingEnabled());
		assertTrue(ds.RidesEnabled());
		assertFalse(ds.InfoEnabled());
		assertTrue(ds.EatingEnabled());
		assertFalse(ds.BathroomsEnabled());

		// Only a stored 1 counts as on.
		ds.SetRides(2);
		assertFalse(ds.RidesEnabled());

		// Takes the day number, then the hours in MK, HS, EP, AK order; UpdatedHoursToday is true
		// only for the stored day.
		ds.SetParkHoursForToday(3, "8am-11pm", "9am-9pm", "9am-10pm", "8am-7pm");
		assertTrue(ds.UpdatedHoursToday(3));
		assertFalse(ds.UpdatedHoursToday(4));
		assertEquals("8am-11pm", ds.GetMKParkHours());
		assertEquals("9am-9pm", ds.GetHSParkHours());
		assertEquals("9am-10pm", ds.GetEPParkHours());
		assertEquals("8am-7pm", ds.GetAKParkHours());
		ds.close();
	}

	@Test
	public void userStoreKeepsTheConfigRowAndItsFields() {
		SQLiteDataSourceUser ds = new SQLiteDataSourceUser(app);
		ds.open();
		assertFalse(ds.IsInitialConfigDone());
		// The defaults before seeding are a cutoff of 25, an ID of -1 and a null name.
		assertEquals(25, ds.GetBatteryCutoff());
		assertEquals(-1, ds.GetUserID());
		assertNull(ds.GetUserName());

		// The stored order differs from the argument order: the second argument, 7, lands at index
		// 6, the ninth, 2, at index 7, and "Here" at index 8.
		ds.InitialConfig("Ann", 7, "Family", "pw", 30, "Street", 50, "Here", 2, 300, 0, 1, 20, 1);
		assertTrue(ds.IsInitialConfigDone());
		assertArrayEquals(new String[] {"Ann", "Family", "pw", "30", "Street", "50", "7", "2", "Here", "300", "0", "1", "20", "1"},
				ds.GetCurrentConfig());

		// Each update touches one index: map type 4, refresh meters 5, user ID 6, colour ID 7,
		// status 8, non-active refresh 9, warnings 10, cutoff 12, sex 13. Disabling the cutoff
		// writes "0" at index 11, and UpdateConfig rewrites indexes 0 to 3.
		ds.UpdateConfig("Bob", "Friends", "pw2", 60);
		ds.UpdateMapType("Satellite");
		ds.UpdateRefreshMeters(80);
		ds.UpdateSex(2);
		ds.UpdateNonActiveRefreshTime(600);
		ds.UpdateUserID(9);
		ds.UpdateMyStatus("Away");
		ds.UpdateColorID(4);
		ds.UpdateWarnings(1);
		ds.DisableBatteryCutoff();
		ds.UpdateBatteryCutoff(15);
		assertArrayEquals(new String[] {"Bob", "Friends", "pw2", "60", "Satellite", "80", "9", "4", "Away", "600", "1", "0", "15", "2"},
				ds.GetCurrentConfig());
		assertFalse(ds.IsBatteryCutoffEnabled());
		ds.EnableBatteryCutoff();
		assertTrue(ds.IsBatteryCutoffEnabled());
		// The refresh time sits at index 3, the name at index 0, and the group and password at
		// indexes 1 and 2.
		ds.UpdateRefreshTime(90);
		ds.UpdateMyName("Cy");
		ds.UpdateGroup("Team", "pw3");
		assertArrayEquals(new String[] {"Cy", "Team", "pw3", "90"}, Arrays.copyOf(ds.GetCurrentConfig(), 4));

		ds.close();
	}
}
