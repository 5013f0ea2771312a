/*
 * Reads the request id out of the booking answer; an empty answer, one that is not a JSON object
 * or one without request_id throws JSONException instead of giving a reservation.
 */
package com.melremex.salonapps.talkingheads.parsers.bookings;

import com.melremex.salonapps.talkingheads.entities.EnReservation;
import org.json.JSONException;
import org.json.JSONObject;

public class ReservationParser {

	// {"request_id":"..."}, as the booking call answers
	public static EnReservation parse(String json) throws JSONException {
		return new EnReservation(new JSONObject(json).getString("request_id"));
	}
}
