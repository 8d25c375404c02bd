/*
 * Splash screen that schedules a SplashSessionChecker for 1.5 s later on every resume and tracks
 * whether it is still in the foreground. The static helpers replace it with the home or login
 * screen and finish it, so it drops off the back stack.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import unnamed.SplashSessionChecker;

public class SplashActivity extends Activity {

	public UdemyApplication application;
	public boolean extraNotify;
	boolean visible;

	@Override
	protected void onResume() {
		super.onResume();
		application = (UdemyApplication) getApplication();
		// Read again on each resume; it is false when the launching intent lacks the extra.
		extraNotify = getIntent().getBooleanExtra("extra_notify", false);
		visible = true;
		new Handler(getMainLooper()).postDelayed(new SplashSessionChecker(this), 1500);
	}

	@Override
	protected void onPause() {
		super.onPause();
		visible = false;
	}

	public boolean isVisible() {
		return visible;
	}

	public static void showHome(Activity activity) {
		activity.startActivity(new Intent(activity, HomeActivity.class));
		activity.finish();
	}

	public static void showLogin(Activity activity) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
