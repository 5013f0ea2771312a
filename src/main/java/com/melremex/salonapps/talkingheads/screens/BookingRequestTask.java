/*
 * Sends a booking request in the background and applies the outcome on the UI thread. onPreExecute
 * hides the host's booking dialog and shows a cancelable "Sending" progress dialog. doInBackground
 * fetches the activity's request URL and parses the reply into the activity's reservation field,
 * then onPostExecute hands the Message to handleResult. The task and the activity share that
 * reservation field, the request id list and the prefs store, so handleResult reads what
 * doInBackground wrote.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Message;
import android.widget.Toast;
import com.melremex.salonapps.talkingheads.parsers.bookings.ReservationParser;
import com.melremex.salonapps.talkingheads.data.HttpHelper;
import com.melremex.salonapps.talkingheads.utilities.Logger;

public class BookingRequestTask extends AsyncTask<Void, Void, Message> {

	final BookingSubmitHandler host;
	public BookingRequestTask(BookingSubmitHandler host) {
		super();
		this.host = host;
	}

	@Override
	protected Message doInBackground(Void... params) {

		// A new Message has what equal to 0, and it stays 0 when the fetch throws, so handleResult
		// then skips both branches and only closes the progress dialog.
		Message msg = new Message();
		try {
			String ret = HttpHelper.fetch(host.activity.requestUrl);

			Logger.logError("ret string : " + ret);

			try {
				// An empty or null reply and a parse failure both leave reservation null, which
				// handleResult treats as the error branch because msg.what is still 1.
				if(ret != null && ret.length() >0){
					host.activity.reservation = ReservationParser.parse(ret);
				} else {
					host.activity.reservation = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				host.activity.reservation = null;
			}

			msg.what = 1;
		} catch (Exception mex) {
		} catch (Throwable error) {
		}

		return msg;
	}

	protected void handleResult(Message msg) {
		if (msg.what==1) {

			if(host.activity.reservation!=null){
				host.activity.requestIds.add(host.activity.reservation.getRequestId());
				// Ids are stored under indexed keys, for example after adding a third id the size
				// is 3, the key suffix is 2 and BOOKING_NUMBER becomes 3.
				host.activity.prefs.putString("BOOKING_ITEM" + (host.activity.requestIds.size() -1), host.activity.reservation.getRequestId());
				host.activity.prefs.putInt("BOOKING_NUMBER",host.activity.requestIds.size());
				host.activity.addRequest(host.activity.reservation.getRequestId());
				host.activity.refreshBookings();

				Logger.logError("BOOKING_ITEM" + (host.activity.requestIds.size() -1)+ " ---- "+host.activity.reservation.getRequestId() );
				host.activity.bookingDialog.dismiss();
				AcBookings.requestButton.setText("Placed");
				AcBookings.requestButton.setEnabled(false);
				Toast.makeText(host.activity.getApplicationContext(),"Request Sent! Please check back for a response",Toast.LENGTH_LONG).show();

			} else {
				// Brings back the booking dialog that onPreExecute hid, behind the error alert.
				host.activity.bookingDialog.show();
				AlertDialog.Builder builder = new AlertDialog.Builder(host.activity.context, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
				builder.setMessage("There was a problem, please check you are connected to the internet");
				builder.setCancelable(true);
				builder.setPositiveButton("OK", new BookingErrorClickListener(host.activity));
				builder.create().show();
			}
		} 

		// Runs after both branches and also when msg.what is 0.
		if (!host.activity.isFinishing()) {
			host.progressDialog.dismiss();
		}
	}

	@Override
	protected void onPostExecute(final Message msg) {
		handleResult(msg);
	}

	@Override
	protected void onPreExecute() {
		host.progressDialog = new ProgressDialog(host.context, ProgressDialog.THEME_DEVICE_DEFAULT_DARK);
		host.progressDialog.setCancelable(true);
		host.progressDialog.setMessage("Sending");
		host.activity.bookingDialog.hide();  
		host.progressDialog.show();
	}
}
