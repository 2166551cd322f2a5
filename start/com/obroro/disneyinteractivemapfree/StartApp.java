package com.obroro.disneyinteractivemapfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, doing the host's part: with the stand-in API server running on
 * stubs/server/api-data.tsv and the app's server setting pointed at it, it launches the app from
 * the manifest's launcher intent under Robolectric, lets the splash time pass, builds the
 * activity the splash started and saves a PNG of that screen as a phone would show it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

	@SuppressWarnings("unchecked")
	private static Activity launch(Intent intent) throws Exception {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void start() throws Exception {
		ApiServer server = new ApiServer(0, Paths.get("stubs/server/api-data.tsv"));
		server.start();
		System.setProperty("parkmap.server", "http://127.0.0.1:" + server.port());
		try {
			Activity splash = launch(RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
			while (!splash.isFinishing()) {
				Thread.sleep(50);
			}
			Activity start = launch(shadowOf(splash).getNextStartedActivity());

			View screen = start.getWindow().getDecorView();
			Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(shot));
			File png = new File("target/start-screen.png").getAbsoluteFile();
			png.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(png)) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Start screen saved to " + png);
		} finally {
			server.stop();
		}
	}
}
