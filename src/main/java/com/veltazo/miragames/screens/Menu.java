/*
 * Builds the menu on its own stage: a two-part background, new game, resume and exit buttons
 * stacked in a column, a music checkbox, an achievements button that opens a centred panel, and a
 * house ad with a close button in the lower right corner. Each frame clears the screen to black,
 * then acts and draws the stage. Touches go to the stage, which passes them on to the buttons,
 * while keys and mouse moves are left unhandled.
 */
package com.veltazo.miragames.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.utils.Disposable;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.Button;
import com.veltazo.miragames.engine.CheckBox;
import com.veltazo.miragames.engine.MultiImage;
import com.veltazo.miragames.engine.Rnd;
import com.veltazo.miragames.engine.game.AchievementsWindow;

import java.util.Observable;
import java.util.Observer;

/**
 * Menu screen: new game, resume, exit, the music switch, the achievements and the house ad.
 */
public class Menu extends Screen implements InputProcessor, Disposable, Observer {

    MultiImage mltBack;
    CheckBox chkMusic;
    AchievementsWindow achievementsWindow;
    Group grpAd;

    public Menu(MainClass app) {
        super(app);
        // The stage works in the 800 by 480 game size, so every position below is in those units.
        stage = new Stage(Config.screenWith, Config.screenHeight, true);
        mltBack = new MultiImage(new Sprite[]{Assets.imgMainBack1, Assets.imgMainBack2});
        stage.addActor(mltBack);

        // Shared by the three buttons: half the screen minus half the new game image, so a 200 px
        // wide image gives x = 400 - 100 = 300.
        int x = (int) (Config.screenWith / 2 - Assets.imgNewGame.getWidth() / 2);

        Button btnNewGame = new Button("btnNewGame", Assets.imgNewGame, Assets.imgNewGamePressed, x, 260);
        btnNewGame.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                // The saved progress starts again from level 1.
                game.loading.ResetGame();
                // From the menu this clears the round's kill count and shows the progress screen.
                game.NextScreen();
            }
        };
        stage.addActor(btnNewGame);

        Button btnResume = new Button("btnResume", Assets.imgResume, Assets.imgResumePressed, x, 180);
        btnResume.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                // The same step as new game but without the reset, so the saved progress carries
                // on.
                game.NextScreen();
            }
        };
        stage.addActor(btnResume);

        Button btnExit = new Button("btnExit", Assets.imgExit, Assets.imgExitPressed, x, 100);
        btnExit.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                // Leaves the same way as the back key does on the menu.
                game.activityHandler.onExit();
            }
        };
        stage.addActor(btnExit);

        // Checked means the music is off.
        chkMusic = new CheckBox(Assets.imgMusicOn, Assets.imgMusicOff);
        // Set before the listener is attached, so showing the stored setting neither starts nor
        // stops the music.
        chkMusic.setChecked(!Config.playMusic);
        chkMusic.x = 20;
        chkMusic.y = 400;
        chkMusic.clickListener = new ClickListener() {

            @Override
            public void click(Actor actor) {
                // Checked means off, so playMusic is the inverse; the music is stopped rather than
                // paused, so turning it on again starts it from the beginning.
                Config.playMusic = !((CheckBox) actor).isChecked();
                if (Config.playMusic)
                    Assets.mscGame.play();
                else
                    Assets.mscGame.stop();
            }
        };
        stage.addActor(chkMusic);

        // The panel waits off screen on the right and slides in to the centre.
        float achiWidth = Assets.imgAchiDetail1.getWidth() + Assets.imgAchiDetail2.getWidth();
        // The x centres the two detail images side by side: with widths summing to 600, x is (800
        // - 600) / 2 = 100.
        achievementsWindow = new AchievementsWindow((Config.screenWith - achiWidth) / 2, Config.screenWith, this);

        Button btnAchievements = new Button("btnAchievements", Assets.imgAchiIcon, 100, 400);
        btnAchievements.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                Config.achievementsController.RefreshAchievements();
                achievementsWindow.Show();
            }
        };
        stage.addActor(btnAchievements);

        grpAd = new Group("grpAd");
        // Both ends are included, so with three ad images the index is 0, 1 or 2; the choice is
        // made once, when the menu is built.
        Button btnAd = new Button("btnAd", Assets.imgAd[Rnd.GetInt(0, Assets.imgAd.length - 1)], 0, 0);
        btnAd.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                game.activityHandler.onAdClick();
            }
        };
        grpAd.addActor(btnAd);

        // Top right corner of the ad, as y grows upward: a 200 by 100 ad with a 30 by 30 close
        // image puts it at (170, 70) inside the group.
        Button btnCloseAd = new Button("btnCloseAd", Assets.imgCloseAd,
                (int) (btnAd.width - Assets.imgCloseAd.getWidth()), (int) (btnAd.height - Assets.imgCloseAd.getHeight()));
        btnCloseAd.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                // Hiding the group hides the ad and the close button together, and nothing in this
                // class shows it again.
                grpAd.visible = false;
            }
        };
        grpAd.addActor(btnCloseAd);
        // Leaves 10 px between the ad and the screen's right edge, and 10 px above the bottom.
        grpAd.x = Config.screenWith - btnAd.width - 10;
        grpAd.y = 10;
        stage.addActor(grpAd);

        // Centred vertically using the height the window has once it is built; added last, so it
        // draws over every other actor.
        achievementsWindow.y = (Config.screenHeight - achievementsWindow.height) / 2;
        stage.addActor(achievementsWindow);
    }

    @Override
    public void render() {
        GL10 gl = Gdx.graphics.getGL10();
        // Resets the viewport to the whole display each frame before clearing to opaque black.
        gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        float delta = Gdx.graphics.getDeltaTime();
        super.act(delta);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // The stage turns screen coordinates into its own and sends the touch to the actor under
        // it, which is how Button.touchDown and touchUp are reached.
        return stage.touchDown(x, y, pointer, button);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return stage.touchUp(x, y, pointer, button);
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return stage.touchDragged(x, y, pointer);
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
