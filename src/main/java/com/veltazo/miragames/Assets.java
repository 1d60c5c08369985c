/*
 * Loads and holds, in public static fields, the sounds, music, fonts and sprites used by the rest
 * of the game, so any class can reach them without passing references around. Load must run after
 * the libGDX backend is up and before any field is read, since every field is null until then.
 * Sprites are cut from five texture atlases, one per asset group, and those with a facing
 * direction are loaded twice, the second copy mirrored horizontally. playSound and stopSound gate
 * the sound calls made through them on Config.playMusic, and dispose releases the fonts, atlases,
 * sounds and music, after which no sprite may be drawn.
 */
package com.veltazo.miragames;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Label;

public class Assets {

	/**
	 * Each Sound field is its own instance, even where several fields load the same file, so
	 * stopping or disposing one leaves the others untouched.
	 */
	public static Sound sndCar;
	public static Sound sndAssaultRifleShot;
	public static Sound sndAssaultRifle;
	public static Sound sndHealthPickUp;
	public static Sound sndHurt;
	public static Sound sndMacheteShot;
	public static Sound sndMiniGun;
	public static Sound sndMiniGunShot;
	public static Sound sndPistol;
	public static Sound sndPistolShot;
	public static Sound sndShootGun;
	public static Sound sndShootGunShot;
	public static Sound sndSniperGun;
	public static Sound sndSniperGunShot;
	public static Sound sndZDeath1;
	public static Sound sndZDeath2;
	/**
	 * Streamed track created with newMusic rather than newSound, and disposed on its own at the
	 * end of dispose.
	 */
	public static Music mscGame;
	/**
	 * The three fonts are loaded with flip set to false, so their text is laid out for a y-up
	 * coordinate system.
	 */
	public static BitmapFont fuente;
	public static BitmapFont fuenteProgress;
	public static BitmapFont fuenteDead;
	/**
	 * Created at the very end of Load because its constructor needs fuente to exist already.
	 */
	public static Label lblDebug;

	/**
	 * Mirrored twin of imgBack built by LoadMultiSpriteInverted: the pieces are both flipped and
	 * stored in reverse order.
	 */
	public static Sprite[] imgBackInverted;
	// Tipo o persona
	public static Sprite imgLog;
	public static Sprite imgTitoBody;
	public static Sprite imgTitoArm;
	public static Sprite imgTitoArmForWeapon;
	public static Sprite imgTitoArmForWeaponUp;
	public static Sprite imgTitoLeg;
	public static Sprite imgTitoHead;
	public static Sprite imgTitoHeadPain;
	/**
	 * Nine walk frames; Left holds the same frames as Right, each flipped horizontally, at the
	 * same indices, so one frame counter can index either array.
	 */
	public static Sprite[] imgTitoAnimationWalkLeft;
	public static Sprite[] imgTitoAnimationWalkRight;
	/**
	 * Head-injury and bite-blood arrays hold three frames cut from one strip region;
	 * imgZombieHeadExplode holds four cut from a 2 by 2 grid.
	 */
	public static Sprite[] imgZombieHeadInjuryLeft;
	public static Sprite[] imgZombieHeadInjuryRight;
	public static Sprite[] imgZombieHeadExplode;
	public static Sprite[] imgZombieBiteBloodRight;
	public static Sprite[] imgZombieBiteBloodLeft;
	public static Sprite[] imgBloodFloor;
	public static Sprite imgZombie1Arm;
	public static Sprite imgZombie1Body;
	public static Sprite imgZombie1Leg;
	public static Sprite imgZombie1HeadExploded;
	/**
	 * Five head variants for zombie types 1 and 2 and a single one for type 3; each Left array
	 * mirrors its Right array index for index.
	 */
	public static Sprite[] imgZombie1HeadsLeft;
	public static Sprite[] imgZombie1HeadsRight;
	/**
	 * Death animations hold 15 frames for zombie 1 and 14 for zombies 2 and 3, taken from numbered
	 * regions.
	 */
	public static Sprite[] imgZombie1DeathAnimationRight;
	public static Sprite[] imgZombie1DeathAnimationLeft;
	public static Sprite imgZombie2Arm;
	public static Sprite imgZombie2Body;
	public static Sprite imgZombie2Leg;
	public static Sprite imgZombie2HeadExploded;
	public static Sprite[] imgZombie2HeadsLeft;
	public static Sprite[] imgZombie2HeadsRight;
	public static Sprite[] imgZombie2DeathAnimationRight;
	public static Sprite[] imgZombie2DeathAnimationLeft;
	public static Sprite imgZombie3Arm;
	public static Sprite imgZombie3Body;
	public static Sprite imgZombie3Leg;
	public static Sprite imgZombie3HeadExploded;
	/**
	 * The car sprites come from the characters atlas, loaded in the middle of the zombie 3 parts.
	 */
	public static Sprite imgCar;
	public static Sprite imgCarWheel;
	public static Sprite[] imgZombie3HeadsLeft;
	public static Sprite[] imgZombie3HeadsRight;
	public static Sprite[] imgZombie3DeathAnimationRight;
	public static Sprite[] imgZombie3DeathAnimationLeft;

