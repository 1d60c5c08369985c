/*
 * Draws the player health bar: a background, a front image scaled to the current health, and a
 * head icon. Its act rescales the front image each frame from the health value that GameEngine
 * copies into the main game object.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.MainClass;

public class HealthBar extends Group
{
	private MainClass game;

	private Image imgHealtFront;
	private float healtFrontWidth;

	public HealthBar(MainClass game)
	{
		this.game = game;

		Group grpHealt = new Group("healt");
		this.addActor(grpHealt);

			Image img = new Image("imgHealtBackGround", Assets.imgControlHealtBack);
			img.x = 38f;
			img.y = 415f;
			grpHealt.addActor(img);
			
			imgHealtFront = new Image("imgHealtFront", Assets.imgControlHealtFront);
			healtFrontWidth = imgHealtFront.width;
			imgHealtFront.x = 38f;
			imgHealtFront.y = 415f;
			grpHealt.addActor(imgHealtFront);
	
			Image img1 = new Image("imgControlHeadTito", Assets.imgControlTitoHead);
			img1.x =5f;
			img1.y = 400f;
			grpHealt.addActor(img1);

	}

	@Override
	public void act(float deltaTime)
	{
		super.act(deltaTime);

		// Width scales linearly with health: if Config.TitoHealth were 100 and health were 40, a
		// 200-wide image would be drawn 80 wide.
		imgHealtFront.width = (game.health * healtFrontWidth) / Config.TitoHealth;

	}

}
