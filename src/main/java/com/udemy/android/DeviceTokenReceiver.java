/*
 * Hands each received broadcast to a DeviceTokenRegistrar on a new background thread, passing the
 * application, the "registration_id" extra and the event name "registration".
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceTokenRegistrar;

public class DeviceTokenReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		new Thread(new DeviceTokenRegistrar((UdemyApplication) context.getApplicationContext(), intent.getStringExtra("registration_id"), "registration")).start();
	}
}
