/*
 * Robolectric tests against the local ApiStandIn HTTP server. They check that lecture titles
 * appear on tap in landscape, that the splash routes by saved session, that device tokens are
 * registered and stored, and that the startup visit is saved. Helpers poll the main looper, since
 * results arrive from background threads and real HTTP.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.view.*;

import com.udemy.android.*;
import com.udemy.android.client.helper.*;
import com.udemy.android.lecture.*;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	static final String KEY = "com.udemy.android.sa.socialAndGeolocatedA.";
	static ApiStandIn api;

	@BeforeClass
	public static void startApi() throws Exception {
		// Runs before any test, so the base URL is replaced before each test's application starts
		// its visit job. The server accepts the bearer token "known" and reports country "DE".
		api = new ApiStandIn();
		api.country = "DE";
		api.userTokens.add("known");
		UdemyAPIConstants.apiBaseUrl = api.url;
	}

	static void await(BooleanSupplier done) throws Exception {
		// Runs at most 99 rounds of idling the main looper and sleeping 30 ms, about 3 s in all.
		// It returns quietly on timeout and leaves the failure to the assertions that follow.
		for (int i = 0; i < 99 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(30);
		}
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0);
	}

	@Test
	public void lectureTitleShowsOnTapInLandscape() {
		// Landscape makes onCreateView hide the title, which the first assertion checks.
		RuntimeEnvironment.setQualifiers("land");
		for (String type : new String[] {"Article", "PDF", "Video", "VideoMashup"}) {
			Intent intent = new Intent().putExtra("lecture", "com.udemy.android.lecture." + type + "LectureFragment").putExtra("path", "/a");
			LectureFragment lecture = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, intent).setup().get()
					.getFragmentManager().findFragmentById(android.R.id.content);
			assertEquals(View.GONE, lecture.mLectureActionBarBg.getVisibility());
			View content = ((ViewGroup) lecture.getView()).getChildAt(1);
			// Both a touch and a click are sent, so that touch-based and click-based listeners are
			// each exercised.
			content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
			content.performClick();
			assertEquals(View.VISIBLE, lecture.mLectureActionBarBg.getVisibility());
			assertTrue(!type.startsWith("Video") || ((VideoLectureFragment) lecture).controller.isShowing());
		}
	}

	static String splash(boolean notify, boolean pause) throws Exception {
		var controller = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("extra_notify", notify)).setup();
		if (pause) {
			controller.pause();
		}
		// Runs the 1.5 s checker posted by onResume. A paused splash is expected to start nothing,
		// which gives "null".
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		await(controller.get()::isFinishing);
		return String.valueOf(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void splashRoutesBySavedSession() throws Exception {
		assertTrue(splash(false, false).contains("LoginActivity"));
		assertTrue(splash(true, false).contains("HomeActivity"));
		assertEquals("null", splash(true, true));
		// The server accepts "known" and answers 401 for "refused", so the splash should go home
		// and then to login.
		prefs().edit().putString(KEY + "user.bearer_token", "known").commit();
		assertTrue(splash(false, false).contains("HomeActivity"));
		prefs().edit().putString(KEY + "user.bearer_token", "refused").commit();
		assertTrue(splash(false, false).contains("LoginActivity"));
	}

	static void register(String token) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", token));
	}

	@Test
	public void deviceTokenIsSavedAndRegistered() throws Exception {
		register("first");
		await(() -> UdemyApplication.getDevice(UdemyApplication.getInstance()) != null);
		assertEquals("registration", api.event);
		register("second");
		await(() -> api.parameters.has("deviceId"));
		assertEquals("second", api.parameters.get("deviceToken").getAsString());
		// The server numbers devices from 1 when no deviceId is sent, so the second registration
		// is expected to send back id 1.
		assertEquals(1, api.parameters.get("deviceId").getAsInt());
		assertEquals("second", prefs().getString(KEY + "device_token", null));
	}

	@Test
	public void visitIsRecordedAtStart() throws Exception {
		await(() -> prefs().getString(KEY + "visit", "").equals(UdemyAPIRequestInterceptor.visitToken));
		assertEquals(UdemyAPIRequestInterceptor.visitToken, prefs().getString(KEY + "visit", null));
		assertEquals(UdemyAPIRequestInterceptor.visitorToken, prefs().getString(KEY + "visitor", null));
		assertEquals("DE", prefs().getString(KEY + "country", null));
	}
}
