// Stand-in for the Universal Tween Engine (6.x API): a tween that moves a target's values.
package aurelienribon.tweenengine;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Moves some values of a target (read and written by its registered accessor) from where they
 * are when the tween begins to the given targets, along an easing curve.
 */
public class Tween extends BaseTween {
	/** A repeat count that never ends. */
	public static final int INFINITY = -1;

	private static final HashMap<Class<?>, TweenAccessor<?>> accessors = new HashMap<Class<?>, TweenAccessor<?>>();

	/** The default curve: straight. */
	private static final TweenEquation LINEAR = new TweenEquation() {
		@Override
		public float compute(float t) {
			return t;
		}
	};

	private static final int MAX_VALUES = 16;

	private final Object target;
	private final int tweenType;
	private final int duration;
	private TweenEquation equation = LINEAR;
	private float[] targets = new float[0];
	private TweenAccessor<Object> accessor;
	private float[] startValues;
	private float[] buffer;
	private int count;

	private Tween(Object target, int tweenType, int durationMillis) {
		this.target = target;
		this.tweenType = tweenType;
		this.duration = Math.max(durationMillis, 0);
	}

	/** Registers the accessor for a class; it also serves the subclasses of that class. */
	public static void registerAccessor(Class<?> someClass, TweenAccessor<?> defaultAccessor) {
		accessors.put(someClass, defaultAccessor);
	}

	/** Does nothing: tweens here are never pooled. */
	public static void enablePooling(boolean value) {
	}

	/** A tween of the target's values of tweenType, lasting durationMillis per pass. */
	public static Tween to(Object target, int tweenType, int durationMillis) {
		return new Tween(target, tweenType, durationMillis);
	}

	/** Sets the easing curve. */
	public Tween ease(TweenEquation easeEquation) {
		equation = easeEquation;
		return this;
	}

	/** Sets the values to reach; only as many as the accessor reports are used. */
	public Tween target(float... values) {
		targets = values.clone();
		return this;
	}

	/** Waits this many ms before beginning; in a sequence a negative one overlaps the previous child. */
	public Tween delay(int millis) {
		delay = millis;
		return this;
	}

	/** Plays count more passes (INFINITY: forever), waiting delayMillis between two. */
	public Tween repeat(int count, int delayMillis) {
		setRepeat(count, delayMillis, false);
		return this;
	}

	/** Like repeat, but every other pass plays back to the start values. */
	public Tween repeatYoyo(int count, int delayMillis) {
		setRepeat(count, delayMillis, true);
		return this;
	}

	/** Hands it to the manager, whose updates move it. */
	public Tween start(TweenManager manager) {
		manager.add(this);
		return this;
	}

	/** Calls callback back on the events of this type. */
	public Tween addCallback(TweenCallback.EventType type, TweenCallback callback) {
		addCallbackEntry(type, callback);
		return this;
	}

	@Override
	int getDuration() {
		return duration;
	}

	@Override
	@SuppressWarnings("unchecked")
	void initialize() {
		accessor = (TweenAccessor<Object>) findAccessor(target.getClass());
		if (accessor == null)
			throw new IllegalStateException("No TweenAccessor registered for " + target.getClass().getName());
		buffer = new float[Math.max(MAX_VALUES, targets.length)];
		count = Math.max(0, Math.min(accessor.getValues(target, tweenType, buffer), buffer.length));
		startValues = Arrays.copyOf(buffer, count);
	}

	/** The accessor of the class or of its nearest superclass that has one. */
	private static TweenAccessor<?> findAccessor(Class<?> type) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			TweenAccessor<?> found = accessors.get(c);
			if (found != null)
				return found;
		}
		return null;
	}

	@Override
	void render(long position) {
		if (count == 0)
			return;
		float progress = duration == 0 ? 1f : (float) position / duration;
		float eased = progress > 0f && progress < 1f ? equation.compute(progress) : progress;
		for (int i = 0; i < count; i++) {
			float from = startValues[i];
			float to = i < targets.length ? targets[i] : from;
			if (progress >= 1f)
				buffer[i] = to;
			else if (progress <= 0f)
				buffer[i] = from;
			else
				buffer[i] = from + (to - from) * eased;
		}
		accessor.setValues(target, tweenType, buffer);
	}
}
