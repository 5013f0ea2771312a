/*
 * A LinearLayout of a minus button, an editable number field and a plus button, holding an integer
 * value that the buttons keep between 0 and 99. A tap calls increment or decrement. A long press
 * sets isIncrementing or isDecrementing and posts a PickerRepeatRunnable that steps every 50 ms
 * until the matching touch listener clears the flag on release. Typing in the field sets value
 * through PickerValueKeyListener, which writes the parsed number without these bounds.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberPicker extends LinearLayout {

	// subviews
	Button plusButton;
	Button minusButton;
	public EditText valueField;

	// model
	public Integer value;

	// auto-repeat
	Handler handler = new Handler();
	final long repeatDelayMs = 50;
	boolean isIncrementing = false;
	boolean isDecrementing = false;

	// setup
	private final int buttonWidth = 120;
	private final int buttonHeight = 120;
	private final int minValue = 0;
	private final int maxValue = 99;
	private final int textSize = 20; 

	// constructor
	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		// All three children share these 120 by 120 pixel params.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);

		createMinusButton(context);
		createValueField(context);
		createPlusButton(context);

		// Orientation comes from the XML attributes given to super; vertical stacks plus, field,
		// minus from the top down.
		if(getOrientation() == VERTICAL) {
			addView(plusButton, buttonParams);
			addView(valueField, buttonParams);
			addView(minusButton, buttonParams);
		}
		else {
			addView(minusButton, buttonParams);
			addView(valueField, buttonParams);
			addView(plusButton, buttonParams);
		}
	}

	private void createMinusButton(final Context context) {
		minusButton = new Button(context);
		minusButton.setTextSize(textSize);
		minusButton.setText("-");
		minusButton.setOnClickListener(new PickerDecrementClickListener(this));
		minusButton.setOnLongClickListener(new PickerDecrementLongClickListener(this));
		minusButton.setOnTouchListener(new PickerDecrementTouchListener(this));
	}

	private void createPlusButton(Context context) {
		plusButton = new Button(context);
		plusButton.setTextSize(textSize);
		plusButton.setText("+");
		plusButton.setOnClickListener(new PickerIncrementClickListener(this));
		plusButton.setOnLongClickListener(new PickerIncrementLongClickListener(this));
		plusButton.setOnTouchListener(new PickerIncrementTouchListener(this));
	}

	private void createValueField(Context context) {
		// value is set before the field so that the field starts by showing "0".
		value = 0;
		valueField = new EditText(context);
		valueField.setTextSize(textSize);
		valueField.setOnKeyListener(new PickerValueKeyListener(this));
		valueField.setOnFocusChangeListener(new PickerValueFocusListener(this));
		valueField.setGravity(Gravity.CENTER);
		valueField.setText(value.toString());
		valueField.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	public void increment() {
		// At 99 this does nothing, so a held plus button stops changing the value while the repeat
		// chain keeps posting.
		if(value < maxValue) {
			value = value + 1;
			valueField.setText(value.toString());
		}
	}

	public void decrement() {
		// At 0 this does nothing, which stops a held minus button at the lower bound.
		if(value > minValue) {
			value = value - 1;
			valueField.setText(value.toString());
		}
	}

	public int getValue() {
		return value;
	}

	public void setValue(int newValue) {

		// Values above 99 are clamped to 99, but values below 0 are ignored: setValue(150) gives
		// 99, while setValue(-3) changes neither value nor field.
		if(newValue > maxValue) {
			newValue = maxValue;
		}
		if(newValue >= minValue) {
			value = newValue;
			valueField.setText(value.toString());
		}
	}
}
