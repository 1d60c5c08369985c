// Stand-in for the Universal Tween Engine (6.x API): the quadratic easing curves.
package aurelienribon.tweenengine.equations;

import aurelienribon.tweenengine.TweenEquation;

/** Quadratic easing: IN speeds up, OUT slows down, INOUT does both. */
public abstract class Quad extends TweenEquation {

	/** t squared. */
	public static final Quad IN = new Quad() {
		@Override
		public float compute(float t) {
			return t * t;
		}
	};

	/** The mirror of IN: fast at first, slow at the end. */
	public static final Quad OUT = new Quad() {
		@Override
		public float compute(float t) {
			return t * (2 - t);
		}
	};

	/** IN over the first half, OUT over the second. */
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
