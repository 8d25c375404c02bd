/*
 * Video lecture content: a VideoView that plays the "path" argument and is tied to a new
 * MediaController kept in controller. Its click listener comes from the overridable
 * createClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {

	public MediaController controller;

	/**
	 * Hook for subclasses; it is called once per content view.
	 */
	View.OnClickListener createClickListener() {
		return new VideoLectureClickListener(this);
	}

	@Override
	View createContentView() {
		VideoView video = new VideoView(getActivity());
		video.setVideoPath(getArguments().getString("path"));
		controller = new MediaController(getActivity());
		controller.setMediaPlayer(video);
		controller.setAnchorView(video);
		video.setOnClickListener(createClickListener());
		return video;
	}
}
