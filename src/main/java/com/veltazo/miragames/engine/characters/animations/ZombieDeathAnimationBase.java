/*
 * Plays a one-shot death flip-book on a character image, picking right- or left-facing frames by
 * direction. It then halts the character, fades the image out and reports completion through
 * Events. Start arms the animation, and act must be called each frame with the image to update.
 */
package com.veltazo.miragames.engine.characters.animations;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.BaseCharacter;

public class ZombieDeathAnimationBase {
	
	public interface Events{
		void OnFinish();
	}
	
	private BaseCharacter baseCharacter;
	public Events events;
	public boolean started;
	
	protected Sprite[] imgZombieDeathAnimationRight;
	protected Sprite[] imgZombieDeathAnimationLeft;
	
	protected float animationFrameDuration;
	protected float animationDuration;
	
	private Animation animationRight;
	private Animation animationLeft;
	private float animationTime;
	private TextureRegion textureRegion;
	
	private Timeline animationDisapear;
	private TweenManager tweenManager;
	
	public ZombieDeathAnimationBase(TweenManager tweenManager,Image img,BaseCharacter baseCharacter,Sprite[] imgZombieDeathAnimationRight,Sprite[] imgZombieDeathAnimationLeft,float animationFrameDuration){
		this.imgZombieDeathAnimationRight = imgZombieDeathAnimationRight;
		this.imgZombieDeathAnimationLeft = imgZombieDeathAnimationLeft;
		this.animationFrameDuration = animationFrameDuration;
		// The total length comes from the right-facing set only; for example, 10 frames at 0.035
		// give 0.35.
		this.animationDuration = imgZombieDeathAnimationRight.length * this.animationFrameDuration;
		this.animationRight = new Animation(this.animationFrameDuration, this.imgZombieDeathAnimationRight);
		this.animationLeft = new Animation(this.animationFrameDuration, this.imgZombieDeathAnimationLeft);
		this.animationTime = 0;
		this.tweenManager = tweenManager;
		this.baseCharacter = baseCharacter;
	}
	
	public Image act(float delta,DIRECTIONS dir,Image img){	
		// The region chosen on the previous call is applied before a new one is picked, so the
		// image shows each frame one call late. The first frame set by Start appears on the first
		// act.
		if(this.textureRegion!=null) img.region = this.textureRegion;
		if(this.started){
			this.animationTime += delta;
			if(dir==DIRECTIONS.RIGHT){
				this.textureRegion = this.animationRight.getKeyFrame(this.animationTime, false);
			}else{
				// For any other direction, the region picked earlier is kept.
				if(dir==DIRECTIONS.LEFT){
					this.textureRegion = this.animationLeft.getKeyFrame(this.animationTime, false);
				}				
			}
			// Once the end is reached, Stop clears started, so this block and the fade run only
			// once per Start.
			if(this.animationTime>=this.animationDuration){
				this.Stop();
				baseCharacter.StopMove();
				// Fades alpha to 0 over 2500. events must be assigned by then, because the
				// completion callback calls OnFinish on it directly.
				Tween.to(img, ActorAccessor.ALPHA, 2500).ease(Quad.INOUT).target(0, 0).delay(0).start(this.tweenManager).addCallback(TweenCallback.EventType.COMPLETE, new TweenCallback() {
					@Override
					public void onEvent(EventType arg0, BaseTween arg1) {
						events.OnFinish();
					}
				});
			}
		}
		return img;
	}
	
	public void Start(DIRECTIONS dir){
		if(!this.started){
			this.animationTime = 0;
			this.started = true;
			if(dir==DIRECTIONS.RIGHT){
				this.textureRegion = imgZombieDeathAnimationRight[0];
			}else{
				if(dir==DIRECTIONS.LEFT){
					this.textureRegion = imgZombieDeathAnimationLeft[0];
				}				
			}
		}
	}	
	
	public void Stop(){
		this.started = false;
	}
}
