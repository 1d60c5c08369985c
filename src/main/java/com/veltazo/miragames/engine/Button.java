package com.veltazo.miragames.engine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

/**
 * An image that shows its down sprite while it is pressed and tells its clickListener.
 */
public class Button extends Image {

	public interface ClickListener {
		/** The click: on release over the button, or on press when clickOnUp is false. */
		void onClick(Button button);

		/** Every frame while the button is held, when clickWhilePressed is set. */
		void onClicking(Button button);

		/** When the touch is released, wherever it ends. */
		void onClickRealeased(Button button);
	}

	public ClickListener clickListener;
	public boolean clickOnUp = true;
	public boolean clickWhilePressed = false;
	public Object tag;

	private Sprite up;
	private Sprite down;
	private boolean pressed = false;

	public Button(String name, Sprite up, Sprite down, int x, int y) {
		super(name, up);
		this.up = up;
		this.down = down;
		this.x = x;
		this.y = y;
	}

	public Button(String name, Sprite sprite, int x, int y) {
		this(name, sprite, sprite, x, y);
	}

	/**
	 * Uses one sprite for both states, and shows it at once.
	 */
	public void SetDownAndUp(Sprite sprite) {
		up = sprite;
		down = sprite;
		region = sprite;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		pressed = true;
		region = down;
		if (!clickOnUp && clickListener != null)
			clickListener.onClick(this);
		return true;
	}

	@Override
	public void touchUp(float x, float y, int pointer) {
		pressed = false;
		region = up;
		if (clickListener != null) {
			clickListener.onClickRealeased(this);
			if (clickOnUp && hit(x, y) != null)
				clickListener.onClick(this);
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (pressed && clickWhilePressed && clickListener != null)
			clickListener.onClicking(this);
	}
}
