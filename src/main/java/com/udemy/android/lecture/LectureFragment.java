/*
 * Base for lecture screens. onCreateView records the current orientation in the "UserInfo"
 * preferences, builds a title from the "title" argument, then stacks it above the view the
 * subclass returns from createContentView. In landscape the title starts hidden, and
 * showLandscapeLectureTitle reveals it.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {

	/**
	 * Holds the title TextView. It is assigned in onCreateView before createContentView runs, so
	 * listeners built there can reach it.
	 */
	public View mLectureActionBarBg;

	public SharedPreferences getUserSharedPreferences() {
		return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	}

	public void showLandscapeLectureTitle() {
		mLectureActionBarBg.setVisibility(View.VISIBLE);
	}

	abstract View createContentView();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int orientation = getResources().getConfiguration().orientation;
		// Rewritten on every view creation, so it reflects the latest orientation.
		getUserSharedPreferences().edit().putInt("com.udemy.android.sa.socialAndGeolocatedA.user.lecture_orientation", orientation).apply();
		TextView title = new TextView(getActivity());
		title.setText(getArguments().getString("title"));
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			title.setVisibility(View.GONE);
		}
		mLectureActionBarBg = title;
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(title);
		// The content becomes child index 1, after the title, and fills the parent's width and
		// height.
		layout.addView(createContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return layout;
	}
}
