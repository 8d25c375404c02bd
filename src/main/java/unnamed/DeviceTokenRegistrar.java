/*
 * Builds device parameters from the application's device id, adds the given token, stores that
 * token in the UserInfo preferences and reports the parameters under the given event name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRegistrar implements Runnable {

	final UdemyApplication application;
	final String deviceToken;
	final String eventName;

	public DeviceTokenRegistrar(UdemyApplication application, String deviceToken, String eventName) {
		this.application = application;
		this.deviceToken = deviceToken;
		this.eventName = eventName;
	}
	
	@Override
	public void run() {
		try {
			// The nested conditions pass null when there is no device or the device has no id,
			// rather than dereferencing either.
			JSONObject deviceParameters = AnalyticsHelper.getDeviceParameters(UdemyApplication.getDevice(application)==null ? null : UdemyApplication.getDevice(application).getId()==null ? null : UdemyApplication.getDevice(application).getId().toString());
	 		deviceParameters.put("deviceToken", deviceToken);
	 		SharedPreferences userSharedPrefs = application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	 		// commit writes the preference synchronously before the parameters are sent.
	 		userSharedPrefs.edit().putString("com.udemy.android.sa.socialAndGeolocatedA.device_token", deviceToken).commit();
	 		UdemyApplication.sendDeviceParameters(application, eventName, deviceParameters);
		} catch (Throwable t) {
			L.e(t);
		}
	}
	
}
