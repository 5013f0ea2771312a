/*
 * One voucher, with public fields named like the JSON keys voucher_code and redeemed.
 */
package com.melremex.salonapps.talkingheads.entities;

public class EnVoucher {
	public String voucher_code;
	public String redeemed;
}
