/*
 * Drives a short head-hit reaction. Start tilts the head image toward the facing side and begins a
 * three-frame flip-book, act updates image for the current direction, and the run stops itself
 * after 0.15 and restores the head's rotation.
 */
package com.veltazo.miragames.engine.characters.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.engine.DIRECTIONS;

public class ZombieInjury {
	
	public static float ANIMATION_INJURY_FRAME_DURATION = 0.05f;
	/**
	 * This value is computed once at class load, so later changes to the frame duration don't
	 * update it.
	 */
	public static float ANIMATION_INJURY_DURATION = ANIMATION_INJURY_FRAME_DURATION * 3;
	private Animation animationInjuryRight;
	private Animation animationInjuryLeft;
	private float animationInjuryTimer;
	public TextureRegion image;
	private Image imgHead;
	
	public boolean started;

	public ZombieInjury(Image imgHead){
		this.animationInjuryRight = new Animation(ANIMATION_INJURY_FRAME_DURATION,Assets.imgZombieHeadInjuryRight);
		this.animationInjuryLeft = new Animation(ANIMATION_INJURY_FRAME_DURATION,Assets.imgZombieHeadInjuryLeft);
		this.animationInjuryTimer = 0;
		this.imgHead = imgHead;
	}
	
	public void act(float delta, DIRECTIONS dir){
		if(this.started){
			this.animationInjuryTimer += delta;
			if(dir==DIRECTIONS.RIGHT){
				this.image = this.animationInjuryRight.getKeyFrame(this.animationInjuryTimer, false);
			}else{
				if(dir==DIRECTIONS.LEFT){
					this.image = this.animationInjuryLeft.getKeyFrame(this.animationInjuryTimer, false);
				}				
			}
			// After stopping, image keeps its last frame; only the rotation is reset.
			if (this.animationInjuryTimer >= ANIMATION_INJURY_DURATION){
				this.Stop();
			}
		}	
	}
	
	public void Start(DIRECTIONS dir){
		if(!this.started){
			this.animationInjuryTimer = 0;
			this.started = true;
			if(dir==DIRECTIONS.RIGHT){
				this.imgHead.rotation = 15;
			}else{
				// Any direction other than RIGHT, including null, tilts the head to -15.
				this.imgHead.rotation = -15;
			}
		}
	}	
	
	public void Stop(){
		this.started = false;
		this.imgHead.rotation = 0;	
	}
}
