/*
 * Pooled pickup crate that falls from above the screen and fades out unless collected. DropCrate
 * sets it up for health or a weapon, puts it on the view's stage and starts a drop tween; when the
 * drop completes FadeCrate fades its image, and the end of the fade calls Free, which resets it,
 * removes it and returns it to gameEngine.cratePool. LoadCrate applies the health or weapon and
 * frees it at once.
 */
package com.veltazo.miragames.engine.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.weapons.FireWeapon;

/**
 * Sirve para inicializar y aprovechar las cajas 
 * que caen tanto con municion como con vida
 */

public class Crate extends Group{

	Image imgCrate;

	boolean isHealth;
	
	public boolean isShowed;

	float howManyHealth;

	GameEngine.enumCrates crateType;

	FireWeapon fireWeapon;

	Timeline timeLineDrop;

	Timeline timeLineDisapear;


	boolean isDroped;

	Sound soundToPlay;

	/**
	 * Durations passed to the tweens for the fade and the fall.
	 */
	int timeToDisapear = 4000;

	int timeToDrop = 1000;

	GameEngine gameEngine;

	public Crate(GameEngine gameEngine) {

		this.gameEngine = gameEngine;
		imgCrate = new Image("", Assets.imgCrateGun);
		addActor(imgCrate);


		height = imgCrate.height;
		width = imgCrate.width;


	}


	public void DropCrate(float x, boolean isHealt, float howManyHealth, FireWeapon fireWeapon,
			Sprite sprCrate, Sound soundToPlay, GameEngine.enumCrates crateType) {


		this.crateType = crateType;
		this.soundToPlay = soundToPlay;

		this.isHealth = isHealt;
		this.howManyHealth = howManyHealth;
		this.fireWeapon = fireWeapon;
		imgCrate.region = sprCrate;

		this.x = x;
		// Starts 20 px above the top edge plus its own height, so it begins fully off screen.
		this.y = Config.screenHeight + height + 20;

		isShowed = true;

		// Tweens to the same x, so the crate falls straight down to Config.CharactersBeginInY;
		// Quad.IN makes it speed up as it falls.
		timeLineDrop = Timeline.createSequence()
				.push(Tween.to(this, ActorAccessor.POSITION_XY, timeToDrop).ease(Quad.IN)
						.target(x, Config.CharactersBeginInY).delay(0))
				.repeat(0, 0);

		timeLineDrop.addCallback(TweenCallback.EventType.COMPLETE, new TweenCallback() {

			@Override
			public void onEvent(TweenCallback.EventType type, BaseTween source) {

				FadeCrate();


			}
		});

		timeLineDrop.start(gameEngine.tweenManager);
		
		gameEngine.view.stage.addActor(this);
		
	}

	public void FadeCrate() {

		this.isDroped = true;
		timeLineDisapear = Timeline.createSequence()
				.push(Tween.to(imgCrate, ActorAccessor.ALPHA, timeToDisapear).ease(Quad.IN).target(0, 0)
						.delay(0)).repeat(0, 0);


		timeLineDisapear.addCallback(TweenCallback.EventType.COMPLETE, new TweenCallback() {

			@Override
			public void onEvent(TweenCallback.EventType type, BaseTween source) {

				Free();


			}
		});

		timeLineDisapear.start(gameEngine.tweenManager);



	}

	protected void Free() {

		this.isDroped = false;
		this.isShowed = false;
		// Restores full opacity because the pooled crate is reused and the fade left alpha at 0.
		imgCrate.color.a = 1;
		gameEngine.view.stage.removeActor(this);

		timeLineDisapear.kill();
		timeLineDrop.kill();

		gameEngine.cratePool.free(this);

	}

	
	public void LoadCrate() {
		
		if (isHealth) {
			// The near-death flag is checked before healing, so it reflects the state the crate
			// lifted the character out of.
			if (gameEngine.view.tito.health <= Config.NearDeathSituation) {
				gameEngine.recoverFromNearDeathSituation = true;
			}
			
			gameEngine.view.tito.health += howManyHealth;
			
			// Caps health, e.g. max 100, health 95 and a 20-point crate give 115, stored as 100.
			if (gameEngine.view.tito.health > Config.TitoHealth) {
				gameEngine.view.tito.health = Config.TitoHealth;
			}
			
		}else {
			gameEngine.view.tito.SetWeapon(fireWeapon);
		}
		
		if (soundToPlay != null) {
			Assets.playSound(soundToPlay);
		}
		
		Free();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}

	public Rectangle getRectangle() {
		// Builds a new rectangle from the current position and size on each call.
		return new Rectangle(x, y, width, height);
	}
}
