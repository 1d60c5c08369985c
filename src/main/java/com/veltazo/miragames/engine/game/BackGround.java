/*
 * Builds the layered scenery behind the play area and moves some layers each frame as the camera
 * follows tito. Layers are added back to front, so later ones (trees, fog, street, then the rocks)
 * draw over earlier ones. act pins the moon to the camera. On frames when the camera moved, it
 * tells the city, cloud, fog and tree layers to move in tito's direction; on other frames it tells
 * them to stop.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;

public class BackGround extends Group {

	public static int streetHeight = 50;
	/**
	 * Derived from streetHeight at class load: streetBeginY is 50 - 20 = 30, and lightY below is
	 * 30 + 50 = 80.
	 */
	public static int streetBeginY = streetHeight - 20;
	public static int backCityX = -40;
	public static int lightY = streetBeginY + streetHeight;
	public static int moonX = 0;
	public static int moonY = 300;
	
	
	public GameEngine gameEngine;
	
	public BackGroundPart grpBack;
	public BackGroundPart grpBackCity;
	public BackGroundPart grpBackCloud;
	public BackGroundPart grpBackTree;
	public BackGroundPart grpBackStreet;
	public BackGroundPart grpBackFog;
	public Image moon;
	
	public BackGround(GameEngine gameEngine){
		
		this.gameEngine = gameEngine;
		
		// Back		
		grpBack = CreatePart(0f, "grpBack", Assets.imgBack, Assets.imgBackInverted);
		addActor(grpBack);
		
		//Moon
		moon = new Image("moon", Assets.imgMoon);
		moon.x = moonX;
		moon.y = moonY;
		addActor(moon);
		
		// City		
		grpBackCity = CreatePart(3f, "grpBackCity", Assets.imgBackCity, Assets.imgBackCityInverted);
		grpBackCity.y = 100;
		addActor(grpBackCity);
		
		// Cloud
		grpBackCloud = CreatePart(2.5f, "grpBackCloud", Assets.imgBackClouds, Assets.imgBackCloudsInverted);
		grpBackCloud.y = 400;
		addActor(grpBackCloud);
		
		// Tree
		grpBackTree = CreatePart(1.3f, "grpBackTree", Assets.imgBackTrees, Assets.imgBackTreesInverted);
		grpBackTree.y = Config.CharactersBeginInY + 20;
		addActor(grpBackTree);
		
		// Fog
		grpBackFog = CreatePart(2.2f, "grpBackFog", Assets.imgBackFog, Assets.imgBackFogInverted);
		grpBackFog.y = 200;
		addActor(grpBackFog);
		
		
		// Street
		grpBackStreet = CreatePart(1.3f, "grpBackStreet", Assets.imgStreetLoop);
		grpBackStreet.y = 0;
		addActor(grpBackStreet);
		
		AddLogRockAndHole();
		
	}
	
	private void AddLogRockAndHole() {
		
		// Two series of rock images span the stage width: one from x 50 every 900 and one from x
		// 1200 every 1200. With a 2400-wide stage they land at 50, 950, 1850, 1200 and 2400.
		int x = 50;
		
		while (x <= Config.stageWidth) {
		
			Image img = new Image("", Assets.imgRock);			
			img.y = Config.CharactersBeginInY + 20;
			img.x = x;
			addActor(img);
			
			x += 900;
		}
		
		x = 1200;
		
		while (x <= Config.stageWidth) {
			
			Image img = new Image("", Assets.imgRock);			
			img.y = Config.CharactersBeginInY + 20;
			img.x = x;
			addActor(img);
			
			x += 1200;
		}
	}
	
	private BackGroundPart CreatePart(float speed, String grpName, Sprite imgStreetLoop){
		
		// The street uses eight copies of one loop sprite, and the same array serves as its
		// inverted set.
		Sprite[] imgs = new Sprite[8];
		
		for(int i = 0; i < imgs.length; i++){			
			imgs[i] = imgStreetLoop;						
		}
		
		
		return new BackGroundPart(gameEngine, speed, imgs, imgs);
	}
	
	private BackGroundPart CreatePart(float speed, String grpName, Sprite[] arrImgs, Sprite[] arrImgsInverted){
		
		return new BackGroundPart(gameEngine, speed, arrImgs, arrImgsInverted);
	}
	
	@Override
	public void act (float delta) {
		
		// Set every frame from the camera's x so the moon stays at a fixed offset on screen
		// instead of scrolling.
		moon.x = gameEngine.view.cam.position.x + 50;
		
		if(gameEngine.view.camHasBeenMoved){
			
			grpBackCity.Move(gameEngine.view.tito.direction);
			grpBackCloud.Move(gameEngine.view.tito.direction);
			grpBackFog.Move(gameEngine.view.tito.direction);
			grpBackTree.Move(gameEngine.view.tito.direction);
			
		}else{
			
			grpBackCity.StopMove();
			grpBackCloud.StopMove();
			grpBackFog.StopMove();
			grpBackTree.StopMove();
		}
		
		// The base act runs last, so children act after the layers have been told to move or stop.
		super.act(delta);
	}
}
