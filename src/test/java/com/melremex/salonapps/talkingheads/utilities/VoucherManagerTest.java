/*
 * Runs VoucherManager against the SalonApi server: voucher CUT10 is first issued for this
 * install's INSTANCE_ID straight through HttpHelper, then RefreshVouchers must give 1 and, called
 * again, 2, and a new manager on the same PrefsStore must find the voucher open. After
 * CloseVoucher no open voucher remains, and the server must have printed a closevoucher call it
 * answered with closed.
 */
package com.melremex.salonapps.talkingheads.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.melremex.salonapps.talkingheads.SalonApiStandIn;
import com.melremex.salonapps.talkingheads.data.HttpHelper;
import com.melremex.salonapps.talkingheads.data.PrefsStore;
import com.melremex.salonapps.talkingheads.entities.EnVoucher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoucherManagerTest {

	@Test
	public void refreshesListsAndClosesVouchers() throws Exception {
		SalonApiStandIn.start();
		Context context = RuntimeEnvironment.getApplication();
		PrefsStore config = new PrefsStore(context);
		String instance = config.getString("INSTANCE_ID", "");
		HttpHelper.fetch("http://api.salonvendor.example/issuevoucher.aspx?voucherid=CUT10&instanceid=" + instance);

		VoucherManager manager = new VoucherManager(config);
		assertEquals(1, manager.RefreshVouchers());
		assertEquals(2, manager.RefreshVouchers());

		// saved to config: a new manager loads it
		VoucherManager reloaded = new VoucherManager(config);
		assertEquals(1, reloaded.GetOpenVouchers().size());
		EnVoucher voucher = (EnVoucher) reloaded.GetOpenVouchers().get(0);
		assertEquals("CUT10", voucher.voucher_code);
		reloaded.CloseVoucher(voucher, context);
		assertTrue(new VoucherManager(config).GetOpenVouchers().isEmpty());
		SalonApiStandIn.await("/closevoucher.aspx", "voucherid=CUT10", instance, "-> closed");
	}

	@Test
	public void refreshFailsWhenTheApiIsUnreachable() throws Exception {
		SalonApiStandIn.start();
		// freePort's socket has just been closed, so the proxy connection is refused and
		// RefreshVouchers gives -1.
		System.setProperty("http.proxyPort", "" + SalonApiStandIn.freePort());
		try {
			assertEquals(-1, new VoucherManager(new PrefsStore(RuntimeEnvironment.getApplication())).RefreshVouchers());
		} finally {
			// Here start only resets the proxy properties, pointing later tests back at the
			// running server.
			SalonApiStandIn.start();
		}
	}
}
