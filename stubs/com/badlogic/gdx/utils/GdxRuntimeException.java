// Stand-in for libGDX's GdxRuntimeException.
package com.badlogic.gdx.utils;

/** An unchecked error raised by the library, e.g. a missing file. */
public class GdxRuntimeException extends RuntimeException {
	public GdxRuntimeException(String message) {
		super(message);
	}

	public GdxRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
