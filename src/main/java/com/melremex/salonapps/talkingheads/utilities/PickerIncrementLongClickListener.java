/*
 * On a long press of plus, sets isIncrementing and posts the first PickerRepeatRunnable, which
 * keeps stepping up until the touch listener clears the flag. Returns false, leaving the long
 * click unconsumed.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.View;

/**
 * Long-click-listener class for the plus-button
 *
 */
class PickerIncrementLongClickListener implements View.OnLongClickListener {
	final NumberPicker picker;

	PickerIncrementLongClickListener(NumberPicker picker) {
		this.picker = picker;
	}

	public boolean onLongClick(View v) {
		picker.isIncrementing = true;
		picker.handler.post(new PickerRepeatRunnable(picker));
		return false;
	}
}
