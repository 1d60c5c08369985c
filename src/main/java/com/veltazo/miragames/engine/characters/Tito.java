/*
 * Builds the playable character from a scene2d group of layered images, with weapon-holding arm
 * images drawn behind and in front of the body, and keeps the body and head rocking through
 * endless yoyo rotation tweens. Each act call moves it through the base class, ends the pain head,
 * updates the held weapon and blocks the left edge. Once the right edge passes the stage by 50
 * units, act advances the level, saves and opens the progress screen. Move drives drawLeft or
 * drawRight, which flip the regions on a facing change and lay out every part again; SetWeapon()
 * cycles through the weapons in a fixed order and skips empty firearms.
 */
package com.veltazo.miragames.engine.characters;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.Utils;
import com.veltazo.miragames.engine.game.GameEngine;
import com.veltazo.miragames.engine.weapons.BaseWeapon;
import com.veltazo.miragames.engine.weapons.FireWeapon;

public class Tito extends BaseCharacter{
	public static float SPEED = 5.0f;
	public static float SPEEDTOINCREASE = 10f;
	public static float TOMETOINCRESETHESPEED = 1.0f;
	
	/**
	 * Weapon cycle order, built on the first SetWeapon() call from the engine's weapon fields;
	 * actualWeapon indexes into it.
	 */
	public BaseWeapon[] weaponsOrder;
	public BaseWeapon weapon;
	
	private float timeToShowHeadPain = 0.5f;
	private float timeAcumShowHeadPain = 0.0f;
	private boolean headPainEnabled = false;
	
	public DIRECTIONS directionLooking = DIRECTIONS.RIGHT;
	
	public int actualWeapon = 0;
	public Group body = new Group("Body");
	
	private Animation animationWalkRight;
	private Animation animationWalkLeft;
	private Image imgWalk;
	
	/**
	 * scene2d draws children in the order they are added, so these back arms sit behind the body
	 * while the front arms added after the head are drawn over it.
	 */
	public Image imgArmForWeaponBack;
	public Image imgArmForWeaponBackUp; 	
	
	public Image imgBody;
	public Image imgArmLeft;	
	public Image imgHead;
	
	public Image imgArmForWeaponFront;
	public Image imgArmForWeaponFrontUp;
	
	private float animationWalkCount;
	