	// Armas
	public static Sprite imgMachete;
	/**
	 * Weapon frame sequences are Gun 13, ShotGun 21, Rifle 16, M16 7 and MiniGun 9 frames long;
	 * each Left entry is a flipped copy of the Right entry at the same index.
	 */
	public static Sprite[] imgGunRight;
	public static Sprite[] imgGunLeft;
	public static Sprite[] imgShotGunRight;
	public static Sprite[] imgShotGunLeft;
	public static Sprite[] imgRifleRight;
	public static Sprite[] imgRifleLeft;
	public static Sprite[] imgM16Right;
	public static Sprite[] imgM16Left;
	public static Sprite[] imgMiniGunRight;
	public static Sprite[] imgMiniGunLeft;
	// Cratess
	public static Sprite imgCrateHealt;
	public static Sprite imgCrateM16;
	public static Sprite imgCrateRifle;
	public static Sprite imgCrateShotGun;
	public static Sprite imgCrateMiniGun;
	public static Sprite imgCrateGun;
	public static Sprite imgCrateMachete;
	// Back Ground
	public static Sprite[] imgBack;
	public static Sprite[] imgBackClouds;
	public static Sprite[] imgBackCity;
	public static Sprite[] imgBackFog;
	public static Sprite[] imgBackTrees;
	public static Sprite imgMoon;
	public static Sprite[] imgBackCloudsInverted;
	public static Sprite[] imgBackCityInverted;
	public static Sprite[] imgBackFogInverted;
	public static Sprite[] imgBackTreesInverted;
	public static Sprite imgRock;
	public static Sprite imgHole;

	public static Sprite imgStreetLoop;
	// Menus

	public static Sprite imgMainBack1;
	public static Sprite imgMainBack2;
	public static Sprite imgAchiBack;
	public static Sprite imgExit;
	public static Sprite imgExitPressed;
	public static Sprite imgNewGame;
	public static Sprite imgNewGamePressed;
	public static Sprite imgResume;
	public static Sprite imgResumePressed;
	public static Sprite imgMusicOn;
	public static Sprite imgMusicOff;
	public static Sprite imgAchiMartyr;
	public static Sprite imgAchiUntouchable;
	public static Sprite imgAchiComando;
	public static Sprite imgAchiRampage;
	public static Sprite imgAchiScavenger;
	public static Sprite imgAchiCloutch;
	public static Sprite imgAchiComboBraeker;
	public static Sprite imgAchiSnatcherSlayer;
	public static Sprite imgAchiLoked;
	public static Sprite imgAchiDetail1;
	public static Sprite imgAchiDetail2;
	public static Sprite imgAchiIcon;
	public static Sprite imgAchieveUnlocked;
	public static Sprite imgProgressLevelBack;
	public static Sprite imgProgressLevelFront;
	public static Sprite imgProgressPlay;
	public static Sprite imgProgressPlayPressed;
	public static Sprite imgProgressMenu;
	public static Sprite imgProgressMenuPressed;
	public static Sprite imgProgressBack1;
	public static Sprite imgProgressBack2;
	/**
	 * Loaded from the controls atlas in Load, not from the menus atlas, despite their place among
	 * the menu fields.
	 */
	public static Sprite imgPlay;
	public static Sprite imgPause;
	public static Sprite imgPauseWindow;
	public static Sprite imgPauseWindowResume;
	public static Sprite imgPauseWindowResumePressed;
	public static Sprite imgPauseWindowMenu;
	public static Sprite imgPauseWindowMenuPressed;
	/**
	 * Fixed at two entries, ad1 then ad2, from the menus atlas.
	 */
	public static Sprite[] imgAd;
	public static Sprite imgCloseAd;
	
