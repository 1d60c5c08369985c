/*
 * Shows a floor blood splat for a set time, fades it out and then reports back through Events so
 * the owner can recycle it. Start resets the reused instance and lays out one or two images by
 * size. act counts elapsed seconds and, at the limit, stops counting and starts a one-off alpha
 * tween whose completion calls CallFinish.
 */
package com.veltazo.miragames.engine.characters.objects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.Rnd;
import com.veltazo.miragames.engine.game.GameEngine;

public class BloodFloor extends Group {
	
	private Image imgBlood;
	private Image imgBlood2;
	private float secondsToShow;
	private float secondsShowed;
	public Events events;
	private GameEngine game;
	private BLOOD_TYPE type;
	private boolean started;
	
	public BloodFloor(GameEngine game){		
		this.game = game;
		
		imgBlood = new Image("BloodFloor", Assets.imgBloodFloor[0]);		
		addActor(imgBlood);
		imgBlood.visible = false;
		
		imgBlood2 = new Image("BloodFloor2", Assets.imgBloodFloor[3]);		
		addActor(imgBlood2);
		imgBlood2.visible = false;
	}
	
	public static enum BLOOD_TYPE {
		SMALL,
	    MEDIUM,
	    BIG_X_2
	}
		
	public interface Events {
		public void onFinish(BloodFloor blood);
	}
	
	public void Start(BLOOD_TYPE type, float secondsToShow, DIRECTIONS dir, float x, float y){
		this.secondsShowed = 0f;
		this.started = true;
		this.type = type;
		this.secondsToShow = secondsToShow;
		this.x = x;
		this.y = y;
		// Restores full opacity, since a reused instance was last faded to zero.
		this.color.a = 1f;
		
		switch (this.type) {
		case SMALL:
			imgBlood.region = Assets.imgBloodFloor[0];
			imgBlood.visible = true;
			imgBlood2.visible = false;
			imgBlood.x = Rnd.GetFloat(-10f, 10f);
			break;
		case MEDIUM:
			imgBlood.region = Assets.imgBloodFloor[1];
			imgBlood.visible = true;
			imgBlood2.visible = false;
			imgBlood.x = Rnd.GetFloat(-20f, 20f);
			break;
		case BIG_X_2:
			imgBlood.region = Assets.imgBloodFloor[2];
			imgBlood2.region = Assets.imgBloodFloor[3];
			imgBlood.visible = true;
			imgBlood2.visible = true;
			// One random offset moves the two pieces in opposite directions: xAux 5 gives -5 and
			// 105, and xAux -20 gives 20 and 80.
			float xAux = Rnd.GetFloat(-20f, 20f);
			imgBlood.x = -xAux;
			imgBlood2.x = 100f + xAux;
			break;		
		}
		
	}
	
	public void Stop(){
		this.started = false;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if(started){
			secondsShowed += delta;			
			// The fade runs on the tween manager reached through the manager singleton's pool, so
			// it advances only while that manager is updated.
			if(secondsShowed >= secondsToShow){
				// Clearing started first stops this branch from starting a second fade on later
				// frames.
				Stop();
				// fade out, then notify the owner
				Tween.to(this, ActorAccessor.ALPHA, 1000).ease(Quad.INOUT).target(0, 0).
				delay(0).start(BloodFloorManager.getInstance().pool.game.tweenManager).
				addCallback(TweenCallback.EventType.COMPLETE, new TweenCallback() {
					 @Override
					 public void onEvent(EventType type, BaseTween source)
         			{
         				CallFinish();
         			}
         	     });
			}
		}
	}
		
	/**
	 * events must be assigned before the fade completes.
	 */
	protected void CallFinish(){
		events.onFinish(this);
	}
}
