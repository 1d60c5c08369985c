// Stand-in for libGDX's Preferences (early API): the int and boolean accessors the game uses.
package com.badlogic.gdx;

/** A persistent key/value store. Puts are visible at once; flush makes them durable. */
public interface Preferences {
	/** Returns the stored int, or 0 when the key is absent. */
	int getInteger(String key);

	void putInteger(String key, int value);

	/** Returns the stored boolean, or false when the key is absent. */
	boolean getBoolean(String key);

	void putBoolean(String key, boolean value);

	boolean contains(String key);

	void flush();
}
