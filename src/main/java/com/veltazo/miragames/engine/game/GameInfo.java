/*
 * Draws the in-game HUD as a screen-sized scene2d group: a health bar, kill count, total money,
 * ammo count and a combo panel. Its act runs each frame and copies the current values from
 * GameEngine and view.game into the labels. The placeholder texts set in the constructor show only
 * until the first act.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.weapons.FireWeapon;

public class GameInfo extends Group
{
	private GameEngine game;

	private HealthBar healthBar;
	private Label lblZombieCount;
	private Label lblTotalMoney;
	private Label lblBulletsCount;

	private Group grpCombo;
	private Image imgIndicatorCombo;
	private float indicatorComboWidth;
	private float indicatorComboInitX;
	private Label lblComboCount;

	public GameInfo(GameEngine game)
	{
		this.game = game;
		this.width = Config.screenWith;
		this.height = Config.screenHeight;

		healthBar = new HealthBar(game.view.game);
		this.addActor(healthBar);

		Group grpZombieCount = new Group("zombieCount");
		this.addActor(grpZombieCount);

			Image img = new Image("imgZombieHead", Assets.imgControlHeadZombie);
			img.x = 690f;
			img.y = 400f;
			grpZombieCount.addActor(img);
	
			lblZombieCount = new Label("lblZombieCount", Assets.fuente, "0");
			lblZombieCount.x = 750f;
			lblZombieCount.y = 410f;
			grpZombieCount.addActor(lblZombieCount);
			
			lblTotalMoney = new Label("", Assets.fuente, "Total $ ");
			lblTotalMoney.x = 450f;
			lblTotalMoney.y = 450f;
			addActor(lblTotalMoney);

		Group grpBullets = new Group("bullets");
		this.addActor(grpBullets);

			lblBulletsCount = new Label("lblBulletsCount", Assets.fuente, "250");
			lblBulletsCount.x = 70f;
			lblBulletsCount.y = 350f;
			grpBullets.addActor(lblBulletsCount);

		grpCombo = new Group("combo");
		this.addActor(grpCombo);

			imgIndicatorCombo = new Image("indicatorCombo", Assets.imgControlIndicatorCombo);
			// The image's full width is kept so the bar can be rescaled from it on every frame.
			this.indicatorComboWidth = imgIndicatorCombo.width;
			this.indicatorComboInitX = 609f;
			imgIndicatorCombo.x = indicatorComboInitX;
			imgIndicatorCombo.y = 300f;
			grpCombo.addActor(imgIndicatorCombo);
	
			lblComboCount = new Label("lblComboCount", Assets.fuenteProgress, "COMBO KILL: 156");
			lblComboCount.x = 609f;
			lblComboCount.y = 320f;
			grpCombo.addActor(lblComboCount);
	}

	@Override
	public void act(float deltaTime)
	{
		super.act(deltaTime);

		lblZombieCount.setText(Integer.toString(game.getZombiesKilled()));

		// Fire weapons show their bulletsLeft; any other weapon shows a hint instead.
		if (game.view.tito.weapon instanceof FireWeapon)
		{
			lblBulletsCount.setText(Integer.toString(((FireWeapon) game.view.tito.weapon).bulletsLeft));
		}
		else
		{
			lblBulletsCount.setText("<- tap to switch");
		}

		if (game.isInCombo)
		{
			grpCombo.visible = true;

			lblComboCount.setText("Kill combo: " + game.comboKillsCount);

			// The bar shrinks from full width to 0 across the combo window while its right edge
			// stays fixed. Example: with width 200, a 2 s window and 0.5 s since the last kill,
			// the width is 150 and x shifts right by 50.
			imgIndicatorCombo.width = indicatorComboWidth - ((game.timeRemainingCombo() * indicatorComboWidth) / Config.SecondsToAllowCombo);
			imgIndicatorCombo.x = indicatorComboInitX + (indicatorComboWidth - imgIndicatorCombo.width);
		}
		else
		{
			grpCombo.visible = false;
			// Restoring the full width here makes the next combo start with a full bar.
			imgIndicatorCombo.width = indicatorComboWidth;
		}
		lblTotalMoney.setText("Total $ " + game.view.game.totalMoney);
	}

}
