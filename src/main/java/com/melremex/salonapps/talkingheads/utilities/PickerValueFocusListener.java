/*
 * When the value field gains focus, selects all of its text, so typing replaces the current number
 * instead of adding to it.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.View;
import android.widget.EditText;

/**
 * Focus-change-listener class for the value field
 *
 */
class PickerValueFocusListener implements View.OnFocusChangeListener {
	final NumberPicker picker;

	PickerValueFocusListener(NumberPicker picker) {
		this.picker = picker;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus) {
			((EditText)v).selectAll();
		}
	}
}
