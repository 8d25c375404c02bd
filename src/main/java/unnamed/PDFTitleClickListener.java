/*
 * On a click, brings the lecture title back when the user's saved lecture orientation is landscape
 * and the action bar background is hidden; portrait is assumed when no orientation is stored.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PDFTitleClickListener implements View.OnClickListener {

	final PDFLectureFragment fragment;
	public PDFTitleClickListener(PDFLectureFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		int orientation = fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.socialAndGeolocatedA.user.lecture_orientation",Configuration.ORIENTATION_PORTRAIT);
		if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility()==View.GONE) {
            	fragment.showLandscapeLectureTitle();
            }
		}
	}

}
