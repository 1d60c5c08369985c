/*
 * Base class for every screen: it holds the stage, the app reference and a tween manager. Each
 * constructor call enables tween pooling and registers ActorAccessor for Actor, and act advances
 * the tweens.
 */
package com.veltazo.miragames.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.ActorAccessor;

/**
 * Screen is the basic screen needed , to make diferents screens
 * like Menu, Loading, Level 1, Level 2, etc.
 */
public abstract class Screen {

    public Image imgBack;
    public Stage stage;
    public MainClass game;
    public TweenManager tweenManager;

    public Screen(MainClass app) {
        game = app;
        Tween.enablePooling(true);
        Tween.registerAccessor(Actor.class, new ActorAccessor());
        tweenManager = new TweenManager();
    }

    public void act(float delta) {
        // Converts seconds to whole milliseconds, truncating; for example, 0.0167 s becomes 16.
        tweenManager.update((int) (delta * 1000));
    }

    public abstract void render();
}
