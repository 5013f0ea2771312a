/*
 * Turns TABLE into EnQRCode objects: each getMasterList call builds a new list in row order,
 * column 0 as the day number and column 1 as the key, and getListQrCodes hands out that list
 * itself, not a copy.
 */
package com.melremex.salonapps.talkingheads.entities;

import java.util.ArrayList;
import java.util.List;

// the check-in keys of the day table: day number, key
public class ListQRCode {

	static final String[][] TABLE = {
		{"0", "K7Q2"}, {"1", "M3X8"}, {"2", "B9T4"}, {"3", "R2W6"}, {"4", "H5N1"}, {"5", "C8J3"},
		{"6", "F4L9"}, {"7", "P6D2"}, {"8", "V1G7"}, {"9", "Z3S5"}, {"10", "T9Y4"}
	};

	final List<EnQRCode> listQrCodes = new ArrayList<EnQRCode>();

	public static ListQRCode getMasterList() {
		ListQRCode list = new ListQRCode();
		for (String[] row : TABLE) {
			list.listQrCodes.add(new EnQRCode(row[0], row[1]));
		}
		return list;
	}

	public List<EnQRCode> getListQrCodes() {
		return listQrCodes;
	}
}
