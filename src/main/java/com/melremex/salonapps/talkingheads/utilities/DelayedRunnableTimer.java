/*
 * Wraps a task in a PeriodicRunner that runs it and then posts itself again on the main looper
 * every delayMillis, which is 2000 by default. runTask does the first pass on the calling thread,
 * and cancel removes the pending post.
 */
package com.melremex.salonapps.talkingheads.utilities;

import android.os.Handler;
import android.os.Looper;

public class DelayedRunnableTimer {

	Handler handler = new Handler(Looper.getMainLooper());

	int delayMillis = 2000;

	private Runnable task;
	
	public DelayedRunnableTimer(Runnable runnable) {
		task = new PeriodicRunner(this, runnable);
	}

	/**
	 * PeriodicRunner reads delayMillis at each post, so setting it after this(runnable) still
	 * applies to every repeat.
	 */
	public DelayedRunnableTimer(Runnable runnable, int delayMillis) {
		this(runnable);
		this.delayMillis = delayMillis;
	}

	//call from other thread/other place, etc
	public synchronized void runTask() {
		task.run();
	}

	public synchronized void cancel() {
		handler.removeCallbacks(task);
	}

}
