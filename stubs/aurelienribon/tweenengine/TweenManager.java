// Stand-in for the Universal Tween Engine (6.x API): runs the started tweens and timelines.
package aurelienribon.tweenengine;

import java.util.ArrayList;

/** Holds the started tweens and timelines and advances them together. */
public class TweenManager {
	private final ArrayList<BaseTween> objects = new ArrayList<BaseTween>();

	/** Adds a started tween or timeline; start() calls it. */
	void add(BaseTween object) {
		if (!objects.contains(object))
			objects.add(object);
	}

	/**
	 * Advances every tween and timeline by millis and drops the finished and killed ones. Those
	 * started by a callback during this update first move on the next one.
	 */
	public void update(int millis) {
		BaseTween[] snapshot = objects.toArray(new BaseTween[0]);
		for (BaseTween object : snapshot) {
			// A callback earlier in this update may have killed it.
			if (!object.isFinished())
				object.update(millis);
		}
		objects.removeIf(BaseTween::isFinished);
	}
}
