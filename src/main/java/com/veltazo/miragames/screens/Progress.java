/*
 * Builds the between-rounds screen: a background, play and menu buttons, a row of purchase boxes
 * for the five shared weapons plus a health box, money and kill-count labels, and a health bar.
 * Each frame it refreshes the money label from game.totalMoney, so spending in a box shows at
 * once. ShowProgressLastGame folds one round's kill count into the stored maximum and total
 * counters, then updates the labels. ClearZombiesKilled blanks the last-round label.
 */
package com.veltazo.miragames.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.badlogic.gdx.utils.Disposable;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumConfigInt;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.Button;
import com.veltazo.miragames.engine.MultiImage;
import com.veltazo.miragames.engine.game.BoxToBuyHealth;
import com.veltazo.miragames.engine.game.BoxToBuyWeapon;
import com.veltazo.miragames.engine.game.HealthBar;

import java.util.Observable;
import java.util.Observer;

/**
 * Progress screen.
 *
 */
public class Progress extends Screen implements InputProcessor, Disposable, Observer {

    MultiImage mltTitle;
    MultiImage mltBack;
    Label lblTotalMoney;
    Label lblZombiesKilled;
    Label lblHightScore;

    public Progress(MainClass app) {
        super(app);
        stage = new Stage(Config.screenWith, Config.screenHeight, true);
        mltBack = new MultiImage(new Sprite[]{
                    Assets.imgProgressBack1,
                    Assets.imgProgressBack2,});

        stage.addActor(mltBack);

        Button btnPlay = new Button("btnPlay", Assets.imgProgressPlay,
                Assets.imgProgressPlayPressed, 150, 10);

        // Only onClick acts; the pressed and released callbacks are deliberately empty.
        btnPlay.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                game.NextScreen();
            }
        };
        stage.addActor(btnPlay);


        Button btnMenu = new Button("btnMenu", Assets.imgProgressMenu,
                Assets.imgProgressMenuPressed, 550, 10);

        btnMenu.clickListener = new Button.ClickListener() {

            @Override
            public void onClicking(Button button) {
            }

            @Override
            public void onClickRealeased(Button button) {
            }

            @Override
            public void onClick(Button button) {
                game.BackScreen();
            }
        };
        stage.addActor(btnMenu);


        // Boxes are laid out left to right, each starting at the previous x plus its width plus
        // 40; for example, boxes 80 wide land at 40, 160, 280 and so on.
        int separation = 40;
        int x = separation;

        // Reads the weapon instances that Loading.Load stored on game, so those fields must
        // already be set when this screen is built.
        BoxToBuyWeapon boxGun = new BoxToBuyWeapon(game.gun, Assets.imgCrateGun, game);
        boxGun.x = x;
        boxGun.y = 250;
        stage.addActor(boxGun);
        x += boxGun.width + separation;

        BoxToBuyWeapon boxGun1 = new BoxToBuyWeapon(game.shotGun, Assets.imgCrateShotGun, game);
        boxGun1.x = x;
        boxGun1.y = 250;
        stage.addActor(boxGun1);
        x += boxGun1.width + separation;
        
        BoxToBuyWeapon boxGun2 = new BoxToBuyWeapon(game.m16, Assets.imgCrateM16, game);
        boxGun2.x = x;
        boxGun2.y = 250;
        stage.addActor(boxGun2);
        
        x += boxGun2.width + separation;
        BoxToBuyWeapon boxGun3 = new BoxToBuyWeapon(game.minigun, Assets.imgCrateMiniGun, game);
        boxGun3.x = x;
        boxGun3.y = 250;
        stage.addActor(boxGun3);
        
        x += boxGun3.width + separation;
        BoxToBuyWeapon boxGun4 = new BoxToBuyWeapon(game.rifle, Assets.imgCrateRifle, game);
        boxGun4.x = x;
        boxGun4.y = 250;
        stage.addActor(boxGun4);
        
        x += boxGun4.width + separation;
        // The cast binds before the division, so the amount is integer division; for example, a
        // starting health of 100.0 gives 100 / 3 = 33.
        BoxToBuyHealth boxh = new BoxToBuyHealth( (int) Config.TitoHealth / 3, Assets.imgCrateHealt, game, 1000 );
        boxh.x = x;
        boxh.y = 250;
        stage.addActor(boxh);

        

        // The initial text is replaced every frame in render.
        lblTotalMoney = new Label("", Assets.fuente, "Total $ ");
        lblTotalMoney.x = 20;
        lblTotalMoney.y = 140;
        stage.addActor(lblTotalMoney);

        lblZombiesKilled = new Label("lblZombiesKilled", Assets.fuenteProgress, "0");
        lblZombiesKilled.x = 500;
        lblZombiesKilled.y = 410;
        stage.addActor(lblZombiesKilled);

        lblHightScore = new Label("lblHightScore", Assets.fuenteProgress, "0");
        lblHightScore.x = 30;
        lblHightScore.y = 410;
        stage.addActor(lblHightScore);
        
        HealthBar h = new HealthBar(game);
        h.y = -235;
        stage.addActor(h);

        // Fills the high score from the config at construction; it is refreshed again after each
        // round by ShowProgressLastGame.
        UpdateScoresFromConfig();
    }

    /**
     * Update de score label, according to the preferences file
     */
    public void UpdateScoresFromConfig() {
        lblHightScore.setText("Max killed in one round: " + Integer.toString(Config.getConfigInt( enumConfigInt.MaxZombiesKilled)));
    }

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
        super.act(delta);
        stage.act(delta);
        // Updated before draw so money spent through a box in this frame's stage.act is shown in
        // the same frame.
        lblTotalMoney.setText("Total $ " + game.totalMoney);
        stage.draw();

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

    public void ClearZombiesKilled() {
        // Shows a dash rather than a number, for when there is no previous round to report.
        lblZombiesKilled.setText("Killed last round: -");
    }

    /**
     * The maximum is replaced only on a strictly higher count; for example, a stored 12 and a
     * round of 15 store 15, while a round of 12 leaves it. The total always grows, e.g. 40 + 15 =
     * 55.
     */
    public void ShowProgressLastGame(int zombiesKilled) {
        /* First,update the new hight score*/
        if( Config.getConfigInt(enumConfigInt.MaxZombiesKilled) < zombiesKilled )
        	Config.setConfigInt( enumConfigInt.MaxZombiesKilled, zombiesKilled);
        
        int totalKilled = Config.getConfigInt(enumConfigInt.TotalZombiesKilled) + zombiesKilled;
        Config.setConfigInt( enumConfigInt.TotalZombiesKilled , totalKilled);
        
        // Refreshes the high score label from the config values just written.
        UpdateScoresFromConfig(); 
        lblZombiesKilled.setText("Killed last round: " + Integer.toString(zombiesKilled));
    }
}
