// Stand-in for the Universal Tween Engine (6.x API): the callback a tween or timeline calls back.
package aurelienribon.tweenengine;

/** Called back when a tween or timeline reaches one of its events. */
public interface TweenCallback {
	/**
	 * The events. BEGIN once when the delay has passed, START and END at each pass, COMPLETE once
	 * after the last pass. The BACK_ ones fire on a child played backwards by a yoyo timeline.
	 * ANY_FORWARD, ANY_BACKWARD and ANY only subscribe to a group of them.
	 */
	enum EventType {
		BEGIN, START, END, COMPLETE, BACK_BEGIN, BACK_START, BACK_END, BACK_COMPLETE, ANY_FORWARD, ANY_BACKWARD, ANY;

		/** Whether a callback added for this type wants the fired event. */
		boolean accepts(EventType fired) {
			switch (this) {
			case ANY:
				return true;
			case ANY_FORWARD:
				return fired == BEGIN || fired == START || fired == END || fired == COMPLETE;
			case ANY_BACKWARD:
				return fired == BACK_BEGIN || fired == BACK_START || fired == BACK_END || fired == BACK_COMPLETE;
			default:
				return this == fired;
			}
		}
	}

	/** Called with the event that happened and the tween or timeline it happened to. */
	void onEvent(EventType type, BaseTween source);
}
