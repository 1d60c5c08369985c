// Stand-in for libGDX's Input (early API): the input processor and the key codes the game reads.
package com.badlogic.gdx;

/** Routes touches and keys to one InputProcessor. */
public interface Input {
	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	/** Key codes, equal to Android's KeyEvent codes. */
	public static class Keys {
		public static final int UP = 19;
		public static final int LEFT = 21;
		public static final int RIGHT = 22;
		public static final int SPACE = 62;
	}
}
