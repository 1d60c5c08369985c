package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.BaseObject;

/**
 * se debe poner en un grupo junto con el suelo para que haga el scroll y la imagen se vea proyectada
 * Sirve para crear fondos infinitos en 2d estilo mario
 */

public class BackGroundPart extends BaseObject{
	
	Group grpNormal;
	
	Group grpInvert;
	
	boolean showingNormal;
	
	public BackGroundPart(GameEngine gameEngine,float movRelativeToGround,Sprite [] arrImgs, Sprite [] arrImgsInvert) {
		super(gameEngine, movRelativeToGround);
		
		grpNormal = new Group();
		int x =0;
		int ancho = 0;
		for (int i = 0; i < arrImgs.length; i++) {
			Image image = new Image("", arrImgs[i]);
			image.x = x;
			image.y = 0;
			grpNormal.addActor(image);
			
			// ancho adds each full width, but each image overlaps the previous one by a pixel, so
			// the strip ends n-1 pixels short: three 100-wide sprites sit at 0, 99 and 198 and end
			// at 298, while ancho is 300.
			ancho += arrImgs[i].getWidth();
			x += arrImgs[i].getWidth() -1;// le quito un pixel para que no se vea raya entre imagen e imagen
		}
		// establecemos el tamaño manualmente por que la medida del grupo posiblemente no sea la correcta ya
		// que el tamaño se mide al mostrarlo en pantalla y aqui aun no se ve
		// y sin saber el tamaño exacto del grupo, no sabemos cuandi intercalar las partes
		grpNormal.width = ancho;
		
		grpInvert = new Group();
		ancho = 0;
		x=0;
		for (int i = 0; i < arrImgsInvert.length; i++) {
			Image image = new Image("", arrImgsInvert[i]);
			image.x = x;
			image.y = 0;
			grpInvert.addActor(image);
			
			ancho += arrImgsInvert[i].getWidth();
			x += arrImgsInvert[i].getWidth() -1;// le quito un pixel para que no se vea raya entre imagen e imagen
		}
		// establecemos el tamaño manualmente por que la medida del grupo posiblemente no sea la correcta ya
		// que el tamaño se mide al mostrarlo en pantalla y aqui aun no se ve
		// y sin saber el tamaño exacto del grupo, no sabemos cuandi intercalar las partes
		grpInvert.width = ancho;
		
		addActor(grpNormal);
		grpInvert.x = grpNormal.x + grpNormal.width -10; // el -10 es para que se intercalen las imagenes y no se vea hueco entre ambas
		addActor(grpInvert);
		showingNormal = true;
		
		
	}
	
	
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		boolean isInNorm;
		boolean isInInv;
		
		// Adding x turns each group's local position into its position on this object's parent.
		isInNorm = gameEngine.view.IsInViewPort(x+grpNormal.x, grpNormal.y, grpNormal.width, grpNormal.height);
		isInInv = gameEngine.view.IsInViewPort(x+grpInvert.x, grpInvert.y, grpInvert.width, grpInvert.height);
		
		// Facing right, a strip that has left the view behind the camera centre is moved to follow
		// the other one.
		if (gameEngine.view.tito.directionLooking == DIRECTIONS.RIGHT ) {
			if (!isInNorm) {
				if (x + grpInvert.x < gameEngine.view.cam.position.x) {
					grpNormal.x = grpInvert.x + grpInvert.width -10;
				}
			}
			if (!isInInv) {
				if (x + grpNormal.x < gameEngine.view.cam.position.x) {
					grpInvert.x = grpNormal.x + grpNormal.width -10;
				}
			}
		}
		else {
			// Facing left, the hidden strip goes in front of the other; with both widths W, its x
			// becomes the other's x - W + 10.
			if (!isInInv) {
				if (x + grpNormal.x > (gameEngine.view.cam.position.x - Config.screenWith)) {
					grpInvert.x = grpNormal.x - grpNormal.width +10;
				}
			}
			if (!isInNorm) {
				if (x + grpInvert.x > (gameEngine.view.cam.position.x - Config.screenWith)) {
					grpNormal.x = grpInvert.x - grpInvert.width +10;
				}
			}
		}
		
	}



	@Override
	public void drawLeft(boolean stand) {
		
	}



	@Override
	public void drawRight(boolean stand) {
		
	}



	@Override
	public void drawWithOutMove(boolean stand) {
		
	}



	@Override
	public void flipImages() {
		
		
	}



	
	
	
	

}
