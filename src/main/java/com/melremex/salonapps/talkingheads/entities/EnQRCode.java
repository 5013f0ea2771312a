/*
 * Holds one row of the check-in key table: the day number as a string and that day's key.
 */
package com.melremex.salonapps.talkingheads.entities;

public class EnQRCode {
	final String integer;
	final String key;

	public EnQRCode(String integer, String key) {
		this.integer = integer;
		this.key = key;
	}

	public String getInteger() {
		return integer;
	}

	public String getKey() {
		return key;
	}
}