	public Tito(GameEngine gameEngine, float Health) {
		super(gameEngine, SPEED, SPEEDTOINCREASE, TOMETOINCRESETHESPEED, Health);
		// Each key frame lasts 0.025 s; act passes the accumulated walk time with looping on, so
		// frames advance about 40 times a second and wrap after the last one.
		animationWalkRight = new Animation(0.025f, Assets.imgTitoAnimationWalkRight);
		animationWalkLeft = new Animation(0.025f, Assets.imgTitoAnimationWalkLeft);
		imgWalk = new Image("", Assets.imgTitoAnimationWalkRight[0]);
		body.addActor(imgWalk);
		
		imgArmForWeaponBack = new Image("", Assets.imgTitoArmForWeapon);
		body.addActor(imgArmForWeaponBack);
		imgArmForWeaponBackUp = new Image("", Assets.imgTitoArmForWeaponUp);
		body.addActor(imgArmForWeaponBackUp);
		
		
		imgBody = new Image("titoBody", Assets.imgTitoBody);
		body.addActor(imgBody);
		
		imgArmLeft = new Image("titoArmLeft", Assets.imgTitoArm); 
		body.addActor(imgArmLeft);
		
		imgHead = new Image("titoHead", Assets.imgTitoHead); 
		imgHead.region = Assets.imgTitoHead; 
		body.addActor(imgHead);
		
		
		imgArmForWeaponFront = new Image("", Assets.imgTitoArmForWeapon);
		body.addActor(imgArmForWeaponFront);
		imgArmForWeaponFrontUp = new Image("", Assets.imgTitoArmForWeaponUp);
		body.addActor(imgArmForWeaponFrontUp); 
		
		
		
		drawRight(false);
		
		this.addActor(body); 
		
		
		direction = DIRECTIONS.RIGHT;
		drawRight(false); 
		
		//Movimiento de cabeza
		Timeline.createSequence()
		.push(Tween.to(imgHead, ActorAccessor.ROTATION, 500).ease(Quad.INOUT)
				.target(3.5f -0.9f, 0.0f)
				.delay(0))
		.repeatYoyo(Tween.INFINITY, 0)
		.start(tweenManager);
		
		//Movimiento de cuerpo
		Timeline.createSequence()
		.push(Tween.to(imgBody, ActorAccessor.ROTATION,600).ease(Quad.INOUT)
				.target(3.5f -0.9f, 0.0f)
				.delay(0))
		.repeatYoyo(Tween.INFINITY, 0)
		.start(tweenManager);
		width = 130;
		
		
		// All four weapon-arm images start hidden; the draw methods below still keep their
		// positions up to date.
		imgArmForWeaponBack.visible = false;
		imgArmForWeaponFront.visible = false;
		imgArmForWeaponBackUp.visible = false;
		imgArmForWeaponFrontUp.visible = false;
		
	}

	
	/**
	 * @category Weapons set
	 * @param weapon
	 */
	public void SetWeapon(BaseWeapon weapon){
		if (this.weapon != null){
			this.weapon.RestoreDraw();
			this.removeActor(this.weapon); //Si ya había un arma seteada, la borro primero.
		}
		
		this.weapon = weapon;
		this.weapon.ConfigInitDraw();
		
		boolean flip;
		if (directionLooking == DIRECTIONS.RIGHT){
			flip = this.weapon.direction != DIRECTIONS.RIGHT;
			this.weapon.drawRight(flip);
		}else if (directionLooking == DIRECTIONS.LEFT){
			flip = this.weapon.direction != DIRECTIONS.LEFT;
			this.weapon.drawLeft(flip);
		}	
		
	}

	
	/**
	 * @category Tito
	 */
	@Override
	public void Reset() {
		
	}
	
	
	@Override
	public void act(float delta) { 
		// Position before the base class moves the character, so a step past the left limit can be
		// put back.
		float x = this.x; //Position
		
		
		super.act(delta); 
		

		
		if (headPainEnabled){
			timeAcumShowHeadPain += delta;
			if (timeAcumShowHeadPain>=timeToShowHeadPain){
				headPainEnabled = false;
				timeAcumShowHeadPain=0;
				imgHead.region = Assets.imgTitoHead;
			}
		}
		
		if (weapon != null)
			weapon.act(delta);
		
		//Limite para no cruzar de un lado al otro la ventana
		if (this.x <=80){
			this.x = x;
		}
		
		//Al salir por la derecha se pasa al siguiente nivel
		if (this.x + width >= Config.stageWidth + 50 ){
			gameEngine.view.game.level++;
			gameEngine.view.game.loading.SaveGame();
			gameEngine.view.game.progress.ShowProgressLastGame(gameEngine.zombiesKilled);
			
			gameEngine.view.game.setActualScreen(MainClass.Screens.PROGRESS);
		}
		
		// The walk time only grows while moving; a stop in Move resets it to zero and shows the
		// first frame.
		if (direction != DIRECTIONS.WITH_OUT_DIRECTION){
			animationWalkCount+= delta;
			if (direction == DIRECTIONS.RIGHT){
				Utils.LoadSpriteAndSetDimensions(imgWalk, animationWalkRight.getKeyFrame(animationWalkCount, true));
			}else if (direction == DIRECTIONS.LEFT){
				Utils.LoadSpriteAndSetDimensions(imgWalk, animationWalkLeft.getKeyFrame(animationWalkCount,  true));
			}
		}
	}
	
/**
 * @category Movement
 */
	@Override
	public void Move(DIRECTIONS dir) {
		boolean flip;
		// flip is true exactly when the requested direction differs from the current facing, so a
		// turn mirrors the regions once and a repeat request only lays the parts out again.
		if (directionLooking != dir){
			flip = true;
		}else{
			flip = false;
		}
		if (dir != DIRECTIONS.WITH_OUT_DIRECTION){
			if (directionLooking != dir) directionLooking = dir;
		}
		
		switch (dir) {
		case RIGHT:
			drawRight(flip);
			super.Move(directionLooking); 
			break;
		case LEFT:
			drawLeft(flip);
			super.Move(directionLooking); 
			break;
		default: 
			// On stop only the weapon receives the flip flag; the character's own images keep
			// their orientation.
			drawWithOutMove(flip);
			StopMove();	
			
			animationWalkCount = 0;
			if (directionLooking == DIRECTIONS.RIGHT){
				Utils.LoadSpriteAndSetDimensions(imgWalk, Assets.imgTitoAnimationWalkRight[0]);
			}else if (directionLooking == DIRECTIONS.LEFT){
				Utils.LoadSpriteAndSetDimensions(imgWalk, Assets.imgTitoAnimationWalkLeft[0]);
			}
			break;
		}
	}
	
	
	
	@Override
	public void drawWithOutMove(boolean flip){
		if (weapon != null)
			weapon.drawWithOutMove(flip);
	}

