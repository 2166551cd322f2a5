/*
 * Checks that the launcher entry opens MySplash, that the splash finishes and starts the start
 * screen no sooner than 300 ms after it is built, and that Back does not end it early. Timing is
 * measured in real time, so awaitFinish polls the finishing flag.
 */
package com.obroro.disneyinteractivemapfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/**
	 * Returns after 5 seconds even if the splash never finishes, and the asserts that follow then
	 * fail.
	 */
	private static void awaitFinish(Activity splash) throws InterruptedException {
		long until = System.currentTimeMillis() + 5000;
		while (!splash.isFinishing() && System.currentTimeMillis() < until) {
			Thread.sleep(10);
		}
	}

	@Test
	public void launcherOpensTheSplashWhichOpensTheStartScreenAfter300ms() throws Exception {
		// The package manager resolves the package's launcher entry from the manifest.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obroro.disneyinteractivemapfree");
		assertEquals(MySplash.class.getName(), launch.getComponent().getClassName());

		long started = System.nanoTime();
		Activity splash = Robolectric.buildActivity(MySplash.class, launch).setup().get();
		awaitFinish(splash);
		// Elapsed milliseconds, counted from before the splash was built.
		assertTrue((System.nanoTime() - started) / 1000000 >= 300);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(DisneyInteractiveMapLiteStart.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void backIsIgnoredWhileTheSplashShows() throws Exception {
		long started = System.nanoTime();
		Activity splash = Robolectric.buildActivity(MySplash.class).setup().get();
		splash.onBackPressed();
		// If the timer has already run, finishing is true, which is allowed only at or after 300
		// ms.
		boolean finishing = splash.isFinishing();
		// Only the 300 ms timer ends the splash: before it, Back has left it showing.
		assertFalse(finishing && (System.nanoTime() - started) / 1000000 < 300);
		// A splash that is still showing must not have started anything yet.
		if (!finishing) {
			assertNull(shadowOf(splash).getNextStartedActivity());
		}
		awaitFinish(splash);
		assertEquals(DisneyInteractiveMapLiteStart.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
