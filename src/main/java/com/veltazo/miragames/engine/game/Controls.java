/*
 * Screen-sized input stage holding the on-screen touch controls. The left and right buttons write
 * directionPressed, which act passes to the character's Move every frame before the stage's actors
 * act, so a direction holds until its button reports release. Fire pulls and releases the
 * character's trigger, the car button calls the engine's car while EnableBtnCar shows it, and the
 * pause checkbox toggles engine pause, the control group's touchability and a pause window kept in
 * front.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.Button;
import com.veltazo.miragames.engine.CheckBox;
import com.veltazo.miragames.engine.DIRECTIONS;

/**
 * stage con todos los botones tactiles para controlar el juego
 *
 */

public class Controls extends Stage{

	protected final GameEngine gameEngine;
	public DIRECTIONS directionPressed;

	/**
	 * Holds the movement, fire and car buttons so pausing can switch off their touches in one
	 * place; the pause checkbox, weapon button and car placeholder are added to the stage
	 * directly.
	 */
	Group grpControls;

	public Button btnLeft;
	public Button btnRight;
	public Button btnFire;
	public Button btnCar;
	public Image imgCarDisable;
	public CheckBox chkPause;
	public Button btnChangeWeapon;

	PauseWindow pauseWindow;

	public Controls(GameEngine gameEngine) {
		super(Config.screenWith, Config.screenHeight, true);

		this.gameEngine = gameEngine;

		directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;

		int y = 5;

		grpControls = new Group();
		addActor(grpControls);

		btnLeft = new Button("btnLeft", Assets.imgControlLeft, Assets.imgControlLeftPress, 20, y);
		btnLeft.clickOnUp = false;
		btnLeft.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button btn) {
			}

			@Override
			public void onClickRealeased(Button btn) {
				directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;
			}

			@Override
			public void onClick(Button btn) {
				directionPressed = DIRECTIONS.LEFT;
			}
		};
		grpControls.addActor(btnLeft);
		
		btnRight = new Button("btnRight", Assets.imgControlRight, Assets.imgControlRightPress, (int) (5 + btnLeft.width), y);
		btnRight.clickOnUp = false;
		btnRight.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button btn) {
				
			}

			@Override
			public void onClickRealeased(Button btn) {
				directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;
			}

			@Override
			public void onClick(Button btn) {
				directionPressed = DIRECTIONS.RIGHT;
				
			}
		};
		grpControls.addActor(btnRight);

		
		// Right-aligned with a 50 px margin: x is the screen width minus the image width minus 50.
		btnFire = new Button("btnFire", Assets.imgControlFire, Assets.imgControlFirePress, (int) (Config.screenWith - Assets.imgControlFire.getWidth() - 50), y);
		btnFire.clickWhilePressed = true;
		btnFire.clickOnUp = false;
		// onClicking pulls the trigger and onClickRealeased releases it, so shooting spans the
		// whole press.
		btnFire.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button btn) {
				gameEngine.view.tito.PullTrigger();
			}

			@Override
			public void onClickRealeased(Button btn) {
				gameEngine.view.tito.ReleaseTrigger();
			}

			@Override
			public void onClick(Button btn) {

			}
		};

		grpControls.addActor(btnFire);

		btnCar = new Button("btnCar", Assets.imgControlFireCar, Config.screenWith / 2 + 100, y - 5);
		btnCar.clickWhilePressed = true;
		btnCar.clickOnUp = false;
		btnCar.clickListener = new Button.ClickListener() {

			
			@Override
			public void onClicking(Button btn) {
				
			}
			
			
			@Override
			public void onClickRealeased(Button btn) {
				
			}
			@Override
			public void onClick(Button btn) {

				// Calls the car only while EnableBtnCar has made the button visible.
				if (btnCar.visible) {
					gameEngine.CallCar();
				}

			}
		};
		grpControls.addActor(btnCar);
		btnCar.visible = false;

		// Shown at the same position as btnCar while the car is unavailable; EnableBtnCar keeps
		// exactly one of the two visible and touchable.
		imgCarDisable = new Image("", Assets.imgControlFireCarDisable);
		imgCarDisable.x = btnCar.x;
		imgCarDisable.y = btnCar.y;
		addActor(imgCarDisable);



		chkPause = new CheckBox(Assets.imgPause,Assets.imgPlay);
		chkPause.x = 330;
		chkPause.y = 393;
		// The listener reads pauseWindow when clicked, which is after the constructor assigns it
		// further down.
		chkPause.clickListener = new ClickListener() {

			@Override
			public void click(Actor act) {
				if (((CheckBox)act).isChecked()) {
					gameEngine.isInPause = true;
					grpControls.touchable = false;
					pauseWindow.visible = true;
					pauseWindow.touchable = true;

					// Re-adding the window in both branches keeps it last among the stage's actors
					// so it draws over the other controls.
					WindowPauseToFront();
				}else {
					gameEngine.isInPause = false;
					grpControls.touchable = true;
					pauseWindow.visible = false;
					pauseWindow.touchable = false;
					WindowPauseToFront();
				}

			}
		};
		addActor(chkPause);

		btnChangeWeapon = new Button("", Assets.imgCrateMachete, 5, 330);
		btnChangeWeapon.clickListener = new Button.ClickListener() {
			
			@Override
			public void onClicking(Button btn) {
				
			}
			
			@Override
			public void onClickRealeased(Button btn) {
				
			}
			
			@Override
			public void onClick(Button btn) {
				gameEngine.view.tito.SetWeapon();
			}
		};
		addActor(btnChangeWeapon);

		// Created after chkPause because the window receives the checkbox.
		pauseWindow = new PauseWindow(gameEngine,chkPause);
		pauseWindow.x = Config.screenWith / 2 - pauseWindow.width / 2 ;
		// Centred horizontally with its bottom 100 px above the vertical middle: a 480 px screen
		// and a 200 px window give y 240.
		pauseWindow.y = Config.screenHeight / 2 - pauseWindow.height / 2 + 100;
		addActor(pauseWindow);
		pauseWindow.visible = false;
		pauseWindow.touchable = false;

	}

	public void EnableBtnCar(boolean enable) {

		btnCar.visible = enable;
		btnCar.touchable = enable;

		imgCarDisable.visible = !enable;
		imgCarDisable.touchable = !enable;

	}

	protected void WindowPauseToFront() {
		// Removing then adding moves the window to the end of the actor list, which scene2d draws
		// last, on top.
		this.removeActor(pauseWindow);
		addActor(pauseWindow);
	}


	@Override
	public void act(float deltaTime) {

		// Sends the direction every frame, including WITH_OUT_DIRECTION when no arrow is held,
		// before the stage's actors act.
		gameEngine.view.tito.Move(directionPressed);

		super.act(deltaTime);
	}

}
