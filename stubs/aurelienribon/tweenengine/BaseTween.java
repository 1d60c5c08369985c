// Stand-in for the Universal Tween Engine (6.x API): what tweens and timelines share.
package aurelienribon.tweenengine;

import java.util.ArrayList;

import aurelienribon.tweenengine.TweenCallback.EventType;

/**
 * The common base of Tween and Timeline: the delay, the repeats, the callbacks and the clock.
 * Times are whole milliseconds. The clock runs from the start; after the delay come the passes,
 * one or more (repeat), each one duration long with the repeat delay between two of them. With
 * yoyo every other pass plays backwards.
 */
public abstract class BaseTween {
	int delay;
	int repeatCount;
	int repeatDelay;
	boolean yoyo;
	boolean killed;
	boolean finished;

	/** The clock, in ms since the start; Long.MIN_VALUE before the first move. */
	private long time = Long.MIN_VALUE;
	/** The pass reached, -1 before the first one. */
	private int pass = -1;
	/** Whether the reached pass has played to its end. */
	private boolean passEnded;
	private boolean initialized;
	private final ArrayList<EventType> callbackTypes = new ArrayList<EventType>();
	private final ArrayList<TweenCallback> callbacks = new ArrayList<TweenCallback>();

	/** The length of one pass, in ms. */
	abstract int getDuration();

	/** Called once, when the first pass begins (a tween reads its start values here). */
	abstract void initialize();

	/** Sets the state at this many ms into a pass played forwards (0 to getDuration()). */
	abstract void render(long position);

	/** Stops it at once: it moves no more and calls nothing back. */
	public void kill() {
		killed = true;
	}

	/** Whether it has completed (after all its repeats) or was killed. */
	public boolean isFinished() {
		return finished || killed;
	}

	/** Advances the clock by millis (the manager calls it on the started ones). */
	public void update(int millis) {
		if (isFinished())
			return;
		long from = time == Long.MIN_VALUE ? 0 : time;
		seek(from + Math.max(millis, 0));
	}

	void setRepeat(int count, int delayMillis, boolean yoyoPasses) {
		repeatCount = count;
		repeatDelay = Math.max(delayMillis, 0);
		yoyo = yoyoPasses;
	}

	void addCallbackEntry(EventType type, TweenCallback callback) {
		callbackTypes.add(type);
		callbacks.add(callback);
	}

	boolean repeatsForever() {
		return repeatCount < 0;
	}

	/** Delay plus all the passes; a pass that repeats forever counts once (for timeline layout). */
	long fullDuration() {
		long passes = repeatsForever() ? 1 : (long) repeatCount + 1;
		return delay + passes * getDuration() + (passes - 1) * repeatDelay;
	}

	/** Moves the clock to t (ms since the start); reaching the end fires COMPLETE. */
	void seek(long t) {
		if (killed)
			return;
		if (time != Long.MIN_VALUE && t < time)
			seekBackward(t);
		else
			seekForward(t);
		time = t;
	}

	private void seekForward(long t) {
		long b = t - delay;
		int duration = getDuration();
		long period = (long) duration + repeatDelay;
		while (true) {
			if (pass < 0 || passEnded) {
				int next = pass + 1;
				if (!repeatsForever() && next > repeatCount)
					break;
				// A zero-length pass repeated forever would never let the clock move on.
				if (repeatsForever() && pass >= 0 && period <= 0)
					break;
				if (b < next * period)
					break;
				pass = next;
				passEnded = false;
				if (next == 0 && !initialized) {
					initialized = true;
					initialize();
				}
			}
			long passStart = pass * period;
			if (b >= passStart + duration) {
				renderPass(duration);
				passEnded = true;
				if (killed)
					return;
				continue;
			}
			renderPass(b - passStart);
			return;
		}
		if (!finished && passEnded && pass == repeatCount) {
			finished = true;
			fire(EventType.COMPLETE);
		}
	}

	/** Only a child of a timeline playing backwards goes back in time. */
	private void seekBackward(long t) {
		long b = t - delay;
		int duration = getDuration();
		long period = (long) duration + repeatDelay;
		while (pass >= 0) {
			long passStart = pass * period;
			if (passEnded) {
				if (b >= passStart + duration)
					return;
				passEnded = false;
				finished = false;
			}
			if (b > passStart) {
				renderPass(b - passStart);
				return;
			}
			renderPass(0);
			if (killed)
				return;
			pass--;
			passEnded = pass >= 0;
		}
	}

	/** Renders the reached pass at w ms into it, mirrored on the backward passes of a yoyo. */
	private void renderPass(long w) {
		boolean forward = !yoyo || pass % 2 == 0;
		render(forward ? w : getDuration() - w);
	}

	/** Calls the callbacks added for this event, unless it has been killed. */
	private void fire(EventType event) {
		// Copies, since a callback may add another callback.
		EventType[] types = callbackTypes.toArray(new EventType[0]);
		TweenCallback[] targets = callbacks.toArray(new TweenCallback[0]);
		for (int i = 0; i < types.length; i++) {
			if (killed)
				return;
			if (types[i] == event)
				targets[i].onEvent(event, this);
		}
	}
}
