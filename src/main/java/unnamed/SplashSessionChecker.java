/*
 * Does nothing once the splash activity is not visible; otherwise a stored bearer token decides
 * between starting a user-session load task and going straight to the home or login screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

/**
 * Restores a saved bearer token and continues the splash flow, either loading the
 * logged-in user's session or moving on without a logged-in user.
 */
public class SplashSessionChecker implements Runnable {

	final SplashActivity activity;
	public SplashSessionChecker(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() { 
		if(activity.isVisible()) {
			SharedPreferences userSharedPrefs = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
			// The stored token becomes the global API bearer token and the stored email the
			// logged-in email before the load task starts.
			if(userSharedPrefs.contains("com.udemy.android.sa.socialAndGeolocatedA.user.bearer_token")) {
				UdemyAPIConstants.bearerToken = userSharedPrefs.getString("com.udemy.android.sa.socialAndGeolocatedA.user.bearer_token", null);
				activity.application.mLoggedUserEmail = userSharedPrefs.getString("com.udemy.android.sa.socialAndGeolocatedA.user.logged_in_user_email", null);
				new UserSessionLoadTask(this, activity).execute();
			} else {
				UdemyAPIConstants.bearerToken = null;
				activity.application.mLoggedUserEmail = null;
				// Home is shown only when extraNotify is set, no deep link needs a logged-in user,
				// and isUfbApp is false; every other case goes to login.
				if(activity.extraNotify && 
						!userSharedPrefs.getBoolean("deeplink_needs_logged_in_user", false) &&
						!activity.application.isUfbApp()) {
					SplashActivity.showHome(activity);
				} else {
					SplashActivity.showLogin(activity);
				}
			}
		}
	}

	
}
