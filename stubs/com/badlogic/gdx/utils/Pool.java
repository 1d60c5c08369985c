// Stand-in for libGDX's Pool: reuses freed objects.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Hands out freed objects again before creating new ones. */
public abstract class Pool<T> {
	private final ArrayList<T> freeObjects = new ArrayList<T>();

	/** Creates an object when no freed one is left. */
	protected abstract T newObject();

	/** Returns a freed object, or a new one. */
	public T obtain() {
		return freeObjects.isEmpty() ? newObject() : freeObjects.remove(freeObjects.size() - 1);
	}

	/** Puts the object back for a later obtain. */
	public void free(T object) {
		if (object == null)
			throw new IllegalArgumentException("object cannot be null.");
		freeObjects.add(object);
	}
}
