/*
 * Shows the customer's booking requests in a list and opens the dialog for a new one. onCreate
 * rebuilds the list from BOOKING_NUMBER and the BOOKING_ITEM0, BOOKING_ITEM1, ... prefs entries,
 * and the dialog's request button gets a BookingSubmitHandler, which reads this activity's dialog,
 * prefs and requestUrl. requestButton and context are static, so they point at the last dialog
 * opened and the last activity created.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import com.melremex.salonapps.talkingheads.R;
import com.melremex.salonapps.talkingheads.data.PrefsStore;
import com.melremex.salonapps.talkingheads.entities.EnReservation;
import java.util.ArrayList;
import java.util.List;

public class AcBookings extends Activity {

	static Button requestButton;
	static Context context;

	String requestUrl;
	EnReservation reservation;
	final List<String> requestIds = new ArrayList<String>();
	PrefsStore prefs;
	Dialog bookingDialog;
	ArrayAdapter<String> bookings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_bookings);
		context = this;
		prefs = new PrefsStore(this);
		bookings = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.bookingList)).setAdapter(bookings);
		// the requests placed before, as BookingRequestTask stores them
		for (int i = 0; i < prefs.getInt("BOOKING_NUMBER", 0); i++) {
			// A missing item reads as the empty string and is listed as "Request " with no id.
			requestIds.add(prefs.getString("BOOKING_ITEM" + i, ""));
			addRequest(requestIds.get(i));
		}
		refreshBookings();
	}

	public void openBookingDialog(View view) {
		bookingDialog = new Dialog(this);
		bookingDialog.setTitle("Request a booking");
		bookingDialog.setContentView(R.layout.booking_dialog);
		requestButton = (Button) bookingDialog.findViewById(R.id.requestButton);
		requestButton.setOnClickListener(new BookingSubmitHandler(this, this));
		bookingDialog.show();
	}

	void addRequest(String requestId) {
		bookings.add("Request " + requestId);
	}

	void refreshBookings() {
		bookings.notifyDataSetChanged();
	}
}
