/*
 * runTask runs the task at once and the later runs come from the main looper every 1000 ms: idling
 * 3000 ms adds the runs at 1000, 2000 and 3000 ms, 4 in all, and after cancel idling adds none.
 */
package com.melremex.salonapps.talkingheads.utilities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedRunnableTimerTest {

	@Test
	public void runsNowThenEveryDelayUntilCancelled() {
		AtomicInteger runs = new AtomicInteger();
		DelayedRunnableTimer timer = new DelayedRunnableTimer(runs::incrementAndGet, 1000);
		timer.runTask();
		assertEquals(1, runs.get());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(4, runs.get());
		timer.cancel();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(4, runs.get());
	}
}
