package com.veltazo.miragames.engine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

/**
 * An image with two states. A tap toggles it, and each change is told to clickListener.
 */
public class CheckBox extends Image {

	public ClickListener clickListener;

	private Sprite unchecked;
	private Sprite checked;
	private boolean isChecked = false;

	public CheckBox(Sprite unchecked, Sprite checked) {
		super("", unchecked);
		this.unchecked = unchecked;
		this.checked = checked;
	}

	public boolean isChecked() {
		return isChecked;
	}

	/**
	 * Shows the matching sprite and calls the listener.
	 */
	public void setChecked(boolean checked) {
		isChecked = checked;
		region = checked ? this.checked : unchecked;
		if (clickListener != null)
			clickListener.click(this);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		setChecked(!isChecked);
		return true;
	}
}
