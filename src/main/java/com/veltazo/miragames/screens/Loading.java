/*
 * Shows a loading image, then loads global assets, creates the shared weapon instances on the game
 * object, and restores saved progress from the preferences. Because timeToShowLoading is 0,
 * loading begins on the first frame, after the image has been drawn once. The next render call
 * then moves to the next screen. SaveGame writes ammo, money, health and level through Config.
 * ResetGame overwrites those values with starting values and reloads them into the game object.
 * LoadGame needs the weapons to exist and Config.preferences to be loaded first.
 */
package com.veltazo.miragames.screens;

import aurelienribon.tweenengine.Timeline;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.utils.Disposable;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumConfigInt;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.weapons.Gun;
import com.veltazo.miragames.engine.weapons.M16;
import com.veltazo.miragames.engine.weapons.Machete;
import com.veltazo.miragames.engine.weapons.MiniGun;
import com.veltazo.miragames.engine.weapons.Rifle;
import com.veltazo.miragames.engine.weapons.ShotGun;

import java.util.Observable;
import java.util.Observer;

/**
 * Loading screen.
 *
 */
public class Loading extends Screen implements InputProcessor, Disposable, Observer {

    public Timeline timeLine;
    Image imgLoading;
    boolean loaded;
    /**
     * Zero means Load runs on the very first frame; raising it keeps the image up for that many
     * seconds first.
     */
    float timeToShowLoading = 0;
    float acumTimeToShowLoading = 0;

    public Loading(MainClass app) {
        super(app);
        stage = new Stage(Config.screenWith, Config.screenHeight, true);

        imgLoading = new Image("imgLoading", new Sprite(
                new Texture(Gdx.files.internal("data/loading.png"))));
        imgLoading.x = Config.screenWith / 2 - imgLoading.width / 2;
        imgLoading.y = 50;
        stage.addActor(imgLoading);
        loaded = false;
    }

    /* Metodos extendidos */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return stage.touchDown(x, y, pointer, button);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return stage.touchUp(x, y, pointer, button);
    }

    @Override
    public void render() {

        GL10 gl = Gdx.graphics.getGL10();
        gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        float delta = Gdx.graphics.getDeltaTime();
        acumTimeToShowLoading += delta;
	
        // Drawing before Load makes the loading image visible while the blocking work in Load
        // runs.
        super.act(delta);
        stage.draw();
        if (acumTimeToShowLoading >= timeToShowLoading) {
            Load();
        }
    }

    /* Metodos propios  */
    /**
     * Loads all Global Assets, weapons, and other elemets
     */
    private void Load() {
        // Two-phase: the first call does all the loading and the following call advances the
        // screen, so at least one more frame is shown after loading.
        if (!loaded) {
            game.activityHandler.onLoad();
            Assets.Load();
            /* Esto no se donde se debe ubicar*/
            game.gun = new Gun(null, null);
            game.shotGun = new ShotGun(null, null);
            game.machete = new Machete(null, null);
            game.rifle = new Rifle(null, null);
            game.m16 = new M16(null, null);
            game.minigun = new MiniGun(null, null);
            // Loads the preferences file only if it is not already loaded, so the file is read
            // once even if ResetGame or a later load runs.
            if ( Config.preferences == null )
            	Config.LoadConfig( game.preferencesFileName );
            LoadGame();
            loaded = true;
        } else {
            game.NextScreen();
        }
    }

    /**
     * Loads game from game´s config file
     */
    private void LoadGame() {
        // Bullet counts are read without the contains check used below, so they take whatever
        // Config returns for the key.
        game.gun.bulletsLeft = Config.getConfigInt(enumConfigInt.GunBullets);
        game.shotGun.bulletsLeft = Config.getConfigInt(enumConfigInt.ShotGunBullets);
        game.m16.bulletsLeft = Config.getConfigInt(enumConfigInt.M16Bullets);
        game.minigun.bulletsLeft = Config.getConfigInt(enumConfigInt.MiniGunBullets);
        game.rifle.bulletsLeft = Config.getConfigInt(enumConfigInt.RifleBullets);
        
        // A missing key means no saved game yet, so money starts at 100.
        if ( Config.preferences.contains(enumConfigInt.TotalMoney.toString() ) )
            game.totalMoney =  Config.getConfigInt(enumConfigInt.TotalMoney);
        else{
        	game.totalMoney = 100;
        }
        
        // Without a saved value, health falls back to the starting health, truncated to an int.
        if ( Config.preferences.contains(enumConfigInt.Healt.toString() ) )
        	game.health =  Config.getConfigInt(enumConfigInt.Healt);
        else
        	game.health =  (int)Config.TitoHealth;
        
        if ( Config.preferences.contains(enumConfigInt.Level.toString() ) )
        	game.level =  Config.getConfigInt(enumConfigInt.Level);
        else
        	game.level =  1;
    }

    /**
     * Copies the current ammo, money, health and level from the game object into the config, using
     * the same keys LoadGame reads.
     */
    public void SaveGame() {
        Config.setConfigInt(enumConfigInt.GunBullets, game.gun.bulletsLeft );
        Config.setConfigInt(enumConfigInt.ShotGunBullets, game.shotGun.bulletsLeft );
        Config.setConfigInt(enumConfigInt.M16Bullets, game.m16.bulletsLeft );
        Config.setConfigInt(enumConfigInt.MiniGunBullets, game.minigun.bulletsLeft );
        Config.setConfigInt(enumConfigInt.RifleBullets, game.rifle.bulletsLeft );
        
        Config.setConfigInt(enumConfigInt.TotalMoney, game.totalMoney );
        Config.setConfigInt(enumConfigInt.Healt, game.health );
        Config.setConfigInt(enumConfigInt.Level, game.level );
    }

    /**
     * Writes the same starting values LoadGame uses as defaults, then calls LoadGame so the game
     * object matches the config at once; the kill statistics used by Progress are left untouched.
     */
    public void ResetGame() {
        Config.setConfigInt(enumConfigInt.GunBullets, 0 );
        Config.setConfigInt(enumConfigInt.ShotGunBullets, 0 );
        Config.setConfigInt(enumConfigInt.M16Bullets, 0);
        Config.setConfigInt(enumConfigInt.MiniGunBullets, 0);
        Config.setConfigInt(enumConfigInt.RifleBullets, 0);
        
        Config.setConfigInt(enumConfigInt.TotalMoney, 100 );
        Config.setConfigInt(enumConfigInt.Healt, (int)Config.TitoHealth );
        Config.setConfigInt(enumConfigInt.Level, 1);
        LoadGame();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {

        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return stage.touchDragged(x, y, pointer);
    }

    @Override
    public boolean touchMoved(int x, int y) {
        return false;
    }

    @Override
    public void update(Observable observable, Object arg) {
    }

    @Override
    public void dispose() {
    }
}