	@Override
	public void drawLeft(boolean flip) {
		if (flip){
			flipImages();
		}
		
		if (weapon != null)
			weapon.drawLeft(flip);
		
		
		imgWalk.x =  -14; 
		
		imgArmLeft.x = imgBody.x +imgBody.width -imgArmLeft.width/2 -10; 
		
		imgHead.x = imgBody.x - 10;
		
		imgArmForWeaponFront.x = 45;
		imgArmForWeaponFront.y = imgArmLeft.y +13;
		
		imgArmForWeaponBack.x = -20;
		imgArmForWeaponBack.y = imgArmForWeaponFront.y;
		
		// The Up images copy the front arm's position while it is still at x 45, so they stay at
		// 45 after the front arm moves to 25 below.
		imgArmForWeaponFrontUp.x = imgArmForWeaponFront.x;
		imgArmForWeaponFrontUp.y = imgArmForWeaponFront.y;		
		
		imgArmForWeaponBackUp.x = imgArmForWeaponFront.x;
		imgArmForWeaponBackUp.y = imgArmForWeaponFront.y;
		
		imgArmForWeaponFront.x = 25;
		imgArmForWeaponFront.y = imgArmLeft.y +13;
	}
	@Override
	public void drawRight(boolean flip) {

		if (flip){
			flipImages();
		}
		
		if (weapon != null)
			weapon.drawRight(flip);
		
		
		// Only this method sets the body height offset; drawLeft relies on it having run, as the
		// constructor ensures.
		imgBody.y = 50;
		
		imgWalk.x =  -5; 
		
		imgArmLeft.x = imgBody.x -imgArmLeft.width/2 + 10;
		imgArmLeft.y = imgBody.y -imgArmLeft.height + imgBody.height/1.2f; 
		
		imgArmForWeaponFront.x = imgArmLeft.x +6;
		imgArmForWeaponFront.y = imgArmLeft.y +13;
		
		imgArmForWeaponBack.x = 40;
		imgArmForWeaponBack.y = imgArmForWeaponFront.y;
		
		imgArmForWeaponFrontUp.x = imgArmForWeaponFront.x;
		imgArmForWeaponFrontUp.y = imgArmForWeaponFront.y;		
		
		imgArmForWeaponBackUp.x = imgArmForWeaponFront.x;
		imgArmForWeaponBackUp.y = imgArmForWeaponFront.y;
		
		
		
		// Head sits at body.y + body.height/1.35 − 5, so a body 108 high at y 50 puts the head at
		// y 125.
		imgHead.y = imgBody.y + imgBody.height/1.35f- 5; 
		imgHead.x = imgArmLeft.x - 10;
		
	}
	
	@Override
	public void flipImages(){
		imgBody.region.flip(true, false); 
		imgArmLeft.region.flip(true, false);
		
		imgArmForWeaponBack.region.flip(true, false);
		imgArmForWeaponFront.region.flip(true, false);
		
		// The head regions are static in Assets, so flipping both keeps the pain head facing the
		// same way as the normal head when Hit swaps it in.
		Assets.imgTitoHead.flip(true, false);
		Assets.imgTitoHeadPain.flip(true, false); 
	}

/**
 * @category GameEngine
 */
	@Override
	public void Hit(float damage){
		super.Hit(damage);
    	
		if (!headPainEnabled){
			gameEngine.wasTouched = true;
			imgHead.region = Assets.imgTitoHeadPain;
			headPainEnabled = true;
			Assets.playSound(Assets.sndHurt);
		}

    	// A death while facing left flips the regions once more, back to the orientation used when
    	// facing right.
    	if (death && directionLooking == DIRECTIONS.LEFT){
    		flipImages();
    	}
	}

	//Pasa a la siguiente arma con balas; si no hay, vuelve a la primera
	public void SetWeapon(){
		boolean weaponChanged = false;
		if (weaponsOrder == null){
			weaponsOrder  = new BaseWeapon[] {gameEngine.machete, gameEngine.gun, gameEngine.shotGun, gameEngine.m16, gameEngine.rifle, gameEngine.minigun};
		}
		// Each pass steps to the next index and selects it only if it still has bullets. From gun
		// (index 1) with an empty shotGun and a loaded m16, index 2 is skipped and index 3 chosen.
		do{
			if (actualWeapon+1 < weaponsOrder.length){
				actualWeapon++;
				if (((FireWeapon)weaponsOrder[actualWeapon]).bulletsLeft>0){
					weaponChanged = true;
					SetWeapon(weaponsOrder[actualWeapon]);
				}
			}else{
				// Past the last index the first entry is chosen without an ammo check, which ends
				// the loop.
				SetWeapon(weaponsOrder[0]);
				actualWeapon = 0;
				weaponChanged = true;
			}
		}while(!weaponChanged);
		
		// Updates the change-weapon button to show the box image of the weapon now held.
		gameEngine.view.controls.btnChangeWeapon.SetDownAndUp(weapon.imgBox); 
		
	}
	
/**
 * @category Weapon
 */
	@Override
	public void PullTrigger() {
		if (weapon != null) weapon.PullTrigger();
	}

	@Override
	public void ReleaseTrigger() {
		if (weapon != null) weapon.ReleaseTrigger();
	}
	
	@Override
	public Rectangle getRectangle(){
		Rectangle rec = super.getRectangle(); 
		if (directionLooking == DIRECTIONS.RIGHT) rec.x-=40;
		return rec;
	}
}
