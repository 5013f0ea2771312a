/*
 * Keeps a list of vouchers in memory, mirrored as a JSON array under the "vouchers" preference.
 * The constructor loads the saved list. RefreshVouchers fetches vouchers from the API, adds those
 * whose codes are new and saves. CloseVoucher marks a voucher redeemed, saves, and tells the API
 * on a background thread when the device is online. A voucher counts as open while its redeemed
 * field is "0".
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.content.Context;

import com.google.gson.Gson;
import com.melremex.salonapps.talkingheads.data.HttpHelper;
import com.melremex.salonapps.talkingheads.data.PrefsStore;
import com.melremex.salonapps.talkingheads.entities.EnVoucher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VoucherManager {

	PrefsStore config;
	/**
	 * Raw list that holds only EnVoucher objects; the casts in hasCode and GetOpenVouchers depend
	 * on that.
	 */
	private List Vouchers;
	
	public VoucherManager(PrefsStore config) {
		this.config = config;
		
		loadVouchersFromPref();
	}

	private void closeVoucherApi(final String voucherCode, Context context) {
		if(DeviceUtils.isOnline(context)){
			new Thread(new CloseVoucherRunnable(this, voucherCode)).start();
		}
	}

	private Boolean hasCode(String voucherCode)
	{
		for (Iterator it = Vouchers.iterator(); it.hasNext();) {
			EnVoucher voucher = (EnVoucher) it.next();
			// Codes compare ignoring case, so "abc1" and "ABC1" count as the same voucher.
			if(voucher.voucher_code.equalsIgnoreCase(voucherCode)){
				return true;
			}	
		}

		return false;		
	}

	private void loadVouchersFromPref() {

		Vouchers = new ArrayList();
		String voucherText = config.getString("vouchers", "");
		Logger.logInfo("Loaded from pref "+voucherText);
		// An empty preference leaves the list empty instead of passing an empty string to Gson.
		if(!voucherText.isEmpty()){
			Gson gson = new Gson();
			EnVoucher[] vouchers = gson.fromJson(voucherText, EnVoucher[].class);
			for (EnVoucher enVoucher : vouchers) {
				Vouchers.add(enVoucher);	
			}
		}
	}

	// mark as redeemed, save changes and close it on the API
	public void CloseVoucher(EnVoucher v, Context context) {
		v.redeemed = "1";
		// Saving comes before the network call, so the redeemed state stays stored even when
		// offline and the API is not told.
		SaveVouchers();
		closeVoucherApi(v.voucher_code, context);
	}

	// get all open vouchers
	public List GetOpenVouchers() {

		ArrayList openvouchers = new ArrayList();

		for (Iterator it = Vouchers.iterator(); it.hasNext();) {
			EnVoucher voucher = (EnVoucher) it.next();
			if(voucher.redeemed.equalsIgnoreCase("0")){
				openvouchers.add(voucher);
			}	
		}

		return openvouchers;
	}

	// get and process new vouchers
	public int RefreshVouchers() {
		try {
			String responseString =HttpHelper.fetch(
					"http://api.salonvendor.example/getvouchers.aspx?apiversion=2&instanceid="
							+ config.getString("INSTANCE_ID", ""));
			boolean newvouchers = false;
			if (responseString != null) {
				Gson gson = new Gson();
				EnVoucher[] vouchers = gson.fromJson(responseString, EnVoucher[].class);
				for (EnVoucher enVoucher : vouchers) {
					// Duplicates are found by code only, so a known voucher keeps its local fields
					// and a locally redeemed voucher is not reset by the server's copy.
					if (!hasCode(enVoucher.voucher_code)){
						Vouchers.add(enVoucher);
						newvouchers = true;
					} 
				}
				SaveVouchers();
			}

			// Returns 1 when at least one new voucher was added, 2 when none were (including a
			// null response), and -1 when fetching or parsing throws.
			return (newvouchers) ? 1 : 2;
		} catch (Exception e) {
			Logger.logError("Exception getVoucher "+e );
			return -1;
		}
	}

	public void SaveVouchers() {
		Gson gson = new Gson();
		String voucherText = gson.toJson(Vouchers.toArray());
		config.putString("vouchers", voucherText);
		Logger.logInfo("Saved to pref "+voucherText);
	}



}
