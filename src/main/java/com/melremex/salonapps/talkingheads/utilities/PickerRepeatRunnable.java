/*
 * Each run does one step and posts a fresh copy 50 ms later while a flag is set. Once the touch
 * listener clears the flags, a run does nothing and the chain ends. Increment wins if both flags
 * are set.
 */
package com.melremex.salonapps.talkingheads.utilities;

/**
 * Repeats the increment or decrement while a button is held down
 *
 */
class PickerRepeatRunnable implements Runnable {
	final NumberPicker picker;

	PickerRepeatRunnable(NumberPicker picker) {
		this.picker = picker;
	}	

	public void run() {
		if(picker.isIncrementing) {
			picker.increment();
			picker.handler.postDelayed(new PickerRepeatRunnable(picker), picker.repeatDelayMs);
		}
		else if(picker.isDecrementing) {
			picker.decrement();
			picker.handler.postDelayed(new PickerRepeatRunnable(picker), picker.repeatDelayMs);
		}
	}
}