	public static Sprite imgControlLeft;
	public static Sprite imgControlLeftPress;
	public static Sprite imgControlRight;
	public static Sprite imgControlRightPress;
	public static Sprite imgControlFire;
	public static Sprite imgControlFirePress;
	public static Sprite imgControlFireCar;
	public static Sprite imgControlFireCarDisable;
	public static Sprite imgControlHealtBack;
	public static Sprite imgControlHealtFront;
	public static Sprite imgControlHeadZombie;
	public static Sprite imgControlBullet;
	public static Sprite imgControlBulletShotGun;
	public static Sprite imgControlTitoHead;
	public static Sprite imgControlIndicatorCombo;

	/**
	 * These atlases own the textures that all sprites above are drawn from; they are
	 * package-private and are released only by dispose.
	 */
	static TextureAtlas atlasBackGround;
	static TextureAtlas atlasMenus;
	static TextureAtlas atlasControls;
	static TextureAtlas atlasCharacters;
	static TextureAtlas atlasWeapons;

	/**
	 * Order matters: each atlas is created before the sprites cut from it, fuente before lblDebug,
	 * and the splitting steps reuse the local sprite, tmpZombie and index variables one after
	 * another. A second call creates new objects for every field, and Load itself does not dispose
	 * the earlier ones.
	 */
	public static void Load() {
		// getFileHandle with FileType.Internal resolves the path the same way as
		// Gdx.files.internal, against the packaged assets.
		sndCar = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/car.ogg", Files.FileType.Internal));
		// Six fields load pickUp.wav (sndAssaultRifle, sndHealthPickUp, sndMiniGun, sndPistol,
		// sndShootGun, sndSniperGun), each as a separate Sound; every shot sound has a file of its
		// own.
		sndAssaultRifle = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/pickUp.wav", Files.FileType.Internal));
		sndAssaultRifleShot = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/assaultRifleShot.mp3", Files.FileType.Internal));
		sndHealthPickUp = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/pickUp.wav", Files.FileType.Internal));
		sndHurt = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/ahh.wav", Files.FileType.Internal));
		sndMacheteShot = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/macheteShot.mp3", Files.FileType.Internal));
		sndMiniGun = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/pickUp.wav", Files.FileType.Internal));
		sndMiniGunShot = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/miniGunShot.mp3", Files.FileType.Internal));
		sndPistol = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/pickUp.wav", Files.FileType.Internal));
		sndPistolShot = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/pistolShot.mp3", Files.FileType.Internal));
		sndShootGun = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/pickUp.wav", Files.FileType.Internal));
		sndShootGunShot = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/shootGunShot.mp3", Files.FileType.Internal));
		sndSniperGun = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/pickUp.wav", Files.FileType.Internal));
		sndSniperGunShot = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/sniperGunShot.wav", Files.FileType.Internal));
		sndZDeath1 = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/zombie2.ogg", Files.FileType.Internal));
		sndZDeath2 = Gdx.audio.newSound(Gdx.files.getFileHandle(
				"data/Music/zombie3.ogg", Files.FileType.Internal));
		mscGame = Gdx.audio.newMusic(Gdx.files.getFileHandle(
				"data/Music/music.ogg", Files.FileType.Internal));
		fuente = new BitmapFont(Gdx.files.internal("data/Fonts/cats.fnt"),
				false);
		fuenteProgress = new BitmapFont(
				Gdx.files.internal("data/Fonts/fontProgress.fnt"), false);
		fuenteDead = new BitmapFont(
				Gdx.files.internal("data/Fonts/dogs.fnt"), false);
		// Background pieces use regions named back1, back2 and so on; each set of two is loaded
		// once in order and once as a reversed, mirrored copy.
		atlasBackGround = new TextureAtlas(Gdx.files.internal("data/BackGrounds/pack"));
		imgBack = LoadMultiSprite("back", 2, atlasBackGround);
		imgBackInverted=LoadMultiSpriteInverted("back", 2, atlasBackGround);
		imgBackCity = LoadMultiSprite("city", 2, atlasBackGround);
		imgBackCityInverted = LoadMultiSpriteInverted("city", 2, atlasBackGround);
		imgBackClouds = LoadMultiSprite("cloud", 2, atlasBackGround);
		imgBackCloudsInverted = LoadMultiSpriteInverted("cloud", 2, atlasBackGround);
		imgBackFog = LoadMultiSprite("fog", 2, atlasBackGround);
		imgBackFogInverted = LoadMultiSpriteInverted("fog", 2, atlasBackGround);
		imgBackTrees = LoadMultiSprite("trees", 2, atlasBackGround);
		imgBackTreesInverted = LoadMultiSpriteInverted("trees", 2, atlasBackGround);	
		imgStreetLoop = atlasBackGround.createSprite("streetLoop");
		imgRock = atlasBackGround.createSprite("rock");
		imgMoon = atlasBackGround.createSprite("moon");
		imgLog = atlasBackGround.createSprite("log");
		imgHole = atlasBackGround.createSprite("hole");

		atlasMenus = new TextureAtlas(Gdx.files.internal("data/Menus/pack"));
		imgExit = atlasMenus.createSprite("exit");
		imgExitPressed = atlasMenus.createSprite("exitPressed");
		imgMainBack1 = atlasMenus.createSprite("mainBack1");
		imgMainBack2 = atlasMenus.createSprite("mainBack2");
		imgMusicOff = atlasMenus.createSprite("musicOff");
		imgMusicOn = atlasMenus.createSprite("musicOn");
		imgNewGame = atlasMenus.createSprite("newGame");
		imgNewGamePressed = atlasMenus.createSprite("newGamePressed");
		imgResume = atlasMenus.createSprite("resume");
		imgResumePressed = atlasMenus.createSprite("resumePressed");
		imgAchieveUnlocked = atlasMenus.createSprite("achieveUnlocked");
		imgAchiBack = atlasMenus.createSprite("achiBack");
		imgAchiLoked = atlasMenus.createSprite("achiUnloked");
		imgAchiCloutch = atlasMenus.createSprite("achiCloutch");
		imgAchiComando = atlasMenus.createSprite("achiComando");
		imgAchiComboBraeker = atlasMenus.createSprite("achiComboBraeker");
		imgAchiDetail1 = atlasMenus.createSprite("achiDetail1");
		imgAchiDetail2 = atlasMenus.createSprite("achiDetail2");
		imgAchiIcon = atlasMenus.createSprite("achiIcon");
		imgAchiMartyr = atlasMenus.createSprite("achiMartyr");
		imgAchiRampage = atlasMenus.createSprite("achiRampage");
		imgAchiScavenger = atlasMenus.createSprite("achiScavenger");
		imgAchiSnatcherSlayer = atlasMenus.createSprite("achiSnatcherSlayer");
		imgAchiUntouchable = atlasMenus.createSprite("achiUntouchable");
		imgProgressLevelBack = atlasMenus.createSprite("progressLevelBac");
		imgProgressLevelFront = atlasMenus.createSprite("progressLevelFront");
		imgProgressMenu = atlasMenus.createSprite("progressMenu");
		imgProgressMenuPressed = atlasMenus.createSprite("progressMenuPressed");
		imgProgressPlay = atlasMenus.createSprite("progressPlay");
		imgProgressPlayPressed = atlasMenus.createSprite("progressPlayPressed");
		imgProgressBack1 = atlasMenus.createSprite("progressBack1");
		imgProgressBack2 = atlasMenus.createSprite("progressBack2");
		
		imgAd = new Sprite[2];
		imgAd[0] = atlasMenus.createSprite("ad1");
		imgAd[1] = atlasMenus.createSprite("ad2");
		imgCloseAd = atlasMenus.createSprite("closeAd");

		atlasControls = new TextureAtlas(Gdx.files.internal("data/Controls/pack"));
		imgControlLeft = atlasControls.createSprite("left");
		imgControlLeftPress = atlasControls.createSprite("leftPress");
		imgControlRight = atlasControls.createSprite("right");
		imgControlRightPress = atlasControls.createSprite("rightPress");
		imgControlFire = atlasControls.createSprite("fire");
		imgControlFirePress = atlasControls.createSprite("firePress");
		imgControlFireCar = atlasControls.createSprite("btnCar");
		imgControlFireCarDisable = atlasControls.createSprite("btnCarDisable");
		imgControlHealtBack = atlasControls.createSprite("healthBack");
		imgControlHealtFront = atlasControls.createSprite("healthFront");
		imgControlHeadZombie = atlasControls.createSprite("zombieHead");
		imgControlBullet = atlasControls.createSprite("bullet");
		imgControlBulletShotGun = atlasControls.createSprite("bulletShotGun");
		imgControlTitoHead = atlasControls.createSprite("titoHead");
		imgControlIndicatorCombo = atlasControls.createSprite("indicatorCombo");
		imgPlay = atlasControls.createSprite("play");
		imgPause = atlasControls.createSprite("pause");
		imgPauseWindow = atlasControls.createSprite("pauseWindow");
		imgPauseWindowResume = atlasControls.createSprite("resumePauseWindow");
		imgPauseWindowResumePressed = atlasControls.createSprite("resumePauseWindowPressed");
		imgPauseWindowMenu = atlasControls.createSprite("menuPauseWindow");
		imgPauseWindowMenuPressed = atlasControls.createSprite("menuPauseWindowPressed");
		
		atlasCharacters = new TextureAtlas(Gdx.files.internal("data/Characters/pack"));
		imgTitoArm = atlasCharacters.createSprite("titoArm");
		imgTitoArmForWeapon = atlasCharacters.createSprite("titoArmForWeapon");
		imgTitoArmForWeaponUp= atlasCharacters.createSprite("titoArmForWeaponUp");
		imgTitoBody = atlasCharacters.createSprite("titoBody");
		imgTitoHead = atlasCharacters.createSprite("titoHead");
		imgTitoHeadPain = atlasCharacters.createSprite("titoHeadPain");
		imgTitoLeg = atlasCharacters.createSprite("titoLeg");
		// Loads walk1 to walk9 in order; the flipped copy keeps that order, unlike
		// LoadMultiSpriteInverted, which reverses it.
		imgTitoAnimationWalkRight = LoadMultiSprite("walk",9, atlasCharacters);
		imgTitoAnimationWalkLeft = LoadMultiSpriteFliped("walk", 9, atlasCharacters);
		
		// These arrays must be sized to match the number of tiles the split below produces, three
		// here.
		imgZombieBiteBloodRight=new Sprite[3];
		imgZombieBiteBloodLeft=new Sprite[3];
		
		//Create Sprites from TextureRegion
		Sprite sprite=atlasCharacters.createSprite("zombieBiteBlood");

		//Get all images
		TextureRegion[][] tmpZombie=sprite.split(((int)sprite.getWidth()/3), (int)sprite.getHeight());
		// The strip is split into equal tiles: for a region 300 wide and 100 high, split(100, 100)
		// returns one row of three tiles, read from tmpZombie[0][0] to [0][2]. Integer division
		// drops any leftover width.
		for(int i=0;i<3;i++){
			imgZombieBiteBloodRight[i]=new Sprite(tmpZombie[0][i]);
			imgZombieBiteBloodLeft[i]=new Sprite(tmpZombie[0][i]);
			// Right and Left get separate Sprite objects over the same region, so flipping the
			// Left one leaves the Right one unchanged.
			imgZombieBiteBloodLeft[i].flip(true, false);
		}
		
		imgZombieHeadInjuryRight=new Sprite[3];
		imgZombieHeadInjuryLeft=new Sprite[3];
		//Create Sprites from TextureRegion
		sprite=atlasCharacters.createSprite("zombieHeadInjury");
		//Get all images
		tmpZombie=sprite.split(((int)sprite.getWidth()/3), (int)sprite.getHeight());
		for(int i=0;i<3;i++){
			imgZombieHeadInjuryRight[i]=new Sprite(tmpZombie[0][i]);
			imgZombieHeadInjuryLeft[i]=new Sprite(tmpZombie[0][i]);
			imgZombieHeadInjuryLeft[i].flip(true, false);
		}
		
		imgZombieHeadExplode=new Sprite[4];

		sprite=atlasCharacters.createSprite("zombieHeadExplode");
		// Halving both width and height gives a 2 by 2 grid; the nested loop copies it row by row,
		// so indices 0 and 1 are the top row and 2 and 3 the bottom row.
		tmpZombie=sprite.split(((int)sprite.getWidth()/2), (int)sprite.getHeight()/2);
		// Kept as a method-level variable because the M16 and MiniGun loops below reset and reuse
		// it.
		int index=0;
		for(int i=0;i<2;i++)
		{
			for(int j=0;j<2;j++){
				imgZombieHeadExplode[index++]=new Sprite(tmpZombie[i][j]);
			}
		}
		
		imgBloodFloor=new Sprite[4];
		// Region numbers start at 1, so slot i-1 holds bloodFloor i.
		for (int i = 1; i <= 4; i++) {
			imgBloodFloor[i-1] = atlasCharacters.createSprite("bloodFloor" + i);
		}
		
		//Zombie 1 Parts
		imgZombie1Arm = atlasCharacters.createSprite("zombie1Arm");
		imgZombie1Body = atlasCharacters.createSprite("zombie1Body");
		imgZombie1Leg = atlasCharacters.createSprite("zombie1Leg");
		imgZombie1HeadExploded = atlasCharacters.createSprite("Zombie1HeadExploded");
		imgZombie1HeadsRight=new Sprite[5];
		imgZombie1HeadsLeft=new Sprite[5];
		// The region holds five heads side by side; dividing the width by 5 cuts five equal tiles.
		// Without the division split would return one tile and the loop would run past the end of
		// tmpZombie1[0].
		sprite=atlasCharacters.createSprite("zombieHead");//Just use first image on atlas
		TextureRegion[][] tmpZombie1=sprite.split(((int)sprite.getWidth()/5), (int)sprite.getHeight());
		for(int i=0;i<5;i++){
			imgZombie1HeadsRight[i]=new Sprite(tmpZombie1[0][i]);
			imgZombie1HeadsLeft[i]=new Sprite(tmpZombie1[0][i]);
			imgZombie1HeadsLeft[i].flip(true, false);
		}
		
		
		imgZombie1DeathAnimationRight = new Sprite[15];
		imgZombie1DeathAnimationLeft = new Sprite[15];
		
		// createSprite is called twice per frame so Left gets its own Sprite to flip; a region
		// name missing from the atlas returns null, and the flip call then throws.
		for(int i=1;i<=15;i++){
			imgZombie1DeathAnimationRight[i-1]=atlasCharacters.createSprite("zombie1Death"+i);
			imgZombie1DeathAnimationLeft[i-1]=atlasCharacters.createSprite("zombie1Death"+i);
			imgZombie1DeathAnimationLeft[i-1].flip(true, false);
		}
		
		//Zombie 2 Parts
		imgZombie2Arm = atlasCharacters.createSprite("zombie2Arm");
		imgZombie2Body = atlasCharacters.createSprite("zombie2Body");
		imgZombie2Leg = atlasCharacters.createSprite("zombie2Leg");
		imgZombie2HeadExploded = atlasCharacters.createSprite("Zombie2HeadExploded");
		imgZombie2HeadsRight=new Sprite[5];
		imgZombie2HeadsLeft=new Sprite[5];
		sprite=atlasCharacters.createSprite("zombie2Head");//Just use first image on atlas
		TextureRegion[][] tmpZombie2=sprite.split(((int)sprite.getWidth()/5), (int)sprite.getHeight());
		for(int i=0;i<5;i++){
			imgZombie2HeadsRight[i]=new Sprite(tmpZombie2[0][i]);
			imgZombie2HeadsLeft[i]=new Sprite(tmpZombie2[0][i]);
			imgZombie2HeadsLeft[i].flip(true, false);
		}
		
		
		// Zombie 2 has 14 death frames, one fewer than zombie 1, so the array size and loop bound
		// here must change together.
		imgZombie2DeathAnimationRight = new Sprite[14];
		imgZombie2DeathAnimationLeft = new Sprite[14];
		
		for(int i=1;i<=14;i++){
			imgZombie2DeathAnimationRight[i-1]=atlasCharacters.createSprite("zombie2Death"+i);
			imgZombie2DeathAnimationLeft[i-1]=atlasCharacters.createSprite("zombie2Death"+i);
			imgZombie2DeathAnimationLeft[i-1].flip(true, false);
		}
		
		//Zombie 3 Parts
		imgZombie3Arm = atlasCharacters.createSprite("zombie3Arm");
		imgZombie3Body = atlasCharacters.createSprite("zombie3Body");
		imgZombie3Leg = atlasCharacters.createSprite("zombie3Leg");
		imgZombie3HeadExploded = atlasCharacters.createSprite("Zombie3HeadExploded");
		imgCar = atlasCharacters.createSprite("car");
		imgCarWheel = atlasCharacters.createSprite("carWheel");
		imgZombie3HeadsRight=new Sprite[1];
		imgZombie3HeadsLeft=new Sprite[1];
		sprite=atlasCharacters.createSprite("zombie3Head");//Just use first image on atlas
		// A divisor of 1 keeps the whole region as one tile, which fills the length-1 head arrays.
		TextureRegion[][] tmpZombie3=sprite.split(((int)sprite.getWidth()/1), (int)sprite.getHeight());
		for(int i=0;i<1;i++){
			imgZombie3HeadsRight[i]=new Sprite(tmpZombie3[0][i]);
			imgZombie3HeadsLeft[i]=new Sprite(tmpZombie3[0][i]);
			imgZombie3HeadsLeft[i].flip(true, false);
		}
		
		
		imgZombie3DeathAnimationRight = new Sprite[14];
		imgZombie3DeathAnimationLeft = new Sprite[14];
		
		for(int i=1;i<=14;i++){
			imgZombie3DeathAnimationRight[i-1]=atlasCharacters.createSprite("zombie3Death"+i);
			imgZombie3DeathAnimationLeft[i-1]=atlasCharacters.createSprite("zombie3Death"+i);
			imgZombie3DeathAnimationLeft[i-1].flip(true, false);
		}
		
		//Weapons
		atlasWeapons = new TextureAtlas(Gdx.files.internal("data/Weapons/pack"));
		imgMachete=atlasWeapons.createSprite("machete");
		
		imgGunRight=new Sprite[13];
		imgGunLeft=new Sprite[13];
		// Regions Gun1 to Gun13 fill slots 0 to 12; the shotgun and rifle loops follow the same
		// 1-based naming.
		for(int i=1;i<=13;i++){
			imgGunRight[i-1]= atlasWeapons.createSprite("Gun"+i);
			imgGunLeft[i-1]= atlasWeapons.createSprite("Gun"+i);
			imgGunLeft[i-1].flip(true, false);
		}
		imgShotGunRight=new Sprite[21];
		imgShotGunLeft=new Sprite[21];
		for(int i=1;i<=21;i++){
			imgShotGunRight[i-1]= atlasWeapons.createSprite("ShotGun"+i);	
			imgShotGunLeft[i-1]= atlasWeapons.createSprite("ShotGun"+i);
			imgShotGunLeft[i-1].flip(true, false);
		}
		imgRifleRight=new Sprite[16];
		imgRifleLeft=new Sprite[16];
		for(int i=1;i<=16;i++){
			imgRifleRight[i-1]= atlasWeapons.createSprite("Rifle"+i);
			imgRifleLeft[i-1]= atlasWeapons.createSprite("Rifle"+i);
			imgRifleLeft[i-1].flip(true, false);
		}
		
		imgM16Right=new Sprite[7];
		imgM16Left=new Sprite[7];
		// Reset because index still holds 4 from the head-explode loop.
		index=0;
		// The outer loop runs twice over M16 1 to 3, filling indices 0 to 5 with frames 1, 2, 3,
		// 1, 2, 3.
		for(int i=1;i<=2;i++){
			for(int j=1;j<=3;j++){
				imgM16Right[index]= atlasWeapons.createSprite("M16"+j);
				imgM16Left[index]= atlasWeapons.createSprite("M16"+j);
				imgM16Left[index].flip(true, false);
				index++;
			}
		}
		// index is 6 after the loops, so the last slot gets M16 1 and the seven-frame sequence
		// ends on its first frame.
		imgM16Right[index]= atlasWeapons.createSprite("M16"+1);
		imgM16Left[index]= atlasWeapons.createSprite("M16"+1);
		imgM16Left[index].flip(true, false);
		
		imgMiniGunRight=new Sprite[9];
		imgMiniGunLeft=new Sprite[9];
		index=0;
		// Same pattern with four regions: indices 0 to 7 get MiniGun 1 to 4 twice, and index 8
		// then gets MiniGun 1, filling all nine slots.
		for(int i=1;i<=2;i++){
			for(int j=1;j<=4;j++){
				imgMiniGunRight[index]= atlasWeapons.createSprite("MiniGun"+j);
				imgMiniGunLeft[index]= atlasWeapons.createSprite("MiniGun"+j);
				imgMiniGunLeft[index].flip(true, false);
				index++;	
			}
		}
		
		imgMiniGunRight[index]= atlasWeapons.createSprite("MiniGun"+1);
		imgMiniGunLeft[index]= atlasWeapons.createSprite("MiniGun"+1);
		imgMiniGunLeft[index].flip(true, false);
		


		
		imgCrateHealt = atlasWeapons.createSprite("crateHealth");
		imgCrateGun= atlasWeapons.createSprite("crateGun");
		imgCrateShotGun= atlasWeapons.createSprite("crateShotgun");
		imgCrateRifle= atlasWeapons.createSprite("crateSniper");
		imgCrateM16=atlasWeapons.createSprite("CrateM16");
		imgCrateMiniGun=atlasWeapons.createSprite("crateMiniGun");
		imgCrateMachete=atlasWeapons.createSprite("crateMachete");
		// Needs fuente, so it must stay after the font loading above.
		lblDebug = new Label("lblDebug", fuente,"Debug;");
	}
	
