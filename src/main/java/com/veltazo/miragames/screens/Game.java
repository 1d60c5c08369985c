/*
 * Runs the gameplay screen: it builds a libgdx Stage with the background, the player character, an
 * info bar and a level label. Each frame while the engine is not paused, it refreshes the
 * viewport, moves the camera after the player, advances the engine and stage, then draws the stage
 * and the separate controls layer on top. Keyboard and touch input go to the controls or straight
 * to the player. When the player dies, the onDie callback calls Loose, which pauses the engine.
 * Render then counts paused time and, after timeToShowDead seconds, switches to the menu and
 * resets the saved progress.
 */
package com.veltazo.miragames.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.badlogic.gdx.utils.Disposable;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.EventLauncher;
import com.veltazo.miragames.engine.characters.BaseCharacter;
import com.veltazo.miragames.engine.characters.BaseObject;
import com.veltazo.miragames.engine.characters.Car;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.AchieveUnlockedWindow;
import com.veltazo.miragames.engine.game.BackGround;
import com.veltazo.miragames.engine.game.Controls;
import com.veltazo.miragames.engine.game.GameEngine;
import com.veltazo.miragames.engine.game.GameInfo;

import java.util.Observable;
import java.util.Observer;

public class Game extends Screen implements InputProcessor, Disposable, Observer {

    public OrthographicCamera cam;
    public boolean camHasBeenMoved;
    public Tito tito;
    /**
     * Subtracted from the camera x so gameInfo stays at a fixed spot on screen while the camera
     * scrolls; for example, with a screen width of 800 this is 380, and a camera at 1000 puts
     * gameInfo at 620.
     */
    public int controlsInXFromCenter = Config.screenWith / 2 - 20;
    public int controlsInY = 10;
    public GameEngine gameEngine;
    public BackGround back;
    public Controls controls;
    public GameInfo gameInfo;
    public Rectangle viewPort = new Rectangle();
    /**
     * The camera follows only while the player's center lies strictly between these limits, so the
     * view never shows past either stage edge; for example, a screen width of 800 and a stage
     * width of 2400 give 400 and 2000.
     */
    public float bordeIzquierdaLimite = Config.screenWith / 2;
    public float bordeDerechaLimite = Config.stageWidth - Config.screenWith / 2;
    /**
     * Seconds accumulated after death while the engine is paused; reset to 0 by Loose and compared
     * against timeToShowDead in render.
     */
    float countDead = 0;
    float timeToShowDead = 2;

    private Label lblLoose;
    Label lblLevel;
	private EventLauncher launcherHideLevel;
	public Car car;
	public AchieveUnlockedWindow achieveUnlockedWindow;

    public Game(MainClass app) {
        super(app);
        stage = new Stage(Config.screenWith, Config.screenHeight, true);
        cam = (OrthographicCamera) stage.getCamera();
        cam.position.x = Config.screenWith / 2;

        // The gameEngine field is still null at this point; the real engine is given to tito once
        // it exists, after the GameEngine is built below.
        tito = new Tito(gameEngine, Config.TitoHealth);

        tito.x = Config.screenWith / 2 - tito.width / 2;
        tito.y = Config.CharactersBeginInY;
        // Death of the player is the only path shown into Loose, which starts the delayed return
        // to the menu.
        tito.lifeCycleEvents = new BaseCharacter.BaseCharacterLifeCycle() {

            @Override
            public void onDie(BaseCharacter character) {
                Loose();
            }
        };

        gameEngine = new GameEngine(this);
        // Replaces the starting health passed to the constructor with the saved health that
        // Loading.LoadGame stored on the game object, reached through the engine.
        tito.health = gameEngine.view.game.health;
        
        back = new BackGround(gameEngine);

        stage.addActor(back);
        stage.addActor(tito);
        tito.gameEngine = gameEngine;
        tito.SetWeapon(gameEngine.machete);

        back.gameEngine = gameEngine;
        controls = new Controls(gameEngine);

        // Shown over the controls when an achievement is unlocked.
        achieveUnlockedWindow = new AchieveUnlockedWindow(this);
        achieveUnlockedWindow.x = Config.screenWith / 2 - achieveUnlockedWindow.width / 2;
        achieveUnlockedWindow.y = Config.screenHeight - achieveUnlockedWindow.height - 90;
        // Added to the controls group rather than the stage, so it is drawn with the controls
        // after the stage in render.
        controls.addActor(achieveUnlockedWindow);

        gameInfo = new GameInfo(gameEngine);
        gameInfo.x = cam.position.x - controlsInXFromCenter;
        gameInfo.y = 0;
        stage.addActor(gameInfo);

        Assets.lblDebug.x = tito.x;
        Assets.lblDebug.y = 400;
        Assets.lblDebug.setText("sanata");

        // Created here but only added to the stage by Loose.
        lblLoose = new Label("lblLoose", Assets.fuenteDead);

        lblLevel = new Label("lblLevel", Assets.fuenteDead, "Level " + game.level);
        lblLevel.x = 40;
        lblLevel.y = 200;
        stage.addActor(lblLevel);
        // Removes the level label after 2 seconds; its act is only called while unpaused, so
        // paused time does not count toward the delay.
        launcherHideLevel = new EventLauncher( 2, new EventLauncher.EventToLaunch() {
			
			@Override
			public void onEvent() {
				stage.removeActor(lblLevel);
			}
		});

        
        // Positioned slightly below the characters' baseline but not added to the stage here.
        car = new Car(gameEngine);
        car.y = Config.CharactersBeginInY - 10;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return controls.touchDown(x, y, pointer, button);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return controls.touchUp(x, y, pointer, button);
    }

