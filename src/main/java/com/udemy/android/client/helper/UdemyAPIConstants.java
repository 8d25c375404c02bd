/*
 * Mutable global settings read by getAPI and by the request interceptor.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {

	public static String bearerToken;
	public static String apiBaseUrl = "http://localhost:8080";
}
