/*
 * On a click, restores the lecture title in landscape when the action bar background is hidden,
 * then shows the playback controller if one exists.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {
	
	final VideoLectureFragment fragment;
	public VideoLectureClickListener(VideoLectureFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.socialAndGeolocatedA.user.lecture_orientation",Configuration.ORIENTATION_PORTRAIT)==Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility()==View.GONE) {
            	fragment.showLandscapeLectureTitle();
            }
        }
        // The controller may be null, so it is shown only when present; the title check runs first
        // regardless.
        if (fragment.controller!=null) {
            fragment.controller.show();
        }
	}

}
