/*
 * Checks a picker built without attributes: minus at the start reads 0, plus then gives 1 in
 * valueField, setValue(-5) leaves 1, and after setValue(150) a plus click reads 99. A long press
 * on minus keeps lowering it until a touch up, and a key up in valueField takes the typed text
 * only when it is a number.
 */
package com.melremex.salonapps.talkingheads.utilities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {

	@Test
	public void staysWithinBoundsRepeatsWhileHeldAndTakesTypedValue() {
		NumberPicker picker = new NumberPicker(RuntimeEnvironment.getApplication(), null);
		picker.minusButton.performClick();
		assertEquals(0, picker.getValue());
		picker.plusButton.performClick();
		assertEquals("1", picker.valueField.getText().toString());
		picker.setValue(-5);
		assertEquals(1, picker.getValue());
		picker.setValue(150);
		picker.plusButton.performClick();
		assertEquals(99, picker.getValue());

		// held: repeats until released
		picker.minusButton.performLongClick();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		int held = picker.getValue();
		// Below 97 means at least three steps down from 99 within 200 ms of holding.
		assertTrue(held < 97);
		// An ACTION_UP touch releases the held button; the next 500 ms of idling must change
		// nothing.
		picker.minusButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(held, picker.getValue());

		// typed: taken when a number
		picker.valueField.setText("42");
		picker.valueField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_2));
		assertEquals(42, picker.getValue());
		picker.valueField.setText("");
		picker.valueField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
		assertEquals(42, picker.getValue());
	}
}
