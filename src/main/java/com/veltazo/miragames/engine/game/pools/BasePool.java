/*
 * Wraps the libGDX Pool so that each object handed out by obtain is listed in usedItems until free
 * takes it out of that list and off the stage and then returns it for reuse.
 */
package com.veltazo.miragames.engine.game.pools;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.veltazo.miragames.engine.game.GameEngine;

public abstract class BasePool<T> extends Pool<T> {

	public GameEngine game;
	
	public Array<T> usedItems = new Array<T>();
	
	public BasePool(GameEngine game) {
		super();
		this.game = game;
	}

	@Override
	public T obtain() {
		T freeObj = super.obtain();
		usedItems.add(freeObj);
		return freeObj;
	}
	
	@Override
	public void free(T object) {
		usedItems.removeValue(object, false);
		// The cast requires every pooled type to be a scene2d Actor; any other object throws
		// ClassCastException here.
		game.view.stage.removeActor((Actor)object);
		super.free(object);
	}
	
}
