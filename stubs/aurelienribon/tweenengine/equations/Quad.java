// Stand-in for the Universal Tween Engine (6.x API): the quadratic easing curves.
package aurelienribon.tweenengine.equations;

import aurelienribon.tweenengine.TweenEquation;

/** Quadratic easing: IN speeds up, INOUT speeds up then slows down. */
public abstract class Quad extends TweenEquation {

	/** t squared. */
	public static final Quad IN = new Quad() {
		@Override
		public float compute(float t) {
			return t * t;
		}
	};

	/** IN over the first half, its mirror over the second. */
	public static final Quad INOUT = new Quad() {
		@Override
		public float compute(float t) {
			if (t < 0.5f)
				return 2 * t * t;
			float u = 1 - t;
			return 1 - 2 * u * u;
		}
	};
}
