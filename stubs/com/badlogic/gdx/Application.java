// Stand-in for libGDX's Application (early API): exit and preferences only.
package com.badlogic.gdx;

/** The running application. */
public interface Application {
	/** Ends the application. */
	void exit();

	/** Returns the preferences stored under that name. */
	Preferences getPreferences(String name);
}
