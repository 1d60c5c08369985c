package com.veltazo.miragames;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.veltazo.miragames.engine.IActivityHandler;
import com.veltazo.miragames.engine.weapons.Gun;
import com.veltazo.miragames.engine.weapons.M16;
import com.veltazo.miragames.engine.weapons.Machete;
import com.veltazo.miragames.engine.weapons.MiniGun;
import com.veltazo.miragames.engine.weapons.Rifle;
import com.veltazo.miragames.engine.weapons.ShotGun;
import com.veltazo.miragames.screens.Game;
import com.veltazo.miragames.screens.Loading;
import com.veltazo.miragames.screens.Menu;
import com.veltazo.miragames.screens.Progress;
import com.veltazo.miragames.screens.Screen;

/**
 * The game: renders the current screen and steps from one screen to the next.
 */
public class MainClass implements ApplicationListener {

	/**
	 * The screens in the order NextScreen and BackScreen step through them.
	 */
	public enum Screens {
		LOADING, MENU, PROGRESS, GAME
	}

	public IActivityHandler activityHandler;
	public String preferencesFileName;

	public Loading loading;
	public Menu menu;
	public Progress progress;
	public Game game;

	// The weapons and the progress outlive each level.
	public Gun gun;
	public ShotGun shotGun;
	public Machete machete;
	public Rifle rifle;
	public M16 m16;
	public MiniGun minigun;
	public int health;
	public int level;
	public int totalMoney;

	private Screens actualScreen;
	private Screen screen;

	public MainClass(String preferencesFileName, IActivityHandler activityHandler) {
		this.preferencesFileName = preferencesFileName;
		this.activityHandler = activityHandler;
	}

	@Override
	public void create() {
		loading = new Loading(this);
		setActualScreen(Screens.LOADING);
	}

	public Preferences getPref() {
		return Config.preferences;
	}

	public Screens getActualScreen() {
		return actualScreen;
	}

	/**
	 * Shows the screen and gives it the input.
	 */
	public void setActualScreen(Screens s) {
		actualScreen = s;
		switch (s) {
		case LOADING:
			screen = loading;
			break;
		case MENU:
			screen = menu;
			break;
		case PROGRESS:
			screen = progress;
			break;
		case GAME:
			screen = game;
			break;
		}
		Gdx.input.setInputProcessor((InputProcessor) screen);
	}

	/**
	 * Loading goes to the menu, the menu to the shop, and the shop's Play to a new level.
	 */
	public void NextScreen() {
		switch (actualScreen) {
		case LOADING:
			// The assets and the saved progress are loaded by now.
			Config.achievementsController.CreateAchievements();
			menu = new Menu(this);
			progress = new Progress(this);
			Assets.mscGame.setLooping(true);
			if (Config.playMusic)
				Assets.mscGame.play();
			setActualScreen(Screens.MENU);
			break;
		case MENU:
			progress.ClearZombiesKilled();
			setActualScreen(Screens.PROGRESS);
			break;
		case PROGRESS:
			game = new Game(this);
			setActualScreen(Screens.GAME);
			break;
		default:
			break;
		}
	}

	/**
	 * Steps one screen back; back on the menu asks to leave.
	 */
	public void BackScreen() {
		switch (actualScreen) {
		case MENU:
			activityHandler.onExit();
			break;
		case PROGRESS:
			setActualScreen(Screens.MENU);
			break;
		case GAME:
			setActualScreen(Screens.PROGRESS);
			break;
		default:
			break;
		}
	}

	@Override
	public void render() {
		screen.render();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
