// Stand-in for libGDX's Android backend input: holds the processor the Activity's events go to.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

/** The input module; AndroidApplication feeds the processor. */
public class AndroidInput implements Input {
	private InputProcessor processor;

	@Override
	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public InputProcessor getInputProcessor() {
		return processor;
	}
}
