/*
 * Pop-up banner announcing an unlocked achievement. Show swaps in the achievement's picture, plays
 * a sound and makes the banner visible, and act hides it again once two seconds of delta have
 * built up. Images come from Config.achievementsController, whose map must be filled before this
 * is built.
 */
package com.veltazo.miragames.engine.game;

import aurelienribon.tweenengine.Timeline;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.screens.Screen;

public class AchieveUnlockedWindow extends Group {
	
	private Image back;
	private Image achiImage;
	Timeline tmlShow;
	float howManyTimeShow = 2f;
	float timeAcum = 0f;
	
	Screen screen;
	
	public AchieveUnlockedWindow(Screen screen){
		
		this.screen = screen;
		
		back = new Image("back", Assets.imgAchieveUnlocked);
		addActor(back);
		this.width = back.width;
		this.height = back.height;
		
		achiImage = new Image("img", Assets.imgAchiCloutch);
		achiImage.x = 309f;
		achiImage.y = 20f;		
		addActor(achiImage);
		
		SetAchiImage(Config.enumAchievementes.AchiCloutch);
				
		visible = false;
		touchable = false;		
	}
	
	private void SetAchiImage(Config.enumAchievementes achi){		
		// Looks up the shared Achieve and copies its unlocked sprite into the banner image's
		// region.
		achiImage.region.setRegion(Config.achievementsController.hashAchieves.get(achi).imgUnlocked);
	}
	
	public void Show(Config.enumAchievementes achi){
		SetAchiImage(achi);
		// Resetting the timer lets a second Show during display restart the full two seconds.
		timeAcum = 0f;
		visible = true;
		Assets.playSound(Assets.sndHealthPickUp);
	}
	
	@Override
	public void act(float delta) {

		if(visible){
			timeAcum += delta;
			if(timeAcum >= howManyTimeShow){
				visible = false;
				timeAcum = 0f;
			}
		}
		
		super.act(delta);
	}
}