	/**
	 * Builds count sprites from the regions fileName1 to fileNameCount, in that order; a count of
	 * 0 gives an empty array.
	 */
	private static Sprite[] LoadMultiSprite(String fileName,int count,TextureAtlas textureAtlas){
		Sprite[] rta=new Sprite[count];
		for (int i = 0; i < count; i++) {
			rta[i] = textureAtlas.createSprite(fileName + (i+1));
		}
		return rta;
	}
	/**
	 * Same naming and order as LoadMultiSprite, but every sprite is flipped horizontally in place
	 * after creation.
	 */
	private static Sprite[] LoadMultiSpriteFliped(String fileName,int count,TextureAtlas textureAtlas){
		Sprite[] rta=new Sprite[count];
		for (int i = 0; i < count; i++) {
			rta[i] = textureAtlas.createSprite(fileName + (i+1));
			rta[i].flip(true, false);
		}
		return rta;
	}
	
	/**
	 * Walks region numbers from count down to 1 while filling slots from 0 up, and flips each one:
	 * for count 2, slot 0 holds flipped piece 2 and slot 1 flipped piece 1. Drawing the slots left
	 * to right therefore mirrors the whole strip, not just each piece.
	 */
	private static Sprite[] LoadMultiSpriteInverted(String fileName,int count,TextureAtlas textureAtlas){
		Sprite[] rta=new Sprite[count];
		int index=0;
		for (int i = count-1; i >=0; i--) {
			rta[index] =  textureAtlas.createSprite(fileName  + (i+1));
			rta[index].flip(true, false);
			index++;
		}
		return rta;
	}

