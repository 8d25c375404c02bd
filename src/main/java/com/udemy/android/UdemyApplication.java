/*
 * Application object that keeps a static reference to itself, starts visit tracking on creation,
 * builds Retrofit clients and holds the Device from the latest successful device call.
 * addToSharedPref writes to the same "UserInfo" file that LectureFragment uses.
 */
package com.udemy.android;

import android.app.Application;

import com.udemy.android.client.helper.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Device;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {

	static UdemyApplication instance;
	Device device;
	public String mLoggedUserEmail;

	public static UdemyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the visit job starts; getInstance returns null until then.
		instance = this;
		new SetupVisitJob(this).run();
	}

	public static UdemyAPI getAPI() {
		// Builds a new adapter on every call. The interceptor reads the static tokens on each
		// request, so later token changes still apply.
		return new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.apiBaseUrl)
				.setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
	}

	public static Device getDevice(UdemyApplication application) {
		return application.device;
	}

	public static void sendDeviceParameters(UdemyApplication application, String eventName, JSONObject parameters) {
		// Blocks the calling thread; if Retrofit throws, device keeps its previous value.
		application.device = getAPI().sendDeviceParameters(eventName, new TypedString(parameters.toString()));
	}

	public boolean isUfbApp() {
		return getPackageName().endsWith(".ufb");
	}

	public void addToSharedPref(String key, String value) {
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
