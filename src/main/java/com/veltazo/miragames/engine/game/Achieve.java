/*
 * Wraps one achievement in a group holding a button whose sprite shows either the unlocked image
 * or the shared locked image, based on the flag stored in Config.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.Button;

public class Achieve extends Group {

	public String description;
	public boolean unLocked;
	public Button btnAchieve;
	public String name;
	public Sprite imgUnlocked;

	public Achieve(String name, String description, Sprite imgUnlocked,  Config.enumAchievementes achi){
		
		this.imgUnlocked = imgUnlocked;
		this.name = name;		
		this.description = description;
		
		btnAchieve = new Button("btnAchieve", imgUnlocked, 0, 0);
		// The tag lets a click listener get back to this Achieve from the button alone.
		btnAchieve.tag = this;
		
		addActor(btnAchieve);
		
		setUnLocked(achi);
				
		// The group takes the button's size so layout code can place it by width and height.
		width = btnAchieve.width;
		height = btnAchieve.height;
	}
	
	public void setUnLocked(Config.enumAchievementes achi){
		unLocked = Config.getAchievement(achi);
		
		if(unLocked)
			btnAchieve.SetDownAndUp(imgUnlocked);
		else
			btnAchieve.SetDownAndUp(Assets.imgAchiLoked);
	}
}