	/**
	 * Reads from atlasBackGround directly, so it needs Load to have created that atlas first;
	 * region names take the form name, then x, then a number counting from 1.
	 */
	private static Sprite[] LoadSpritesBackGround(int cant, String name) {
		Sprite[] arr = new Sprite[cant];
		for (int i = 1; i <= cant; i++) {
			arr[i - 1] = atlasBackGround.createSprite(name + "x" + i);
		}
		return arr;
	}

	/**
	 * Plays at full volume only when Config.playMusic is true; each call starts a new playback
	 * instance, so rapid calls overlap instead of restarting one sound.
	 */
	public static void playSound(Sound sound) {
		if (Config.playMusic) {
			sound.play(1.0f);
		}
	}

	/**
	 * Sound.stop halts every playing instance of that sound; it is gated on the same flag, so
	 * nothing is stopped while the flag is false.
	 */
	public static void stopSound(Sound sound) {
		if (Config.playMusic) {
			sound.stop();
		}
	}

	/**
	 * Requires Load to have run, since every field is dereferenced without a null check. Disposing
	 * an atlas frees the textures behind all sprites cut from it, so none of the sprite fields may
	 * be drawn afterwards.
	 */
	public static void dispose() {
		fuente.dispose();
		fuenteProgress.dispose();
		fuenteDead.dispose();
		atlasBackGround.dispose();
		atlasMenus.dispose();
		atlasControls.dispose();
		atlasCharacters.dispose();
		atlasWeapons.dispose();
		// The array literal lists all sixteen Sound fields, so each instance is disposed once,
		// including the six that share pickUp.wav.
		for (Sound sound : new Sound[] { sndCar, sndAssaultRifleShot, sndAssaultRifle, sndHealthPickUp,
				sndHurt, sndMacheteShot, sndMiniGun, sndMiniGunShot, sndPistol, sndPistolShot,
				sndShootGun, sndShootGunShot, sndSniperGun, sndSniperGunShot, sndZDeath1, sndZDeath2 })
			sound.dispose();
		// Music is not in the Sound array above, so it is disposed here on its own.
		mscGame.dispose();
	}
}
