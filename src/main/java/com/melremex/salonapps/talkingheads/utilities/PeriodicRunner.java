/*
 * Runs the wrapped task, then posts itself again on the owner's handler after owner.delayMillis,
 * so it repeats until DelayedRunnableTimer.cancel removes it.
 */
package com.melremex.salonapps.talkingheads.utilities;

class PeriodicRunner implements Runnable {
	final DelayedRunnableTimer owner;
	final Runnable task;

	PeriodicRunner(DelayedRunnableTimer owner, Runnable task) {
		this.owner = owner;
		this.task = task;
	}

	public void run() {
		task.run();
		owner.handler.postDelayed(this, owner.delayMillis);
	}

}
