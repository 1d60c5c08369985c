package com.veltazo.miragames.zombieMassacre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.game.BoxToBuyHealth;
import com.veltazo.miragames.engine.game.BoxToBuyWeapon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop on the Progress screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	private Driver Shop(int money, int health) {
		Driver d = new Driver();
		d.Wait(0.1f);
		d.Tap(d.game().menu.stage.findActor("btnResume"));
		d.game().totalMoney = money;
		d.game().health = health;
		return d;
	}

	private Actor Box(Driver d, Class<?> type, int index) {
		// index-- == 0 counts the matches down, so 1 gives the second box of that type; null when
		// there are fewer.
		for (Actor a : d.game().progress.stage.getActors())
			if (type.isInstance(a) && index-- == 0)
				return type == BoxToBuyWeapon.class ? ((BoxToBuyWeapon) a).btnBox : ((BoxToBuyHealth) a).btnBox;
		return null;
	}

	@Test
	public void buyingAmmoAddsItsBulletsForItsCostUnlessTheMoneyIsShort() {
		Driver d = Shop(500, 100);
		MainClass game = d.game();
		d.Tap(Box(d, BoxToBuyWeapon.class, 1));
		assertEquals(game.shotGun.cantToBuy, game.shotGun.bulletsLeft);
		assertEquals(500 - game.shotGun.cost, game.totalMoney);
		assertTrue(d.Labels().contains("Total $ " + (500 - game.shotGun.cost)));
		assertTrue(d.Labels().contains("" + game.shotGun.cantToBuy));
		// With 500 to start, the test expects this second purchase to be refused, which needs what
		// is left to be below the cost.
		d.Tap(Box(d, BoxToBuyWeapon.class, 1));
		assertEquals(game.shotGun.cantToBuy, game.shotGun.bulletsLeft);
		assertEquals(500 - game.shotGun.cost, game.totalMoney);
	}

	@Test
	public void healthIsBoughtOnlyBelowTheMaximumAndCappedThere() {
		Driver d = Shop(2500, (int) Config.TitoHealth);
		MainClass game = d.game();
		// At full health the purchase is refused and the money stays 2500.
		d.Tap(Box(d, BoxToBuyHealth.class, 0));
		assertEquals(2500, game.totalMoney);
		game.health = 90;
		// From 90 the health is filled to the maximum and does not pass it, for 1000: 2500 becomes
		// 1500.
		d.Tap(Box(d, BoxToBuyHealth.class, 0));
		assertEquals((int) Config.TitoHealth, game.health);
		assertEquals(1500, game.totalMoney);
		game.health = 10;
		// From 10 a purchase adds a third of the maximum, e.g. 43 if the maximum is 100, for 1000:
		// 1500 becomes 500.
		d.Tap(Box(d, BoxToBuyHealth.class, 0));
		assertEquals(10 + (int) Config.TitoHealth / 3, game.health);
		assertEquals(500, game.totalMoney);
		// With 500 left the purchase is refused and nothing changes.
		d.Tap(Box(d, BoxToBuyHealth.class, 0));
		assertEquals(10 + (int) Config.TitoHealth / 3, game.health);
		assertEquals(500, game.totalMoney);
	}
}
