/*
 * Ends a long-press repeat: finger up or cancel clears isIncrementing, so the next
 * PickerRepeatRunnable run does nothing and posts no more. Returning false lets click handling
 * still see the touch.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch-listener class for the plus-button
 *
 */
class PickerIncrementTouchListener implements View.OnTouchListener {
	final NumberPicker picker;

	PickerIncrementTouchListener(NumberPicker picker) {
		this.picker = picker;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && picker.isIncrementing) {
			picker.isIncrementing = false;
		}
		return false;
	}
}
