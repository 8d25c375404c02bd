/*
 * Runnable that starts an asynchronous visit request whose result goes to a VisitCallback.
 * updateVisitRefreshTimer queues a fresh job on the main looper 30 × 60 × 1000 = 1,800,000 ms
 * later, which is 30 minutes.
 */
package com.udemy.android.job;

import android.os.Handler;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable {

	public final UdemyApplication application;

	public SetupVisitJob(UdemyApplication application) {
		this.application = application;
	}

	@Override
	public void run() {
		UdemyApplication.getAPI().createVisit(new VisitCallback(this));
	}

	public static void updateVisitRefreshTimer(UdemyApplication application) {
		new Handler(application.getMainLooper()).postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
	}
}
