/*
 * Checks the session off the main thread by fetching the current user, then opens home on success
 * or login otherwise, finishing the splash either way.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;

import retrofit.RetrofitError;

public class UserSessionLoadTask extends AsyncTask<Void, Void, Boolean> {

	final SplashActivity activity;

	public UserSessionLoadTask(SplashSessionChecker checker, SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			UdemyApplication.getAPI().getCurrentUser();
			return true;
		} catch (RetrofitError e) {
			// Retrofit 1 throws this for network errors and for non-2xx replies such as 401, so
			// both lead to login.
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean loaded) {
		if (loaded) {
			SplashActivity.showHome(activity);
		} else {
			SplashActivity.showLogin(activity);
		}
	}
}
