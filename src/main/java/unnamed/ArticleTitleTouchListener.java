/*
 * Reacts to a finger lift on a view by bringing back the lecture title when the user's saved
 * lecture orientation is landscape and the action bar background is hidden.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTitleTouchListener implements View.OnTouchListener {
	final ArticleLectureFragment fragment;
	public ArticleTitleTouchListener(ArticleLectureFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.socialAndGeolocatedA.user.lecture_orientation",
                    Configuration.ORIENTATION_PORTRAIT)==Configuration.ORIENTATION_LANDSCAPE) {
                if ( fragment.mLectureActionBarBg.getVisibility()==View.GONE ) {
                	fragment.showLandscapeLectureTitle();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}
