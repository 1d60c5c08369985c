// Stand-in for the Universal Tween Engine (6.x API): the callback a tween or timeline calls back.
package aurelienribon.tweenengine;

/** Called back when a tween or timeline reaches one of its events. */
public interface TweenCallback {
	/** The events: COMPLETE, once after the last pass. */
	enum EventType {
		COMPLETE
	}

	/** Called with the event that happened and the tween or timeline it happened to. */
	void onEvent(EventType type, BaseTween source);
}
