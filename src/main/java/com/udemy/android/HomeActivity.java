/*
 * Empty activity that SplashActivity.showHome opens after a successful session check.
 */
package com.udemy.android;

import android.app.Activity;

public class HomeActivity extends Activity {
}
