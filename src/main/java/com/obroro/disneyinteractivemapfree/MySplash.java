package com.obroro.disneyinteractivemapfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MySplash extends Activity{
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread Timer = new Thread()
		{
			public void run()
			{
				try
				{
					sleep(300);// How long the splash screen is shown.
				} catch (Exception e) {
					e.printStackTrace();
				}
				finish();
			}

		};
		Timer.start();
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the splash is showing
	}

	@Override
	public void finish() {
		super.finish();
		startActivity(new Intent(this, DisneyInteractiveMapLiteStart.class));
	}
}
