/*
 * Ends a long-press repeat: finger up or cancel clears isDecrementing, so the next
 * PickerRepeatRunnable run does nothing and posts no more. Returning false lets click handling
 * still see the touch.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch-listener class for the minus-button
 *
 */
class PickerDecrementTouchListener implements View.OnTouchListener {
	final NumberPicker picker;

	PickerDecrementTouchListener(NumberPicker picker) {
		this.picker = picker;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && picker.isDecrementing) {
			picker.isDecrementing = false;
		}
		return false;
	}
}
