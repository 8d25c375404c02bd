/*
 * Hosts one lecture fragment whose class name comes from the "lecture" extra. All intent extras
 * become the fragment's arguments, and the fragment replaces the activity's root content.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class LectureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fragment lecture = Fragment.instantiate(this, getIntent().getStringExtra("lecture"), getIntent().getExtras());
		getFragmentManager().beginTransaction().replace(android.R.id.content, lecture).commit();
	}
}
