/*
 * Three shared Bitmap slots, null until other code assigns them.
 */
package com.obroro.disneyinteractivemapfree;

import android.graphics.Bitmap;

public class CommonResource {
	public static Bitmap bmA = null;
	public static Bitmap bmB = null;
	public static Bitmap bmC = null;
}
