// Stand-in for libGDX's Label (early scene2d API, scenes.scene2d.actors): holds its text; nothing is drawn or measured.
package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** An actor showing text in a font. It takes no touches. */
public class Label extends Actor {
	public String text;
	public BitmapFont font;

	public Label(String name, BitmapFont font) {
		this(name, font, "");
	}

	public Label(String name, BitmapFont font, String text) {
		super(name);
		this.font = font;
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/** Sets the text; wrapping and alignment only matter to drawing. */
	public void setWrappedText(String text, BitmapFont.HAlignment alignment) {
		this.text = text;
	}

	@Override
	public Actor hit(float x, float y) {
		return null;
	}
}
