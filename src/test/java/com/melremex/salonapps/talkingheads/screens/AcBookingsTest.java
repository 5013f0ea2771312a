/*
 * Drives the booking screen against the SalonApi server. AsyncTask background work queues on a
 * PausedExecutorService and runs only at background.runAll, so request decides when the booking
 * call happens. The test places one request, cancels the progress dialog of a second, reopens the
 * screen to find both kept, and sends one with an empty name, which must fail with the dialog left
 * open.
 */
package com.melremex.salonapps.talkingheads.screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import com.melremex.salonapps.talkingheads.R;
import com.melremex.salonapps.talkingheads.SalonApiStandIn;
import com.melremex.salonapps.talkingheads.utilities.NumberPicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcBookingsTest {

	final PausedExecutorService background = new PausedExecutorService();

	@Test
	public void aRequestIsPlacedListedAndKeptAndOneMissingAFieldFails() throws Exception {
		SalonApiStandIn.start();
		ShadowPausedAsyncTask.overrideExecutor(background);
		AcBookings activity = Robolectric.setupActivity(AcBookings.class);

		request(activity, "Ann & Bo", "0612 345", "Fri 10:00", 3, false);
		// The server prints its query map decoded and in the URL's field order, so the encoded
		// "Ann & Bo" shows as typed.
		String line = SalonApiStandIn.await("/booking.aspx", "name=Ann & Bo, phone=0612 345, date=Fri 10:00, people=3");
		// The id is read from the printed answer instead of fixed, because the server's
		// reservation counter is shared by every booking in this JVM.
		String item = "Request " + line.replaceAll(".*\"request_id\":\"(\\d+)\".*", "$1");
		assertEquals(item, activity.bookings.getItem(0));
		assertEquals("Placed", AcBookings.requestButton.getText().toString());
		assertFalse(AcBookings.requestButton.isEnabled());
		assertEquals("Request Sent! Please check back for a response", ShadowToast.getTextOfLatestToast());

		// "Sending" cancelled: the request the salon took is still kept
		request(activity, "Cy", "0612 999", "Sat 09:00", 2, true);
		// The cancel comes before runAll, so the second call still reaches the server and its id
		// is listed.
		assertEquals(2, activity.bookings.getCount());

		AcBookings again = Robolectric.setupActivity(AcBookings.class);
		assertEquals(item, again.bookings.getItem(0));
		assertEquals(2, again.bookings.getCount());
		// An empty name makes the server answer with an empty body instead of a request id.
		request(again, "", "0612 345", "Fri 11:00", 1, false);
		assertEquals("There was a problem, please check you are connected to the internet",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(again.bookingDialog.isShowing());
		assertEquals(2, again.bookings.getCount());
	}

	void request(AcBookings activity, String name, String phone, String date, int people, boolean cancel) {
		activity.findViewById(R.id.newBooking).performClick();
		((EditText) activity.bookingDialog.findViewById(R.id.name)).setText(name);
		((EditText) activity.bookingDialog.findViewById(R.id.phone)).setText(phone);
		((EditText) activity.bookingDialog.findViewById(R.id.date)).setText(date);
		((NumberPicker) activity.bookingDialog.findViewById(R.id.people)).setValue(people);
		// requestButton is static and set by the latest openBookingDialog, so this is the button
		// of the dialog just opened.
		AcBookings.requestButton.performClick();
		if (cancel) {
			ShadowDialog.getLatestDialog().cancel();
		}
		background.runAll();
		// Idling the main looper delivers the task's results, which AsyncTask posts there after
		// the background work.
		shadowOf(getMainLooper()).idle();
	}
}
