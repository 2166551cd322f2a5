/*
 * Runs the start activity's tip fetch and MyDBProxy's calls against a local ApiServer that loads a
 * temporary tab-separated file, with the parkmap.server property giving the app its address.
 * AsyncTasks go to a PausedExecutorService, so a test decides when the fetch runs with
 * background.runAll() and then idles the main looper to deliver its result. The fetched tip is
 * stored and shown only on the next resume. One test swaps in the real thread pool to run the
 * fetch at the same time as repeated resumes, and the offline test checks each proxy call's result
 * when no server answers.
 */
package com.obroro.disneyinteractivemapfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import apiserver.ApiServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The tip of the day and MyDBProxy's calls, against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class WebApiTest {
	private ApiServer server;
	/**
	 * Holds every AsyncTask's background work until a test calls runAll().
	 */
	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void startServer() throws Exception {
		Calendar c = Calendar.getInstance();
		// Month is zero-based in Calendar, hence +1; the result is month-day-year with no zero
		// padding, the form today's hours rows use, while the fixed-date hours row never matches
		// today.
		String today = (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + "-" + c.get(Calendar.YEAR);
		Path data = Files.createTempFile("api-data", ".tsv");
		// Rows are tip (date, title, text), wait (park, time, ride, minutes) and hours (park,
		// date, hours); the tests expect the later-dated tip and, for each ride, the later wait
		// time.
		Files.write(data, Arrays.asList(
				"tip\t2026-01-02\tOld tip\tOld text",
				"tip\t2026-03-04\tNew tip\tNew text",
				"wait\tep\t2026-03-04 10:00\tSoarin'\t45",
				"wait\tep\t2026-03-04 11:00\tSoarin'\t55",
				"wait\tep\t2026-03-04 10:00\tTest Track\t60",
				"wait\tmk\t2026-03-04 10:00\tSpace Mountain\t70",
				"hours\tep\t" + today + "\t9am-9pm",
				"hours\tmk\t" + today + "\t8am-11pm",
				"hours\tep\t1-1-2000\t10am-6pm"), StandardCharsets.UTF_8);
		server = new ApiServer(0, data);
		server.start();
		// The app's requests go to this address, so it must be set before any launch or MyDBProxy
		// call.
		System.setProperty("parkmap.server", "http://127.0.0.1:" + server.port());
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopServer() {
		server.stop();
		// Points the property away from the stopped server so later tests do not reach it.
		System.setProperty("parkmap.server", "http://127.0.0.1:9");
	}

	private static String shownTip(Activity start) {
		return ((TextView) start.findViewById(R.id.textViewTipTitle)).getText() + " / "
				+ ((TextView) start.findViewById(R.id.textViewTip)).getText();
	}

	private static void runTipTask() {
		// Runs the task's result step, which is posted to the main looper after its background
		// part has finished.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theServersTipShowsOnTheNextResume() {
		ActivityController<DisneyInteractiveMapLiteStart> controller =
				Robolectric.buildActivity(DisneyInteractiveMapLiteStart.class).setup();
		// Until the task runs, the built-in tip shows.
		assertEquals("WDW Tip / If you want to sign your child up for Jedi training, get to Hollywood Studios early!",
				shownTip(controller.get()));
		background.runAll();
		runTipTask();
		// The task stored the new tip; only this resume puts it into the views.
		controller.pause().resume();
		assertEquals("New tip / New text", shownTip(controller.get()));
	}

	@Test(timeout = 60000)
	public void resumingWhileTheTipTaskRunsOnItsOwnThreadNeverThrows() {
		// Real threads run the fetch while resumes read the stored tip; the loop ends only after
		// at least 40 resumes and once the new tip shows, and the timeout fails the test if it
		// never shows.
		ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		ActivityController<DisneyInteractiveMapLiteStart> controller =
				Robolectric.buildActivity(DisneyInteractiveMapLiteStart.class).setup();
		for (int i = 0; i < 40 || !shownTip(controller.get()).equals("New tip / New text"); i++) {
			controller.pause().resume();
		}
	}

	@Test
	public void theStoredTipStaysWhenTheDeviceIsOfflineOrTheServerDown() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// No active network: the fetch must leave the stored tip as it was.
		shadowOf(cm).setActiveNetworkInfo(null);
		ActivityController<DisneyInteractiveMapLiteStart> controller =
				Robolectric.buildActivity(DisneyInteractiveMapLiteStart.class).setup();
		String stored = shownTip(controller.get());
		background.runAll();
		runTipTask();
		controller.pause().resume();
		assertEquals(stored, shownTip(controller.get()));

		shadowOf(cm).setActiveNetworkInfo(online);
		// Online again but with no server: the result must be the same.
		server.stop();
		background.runAll();
		runTipTask();
		controller.pause().resume();
		assertEquals(stored, shownTip(controller.get()));

		// The failure value of each call: false, the pair of "a" strings, null hours, and empty
		// wait and hours collections.
		assertFalse(new MyDBProxy().TestServerConnection());
		assertArrayEquals(new String[] {"a", "a"}, new MyDBProxy().GetTipInfo());
		assertNull(new MyDBProxy().GetParkHours("ep"));
		assertTrue(new MyDBProxy().GetWaitInfo("ep").isEmpty());
		assertTrue(new MyDBProxy().UpdateTodaysLocalParkHours().isEmpty());
	}

	@Test
	public void proxyCallsReturnTheServersRowsForTheParkAndDayAsked() {
		MyDBProxy proxy = new MyDBProxy();
		assertTrue(proxy.TestServerConnection());
		assertArrayEquals(new String[] {"New tip", "New text"}, proxy.GetTipInfo());

		Map<String, String> waits = new HashMap<String, String>();
		waits.put("Soarin'", "55");
		waits.put("Test Track", "60");
		// Only the asked park's rows count, with one entry per ride from its latest row.
		assertEquals(waits, proxy.GetWaitInfo("ep"));
		assertTrue(proxy.GetWaitInfo("ak").isEmpty());

		assertEquals("9am-9pm", proxy.GetParkHours("ep"));
		assertNull(proxy.GetParkHours("hs"));
		// Four entries with mk's hours first and ep's third, and empty strings where no row exists
		// for today.
		assertEquals(Arrays.asList("8am-11pm", "", "9am-9pm", ""), proxy.UpdateTodaysLocalParkHours());
		// The tip still comes from the tip database after the wait-time calls on the same proxy.
		assertArrayEquals(new String[] {"New tip", "New text"}, proxy.GetTipInfo());
	}

	@Test(timeout = 20000)
	public void testConnectionGivesUpOnAServerThatNeverAnswers() throws Exception {
		// Backlog 1 and no accept(), so the connection is never answered and TestServerConnection
		// has to give up on its own within the test's timeout.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("parkmap.server", "http://127.0.0.1:" + silent.getLocalPort());
			assertFalse(new MyDBProxy().TestServerConnection());
		}
	}
}
