/*
 * On every key event, parses the field's text into picker.value. Text that is not a number, such
 * as an empty field, keeps the previous value. The listener runs before the EditText handles the
 * key, so it sees the text from before this keystroke; returning false lets the key still reach
 * the field.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Key-listener class for the value field
 *
 */
class PickerValueKeyListener implements View.OnKeyListener {
	final NumberPicker picker;

	PickerValueKeyListener(NumberPicker picker) {
		this.picker = picker;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		Integer oldValue = picker.value;
		try {
			picker.value = Integer.parseInt(((EditText)v).getText().toString()); 
		}
		catch (NumberFormatException e) {
			// restore old value
			picker.value = oldValue;
		}
		return false;
	}
}
