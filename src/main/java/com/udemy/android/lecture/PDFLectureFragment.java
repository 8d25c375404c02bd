/*
 * PDF lecture content: a plain view whose clicks go to a PDFTitleClickListener that holds this
 * fragment.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PDFTitleClickListener;

public class PDFLectureFragment extends LectureFragment {

	@Override
	View createContentView() {
		View content = new View(getActivity());
		content.setOnClickListener(new PDFTitleClickListener(this));
		return content;
	}
}
