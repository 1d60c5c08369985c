// Stand-in for libGDX's Disposable.
package com.badlogic.gdx.utils;

/** An object holding resources that must be released. */
public interface Disposable {
	void dispose();
}
