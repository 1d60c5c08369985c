/*
 * Slide-in panel listing every achievement badge in a grid with a description line below. The
 * constructor builds the background, a back button that calls Hide, the badge grid and the label,
 * parking the panel at xBegin. Show and Hide tween only x between xBegin and xEnd on the screen's
 * tween manager. Clicking a badge writes its name and description into the label. It reads
 * Config.achievementsController.hashAchieves, which must be filled first.
 */
package com.veltazo.miragames.engine.game;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumAchievementes;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.Button;
import com.veltazo.miragames.engine.MultiImage;
import com.veltazo.miragames.screens.Screen;

public class AchievementsWindow extends Group {

	Timeline tmlShow;
	int animationTime = 300;
	
	Screen screen;
	MultiImage mltBack;
	Button btnHide;
	float xEnd;
	float xBegin;
	Label lblDescription;
	
	/**
	 * Wrapping happens when colActual exceeds this, so a row holds six badges (columns 0 to 5),
	 * not five.
	 */
	private int colsMax = 5;
	private int colActual = 0;
	private int rowActual = 0;
	private int space = 15;
	
	public AchievementsWindow(float xEnd, float xBegin, Screen screen) {
		
		this.screen = screen;
		
		mltBack = new MultiImage(new Sprite[] {Assets.imgAchiDetail1, Assets.imgAchiDetail2});		
		this.width = mltBack.width;
		this.height = mltBack.height;		
		addActor(mltBack);
						
		// Placed 10 from the left and vertically centred: y is half the panel height minus half
		// the button sprite height.
		btnHide = new Button("btnHide", Assets.imgAchiBack, 10, (int)(height / 2f - Assets.imgAchiBack.getHeight() / 2f));
		btnHide.clickOnUp = true;
		addActor(btnHide);
		
		btnHide.clickListener = new Button.ClickListener() {
			
			@Override
			public void onClicking(Button button) {
				
			}
			
			@Override
			public void onClickRealeased(Button button) {
				
			}
			
			@Override
			public void onClick(Button button) {
				Hide();
			}
		};
		
		this.xEnd = xEnd;
		this.xBegin = xBegin;
		this.x = xBegin;

		// The grid is laid out before lblDescription exists; this works because badge listeners
		// only read the label when clicked.
		RenderAchievements();
		
		lblDescription = new Label("lblDescription", Assets.fuenteProgress);
		lblDescription.x = 20;
		lblDescription.y = 10;
		lblDescription.width = 500f;
		
		lblDescription.setWrappedText("Tap on the achieves to view the details.", HAlignment.LEFT);
		addActor(lblDescription);
	}

	public void Show(){	
				
		// The target keeps the current y, so only x animates; a new timeline replaces tmlShow on
		// every call.
		tmlShow = Timeline.createSequence().push
        		  (Tween.to(this, ActorAccessor.POSITION_XY, animationTime).ease(Quad.IN).target(xEnd, this.y).delay(0)).
        		
        		  repeat(0, 0);        
		tmlShow.start(screen.tweenManager);	
	}
	
	public void Hide(){
		tmlShow = Timeline.createSequence().push
  		  		  (Tween.to(this, ActorAccessor.POSITION_XY, animationTime).ease(Quad.IN).target(xBegin, this.y).delay(0)).        		
  		  		  repeat(0, 0);        
  						tmlShow.start(screen.tweenManager);	
	}
	
	public void RenderAchievements(){
		// Resetting the cursor puts the first badge back at column 0, row 0. The calls below fix
		// the display order, not the map.
		colActual = 0;
		rowActual = 0;		
		// A key missing from the map yields null, and RenderAchieve throws on its first field
		// access.
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiUntouchable1));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiUntouchable2));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiUntouchable3));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiScavenger1));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiScavenger2));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiComando1));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiComando2));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiComando3));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiComboBreaker1));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiComboBreaker2));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiSnatcherSlayer));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiRampage1));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiRampage2));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiRampage3));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiCloutch));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiMartyr1));
		RenderAchieve(Config.achievementsController.hashAchieves.get(enumAchievementes.AchiMartyr2));
		
	}
	
	
	
	private void RenderAchieve(Achieve achi){
		
		
		// Grid position comes from the cursor. With 80-wide, 80-tall badges, column 2 row 1 lands
		// at x 60 + 95*2 = 250 and y 300 - 95 = 205, so rows step downwards.
		achi.x = 60 + (achi.width + space) * colActual;
		achi.y = 300 - (achi.height + space)  * rowActual;
		
		addActor(achi);
		
		// Overwrites any earlier listener on the badge's button; the clicked Achieve comes back
		// from the button's tag.
		achi.btnAchieve.clickListener = new Button.ClickListener() {
			
			@Override
			public void onClicking(Button button) {
				
			}
			
			@Override
			public void onClickRealeased(Button button) {
				
			}
			
			@Override
			public void onClick(Button button) {
				Achieve achi = (Achieve)button.tag;
				
				lblDescription.setWrappedText(achi.name + ": " + achi.description, HAlignment.LEFT);
				
			}
		};
		
		colActual++;
		// For the 17 badges this yields rows of 6, 6 and 5.
		if(colActual > colsMax){
			rowActual++;
			colActual = 0;
		}
	}

}
