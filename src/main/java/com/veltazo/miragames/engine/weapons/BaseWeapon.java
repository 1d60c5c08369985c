/*
 * Base class for weapons held by Tito. It stores damage, sound and crate image, and turns trigger
 * input into Fire calls that subclasses implement. Subclasses also decide how the weapon attaches
 * to Tito's drawing in ConfigInitDraw and RestoreDraw.
 */
package com.veltazo.miragames.engine.weapons;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.veltazo.miragames.engine.characters.BaseObject;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public abstract class BaseWeapon extends BaseObject {
	
	public float damage;
	public Sprite imgBox;
	public Tito tito;
	public boolean automatic;

	private boolean triggerPulled;
	
	Sound snd;
	
	public BaseWeapon(GameEngine gameEngine, float damage, Tito tito, Sound snd, Sprite imgBox) {
		super(gameEngine, 0);
		this.imgBox = imgBox;
		this.snd = snd;
		this.tito = tito;
		this.damage = damage;
		automatic = false;
		triggerPulled = false;
	}

	public void PullTrigger() {
		
		// A non-automatic weapon fires once per pull: later PullTrigger calls do nothing until
		// ReleaseTrigger clears triggerPulled, while an automatic one calls Fire on every call.
		if (automatic || !triggerPulled) {
			triggerPulled = true;
			Fire();
		}
	}
	
	public void ReleaseTrigger() {
		triggerPulled = false;
	}
	
	protected abstract void Fire();

	@Override
	public void drawLeft(boolean flip) {
		
	}

	@Override
	public void drawRight(boolean flip) {
		
	}

	public abstract void RestoreDraw();

	public abstract void ConfigInitDraw();

}
