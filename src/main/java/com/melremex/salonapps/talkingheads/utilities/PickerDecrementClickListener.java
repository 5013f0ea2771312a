/*
 * Steps the picker down by one per tap; at 0 the value stays unchanged.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.View;

/**
 * Click-listener class for the minus-button
 *
 */
class PickerDecrementClickListener implements View.OnClickListener {
	final NumberPicker picker;

	PickerDecrementClickListener(NumberPicker picker) {
		this.picker = picker;
	}

	public void onClick(View view) {
		picker.decrement();
	}
}
