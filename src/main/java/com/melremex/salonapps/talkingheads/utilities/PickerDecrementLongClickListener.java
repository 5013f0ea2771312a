/*
 * On a long press of minus, sets isDecrementing and posts the first PickerRepeatRunnable, which
 * keeps stepping down until the touch listener clears the flag. Returns false, leaving the long
 * click unconsumed.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.View;

/**
 * Long-click-listener class for the minus-button
 *
 */
class PickerDecrementLongClickListener implements View.OnLongClickListener {
	final NumberPicker picker;

	PickerDecrementLongClickListener(NumberPicker picker) {
		this.picker = picker;
	}

	public boolean onLongClick(View v) {
		picker.isDecrementing = true;
		picker.handler.post(new PickerRepeatRunnable(picker));
		return false;
	}
}
