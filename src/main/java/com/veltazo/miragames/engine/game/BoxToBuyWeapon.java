/*
 * Shop item that trades accumulated money for ammunition of one FireWeapon: clicking the box
 * charges weapon.cost and adds weapon.cantToBuy to bulletsLeft, while act keeps a count label in
 * step with the bullets left.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.Button;
import com.veltazo.miragames.engine.weapons.FireWeapon;

/**
 * caja con su precio para comprar municion de un arma con el dinero acumulado
 */

public class BoxToBuyWeapon extends Group{

	public Button btnBox;
	public Label lblCost;
	public Label lblCant;

	public MainClass game;

	public FireWeapon weapon;

	public BoxToBuyWeapon(FireWeapon weapon,Sprite imgBox, MainClass game) {
		this.weapon = weapon;
		this.game = game;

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
		// The count label stays at y 0, under the box raised to y 25, and its text is replaced
		// every frame in act.
		lblCant = new Label("", Assets.fuente, "0");
		addActor(lblCant);

		lblCost = new Label("", Assets.fuente, "$ " + weapon.cost);
		addActor(lblCost);
		lblCost.y = btnBox.y + btnBox.height + 5;

		width = imgBox.getWidth();


	}

	protected void ClickToBuy() {

			if (canBuy(weapon.cost)) {
				weapon.bulletsLeft += weapon.cantToBuy;
				Assets.playSound(Assets.sndHealthPickUp);

			}

	}
	/**
	 * Deducts the cost as a side effect whenever the purchase is allowed, so calling it is the
	 * purchase itself; e.g. 30 money and cost 30 leave 0 and return true.
	 */
	private boolean canBuy(int cost) {

		if (game.totalMoney - cost >= 0) {
			game.totalMoney -= cost;
			return true;
		}else {
			return false;
		}

	}


	@Override
	public void act(float delta) {
		super.act(delta);

		lblCant.setText("" + weapon.bulletsLeft);
	}


}
