// Stand-in for the Universal Tween Engine (6.x API): how tweens read and write a target's values.
package aurelienribon.tweenengine;

/** Reads and writes the values of one kind of target, chosen by the tween type. */
public interface TweenAccessor<T> {
	/** Fills returnValues with the current values and returns how many it used. */
	int getValues(T target, int tweenType, float[] returnValues);

	/** Writes the new values (as many as getValues reports) to the target. */
	void setValues(T target, int tweenType, float[] newValues);
}