    @Override
    public void render() {
        GL10 gl = Gdx.graphics.getGL10();
        gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        float delta = Gdx.graphics.getDeltaTime();
        // The viewport and camera are updated before the engine and stage act, so visibility
        // checks made during this frame's update use the current camera position.
        if (!gameEngine.isInPause) {
            UpdateViewPort();
            UpdateCam();
            gameEngine.act(delta);
            stage.act(delta);
            launcherHideLevel.act(delta);
            gameInfo.x = cam.position.x - controlsInXFromCenter;
            Assets.lblDebug.setText("health: " + tito.health);
        } else if( tito.death ){
        	countDead += delta;
        	if( countDead > timeToShowDead ){
        		game.setActualScreen( MainClass.Screens.MENU );
        		// Writes starting ammo, money, health and level into the config and reloads them,
        		// so the next round starts fresh.
        		game.loading.ResetGame();
        	}
        }

        // Tweens advance even while paused; the controls are acted on and drawn after the stage so
        // they appear on top and still respond during a pause.
        super.act(delta);
        stage.draw();
        controls.act(delta);
        controls.draw();
    }

    private void UpdateCam() {
        // Reset every frame, so the flag is true only when this frame actually moved the camera.
        camHasBeenMoved = false;
        if (tito.direction != DIRECTIONS.WITH_OUT_DIRECTION) {
            /* El movimiento del personaje se hace teniendo en
             * cuenta el centro del personaje, consecuente con esto,
             * la camara debe moverse con la centro del mismo */
            float newposition = tito.x + tito.width / 2;
            // Strict comparisons stop the camera at the limits; for example, with limits 400 and
            // 2000, a player center at 350 leaves the camera where it was.
            if ((newposition > bordeIzquierdaLimite)
                    && (newposition < bordeDerechaLimite)) {
                cam.position.x = newposition;
                camHasBeenMoved = true;
            }
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // Input is ignored while paused; every key is reported as handled, even ones with no case.
        if (!gameEngine.isInPause) {
            switch (keycode) {
                case Keys.LEFT:
                    controls.directionPressed = DIRECTIONS.LEFT;
                    break;
                case Keys.RIGHT:
                    controls.directionPressed = DIRECTIONS.RIGHT;
                    break;
                case Keys.UP:
                    gameEngine.checkToPickUpCrate();
                    break;
                case Keys.SPACE:
                    tito.PullTrigger();
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        if (!gameEngine.isInPause) {
            switch (keycode) {
                case Keys.LEFT:
                    // Releasing either arrow clears the direction, even if the other arrow is
                    // still held.
                    controls.directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;
                    break;
                case Keys.RIGHT:
                    controls.directionPressed = DIRECTIONS.WITH_OUT_DIRECTION;
                    break;
                case Keys.SPACE:
                    tito.ReleaseTrigger();
                    break;

            }
        }
        return true;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        // Drags go to the stage, while touches go to the controls.
        return stage.touchDragged(x, y, pointer);
    }

    @Override
    public boolean touchMoved(int x, int y) {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void update(Observable observable, Object arg) {
    }

    /**
     * Builds a screen-sized rectangle whose left edge is the camera center minus half the screen
     * width, with its bottom at 0, so vertical camera movement is not taken into account; for
     * example, a camera at 1000 with a width of 800 gives x 600.
     */
    public void UpdateViewPort() {
        viewPort.y = 0;
        viewPort.width = Config.screenWith;
        viewPort.x = cam.position.x - Config.screenWith / 2;
        viewPort.height = Config.screenHeight;
    }

    /**
     * @param obj BaseObject or BaseEnemy
     * @return if the character(Base Enemy, or other base character) is in the viewport
     */
    public boolean IsInViewPort(BaseObject obj) {
        // Recomputes the viewport from the camera before testing, so the result is correct even if
        // the camera moved since the last frame.
        UpdateViewPort();
        return Intersector.intersectRectangles(viewPort, new Rectangle(obj.x, obj.y, obj.width, obj.height));
    }

    public boolean IsInViewPort(float x, float y, float width, float height) {
        UpdateViewPort();
        return Intersector.intersectRectangles(viewPort, new Rectangle(x, y, width, height));
    }

    public boolean IsInViewPort(float x, float y) {
        UpdateViewPort();
        // Treats the point as a 1 by 1 rectangle so the same rectangle-intersection test applies.
        return Intersector.intersectRectangles(viewPort, new Rectangle(x, y, 1, 1));
    }
    
    protected void Loose() {
        // Pausing is what sends render into its death-countdown branch.
        gameEngine.isInPause = true;
        lblLoose.setText("You're dead!!");
        countDead = 0;
        // Removes the label if a previous death left it on the stage, so it is never added twice.
        if( stage.findActor("lblLoose") != null )
        	stage.removeActor(lblLoose);
        stage.addActor(lblLoose);
        lblLoose.y = Config.screenHeight / 2 + 20;
        // Centred horizontally on the current camera position, so it appears mid-screen wherever
        // the player died.
        lblLoose.x = cam.position.x - lblLoose.width / 2;
	}
}
