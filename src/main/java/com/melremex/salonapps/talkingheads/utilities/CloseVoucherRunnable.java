/*
 * Tells the remote API that one voucher is closed; VoucherManager.closeVoucherApi runs it on a new
 * thread. The instance id is read from the manager's config at run time, as an empty string when
 * absent, and exceptions are only printed.
 */
package com.melremex.salonapps.talkingheads.utilities;

import com.melremex.salonapps.talkingheads.data.HttpHelper;

class CloseVoucherRunnable implements Runnable {
	final String voucherCode;
	final VoucherManager manager;

	CloseVoucherRunnable(final VoucherManager manager, final String voucherCode) {
		this.manager = manager;
		this.voucherCode = voucherCode;
	}

	public void run() {
		try {

			String id = manager.config.getString("INSTANCE_ID", "");
			Logger.logInfo("Close voucher on API: "+id);
			HttpHelper.fetch("http://api.salonvendor.example/closevoucher.aspx?voucherid=" + voucherCode +"&instanceid=" + id);


		} catch (Exception mex) {
			mex.printStackTrace();

		}
	}

}
