/*
 * Steps the picker up by one per tap; at 99 the value stays unchanged.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.View;

/**
 * Click-listener class for the plus-button
 *
 */
class PickerIncrementClickListener implements View.OnClickListener {
	final NumberPicker picker;

	PickerIncrementClickListener(NumberPicker picker) {
		this.picker = picker;
	}

	public void onClick(View view) {
		picker.increment();
	}
}
