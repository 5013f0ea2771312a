/*
 * Holds the request id that the booking answer carried, as ReservationParser reads it.
 */
package com.melremex.salonapps.talkingheads.entities;

public class EnReservation {
	final String requestId;

	public EnReservation(String requestId) {
		this.requestId = requestId;
	}

	public String getRequestId() {
		return requestId;
	}
}
