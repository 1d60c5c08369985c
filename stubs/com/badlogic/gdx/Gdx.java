// Stand-in for libGDX's Gdx (early API): the static handles to the running backend.
package com.badlogic.gdx;

/** Global access to the application's modules, set by the backend's initialize. */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Audio audio;
}
