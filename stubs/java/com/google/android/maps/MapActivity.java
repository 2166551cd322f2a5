/*
 * Stand-in for Google Maps v1's MapActivity, which no registry serves: the Activity base that a
 * screen holding a MapView extends.
 */
package com.google.android.maps;

import android.app.Activity;

public class MapActivity extends Activity {
}
