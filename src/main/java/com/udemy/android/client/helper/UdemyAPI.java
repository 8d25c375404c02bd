/*
 * Retrofit interface for the visit, device and current-user endpoints; getAPI turns it into a
 * client.
 */
package com.udemy.android.client.helper;

import com.udemy.android.dao.model.Device;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedString;

public interface UdemyAPI {

	@POST("/visits")
	void createVisit(Callback<Visit> callback);

	/**
	 * The event name fills the path, so "registration" posts to /devices/registration; the call
	 * blocks and throws RetrofitError on failure.
	 */
	@POST("/devices/{event}")
	Device sendDeviceParameters(@Path("event") String eventName, @Body TypedString parameters);

	@GET("/users/me")
	Response getCurrentUser();
}
