/*
 * resolveCheckIn returns 1 to accept and 2 to refuse. A typed code passes despite spaces, a moved
 * hyphen or lower case, as " 2214 th" and "22-14TH" show, while "2215-TH" fails. A link passes
 * only with the LINK prefix, the id 2214 and, of the table's keys, exactly one.
 */
package com.melremex.salonapps.talkingheads.utilities;

import static org.junit.Assert.assertEquals;

import com.melremex.salonapps.talkingheads.entities.EnQRCode;
import com.melremex.salonapps.talkingheads.entities.ListQRCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrCodeUtilsTest {

	static final String SALON = "2214-TH";
	static final String LINK = "https://links.example/c?checkin=";

	@Test
	public void takesThePlainCodeOrALinkWithTheSalonIdAndTodaysKey() {
		assertEquals(1, QrCodeUtils.resolveCheckIn(SALON, " 2214 th"));
		assertEquals(1, QrCodeUtils.resolveCheckIn(SALON, "22-14TH"));
		assertEquals(2, QrCodeUtils.resolveCheckIn(SALON, "2215-TH"));

		int accepted = 0;
		for (EnQRCode code : ListQRCode.getMasterList().getListQrCodes()) {
			// Counts the accepted keys; the assertion below needs exactly one of the 11.
			accepted += QrCodeUtils.resolveCheckIn(SALON, LINK + "2214-" + code.getKey()) == 1 ? 1 : 0;
			assertEquals(2, QrCodeUtils.resolveCheckIn(SALON, LINK + "9999-" + code.getKey()));
			assertEquals(2, QrCodeUtils.resolveCheckIn(SALON, "https://elsewhere.example/c?checkin=2214-" + code.getKey()));
		}
		assertEquals("today's key alone", 1, accepted);
		assertEquals(2, QrCodeUtils.resolveCheckIn(SALON, LINK + "2214-NOKEY"));
		// the link's key against the salon code's key part, not its id
		assertEquals(1, QrCodeUtils.resolveCheckIn(SALON, LINK + "2214-TH"));
		assertEquals(2, QrCodeUtils.resolveCheckIn(SALON, LINK + "2214-2214"));
	}
}
