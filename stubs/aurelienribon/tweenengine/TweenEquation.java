// Stand-in for the Universal Tween Engine (6.x API): the easing curve of a tween.
package aurelienribon.tweenengine;

/** An easing curve: maps the elapsed part of a pass (0 to 1) to the moved part (0 to 1). */
public abstract class TweenEquation {
	/** The moved part for the elapsed part t, with compute(0) = 0 and compute(1) = 1. */
	public abstract float compute(float t);
}
