package com.veltazo.miragames.engine;

/**
 * Calls an event once, when the time given to act adds up to the seconds asked for.
 */
public class EventLauncher {

	public interface EventToLaunch {
		void onEvent();
	}

	private float seconds;
	private float timeAcum = 0f;
	private boolean launched = false;
	private EventToLaunch event;

	public EventLauncher(float seconds, EventToLaunch event) {
		this.seconds = seconds;
		this.event = event;
	}

	public void act(float delta) {
		if (!launched) {
			timeAcum += delta;
			if (timeAcum >= seconds) {
				launched = true;
				event.onEvent();
			}
		}
	}
}
