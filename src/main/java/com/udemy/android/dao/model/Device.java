/*
 * Response model whose only field, id, is filled from the JSON "id".
 */
package com.udemy.android.dao.model;

public class Device {

	Long id;

	public Long getId() {
		return id;
	}
}
