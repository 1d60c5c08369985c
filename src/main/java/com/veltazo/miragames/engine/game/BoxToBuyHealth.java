/*
 * Shop item that trades accumulated money for health: a clickable box with its price shown above
 * it, whose click runs ClickToBuy to charge game.totalMoney and raise game.health toward
 * Config.TitoHealth.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.Button;

/** 
 * caja con su precio para comprar vida con el dinero acumulado
 */

public class BoxToBuyHealth extends Group{

	public Button btnBox;
	public Label lblCost;

	public MainClass game;

	public int cost;

	public float health;

	public BoxToBuyHealth(float health,Sprite  imgBox, MainClass game,int cost) {
		this.cost = cost;
		this.game = game;
		this.health = health;

		btnBox = new Button("", imgBox, 0, 0);
		btnBox.clickListener = new Button.ClickListener() {

			@Override
			public void onClicking(Button btn) {
				
			}

			@Override
			public void onClickRealeased(Button btn) {
				
			}

			@Override
			public void onClick(Button btn) {
				ClickToBuy();
			}
		};
		addActor(btnBox);

		btnBox.y = 25;

		lblCost = new Label("", Assets.fuente, "$ " + cost);
		addActor(lblCost);
		// The price sits 5 px above the box; a 40 px box at y 25 puts it at y 70.
		lblCost.y = btnBox.y + btnBox.height + 5;

		width = imgBox.getWidth();


	}

	protected void ClickToBuy() {

		// Buys only below full health; the whole cost is charged even when the gain is clamped,
		// e.g. max 100, health 90 and a 25 box give 115, stored as 100.
		if (game.health < Config.TitoHealth) {
			if (canBuy(cost)) {
				Assets.playSound(Assets.sndHealthPickUp);
				game.totalMoney -= cost;
				game.health += health;
				if (game.health > Config.TitoHealth) {
					game.health = (int) Config.TitoHealth;
				}
			}
		}


	}
	private boolean canBuy(int cost) {

		// An exact balance is enough: 50 money buys a 50 box and leaves 0.
		return game.totalMoney - cost >= 0;

	}


	@Override
	public void act(float delta) {
		super.act(delta);

	}


}
