/*
 * Article lecture content: a plain view whose touches go to an ArticleTitleTouchListener that
 * holds this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.ArticleTitleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

	@Override
	View createContentView() {
		View content = new View(getActivity());
		content.setOnTouchListener(new ArticleTitleTouchListener(this));
		return content;
	}
}
