/*
 * A car that drives right at Config.CarSpeed with no acceleration while its two wheels spin on an
 * endless tween loop. Each frame it moves, advances the wheel tweens and re-asserts direction
 * RIGHT. It then removes itself from the stage once it is out of view past the camera's x;
 * otherwise it runs the engine's collision check against itself.
 */
package com.veltazo.miragames.engine.characters;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.game.GameEngine;

public class Car extends BaseObject {
    public Image imgCar;
    public Image imgWheelFront, imgWheelBack;
    public TweenManager tweenManager;

    public Car(GameEngine gameEngine) {
        super(gameEngine, Config.CarSpeed);

        this.imgCar = new Image("", Assets.imgCar);
        this.addActor(this.imgCar);

        this.imgWheelBack = new Image("", Assets.imgCarWheel);
        // Wheel offsets are relative to the car body image.
        this.imgWheelBack.x = 48;
        this.imgWheelBack.y = 3;
        this.addActor(this.imgWheelBack);

        this.imgWheelFront = new Image("", Assets.imgCarWheel);
        this.imgWheelFront.x = 263;
        this.imgWheelFront.y = 3;
        this.addActor(this.imgWheelFront);


        // wheels animation
        int timeMilis = 400;

        Tween.enablePooling(true);
        Tween.registerAccessor(Actor.class, new ActorAccessor());
        this.tweenManager = new TweenManager();


        // Both wheels rotate in parallel over 400 ms with Quad.IN easing, and the sequence repeats
        // forever with no pause between loops.
        Timeline timeLineBackWheel = Timeline.createSequence()
                .beginParallel()

                .push(Tween.to(this.imgWheelBack, ActorAccessor.ROTATION, timeMilis)
                        .ease(Quad.IN)
                        .target(-3600, 0)
                        .delay(0)
                )
                .push(Tween.to(this.imgWheelFront, ActorAccessor.ROTATION, timeMilis)
                        .ease(Quad.IN)
                        .target(-3600, 0)
                        .delay(0)
                )
                .end().repeat(Tween.INFINITY, 0);
        timeLineBackWheel.start(this.tweenManager);
        // Size comes from the body image, so the viewport and collision checks use the car's full
        // extent.
        this.width = this.imgCar.width;
        this.height = this.imgCar.height;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        this.tweenManager.update((int) (delta * 1000));

        // After the first call the direction is unchanged, so BaseObject.Move neither resets speed
        // nor fires the listener.
        this.Move(DIRECTIONS.RIGHT);

        // The x test keeps a car that is still off screen to the left of the camera from being
        // removed before it drives into view.
        if (!this.gameEngine.view.IsInViewPort(x, y, width, height) && x > this.gameEngine.view.cam.position.x) {
            this.gameEngine.view.stage.removeActor(this);
        } else {
            this.gameEngine.checkColition(this, 1000, 0, 1000);

        }


    }

    /**
     * The car has a single facing, so the drawing hooks do nothing.
     */
    @Override
    public void drawRight(boolean justChangedDirection) {

    }

    @Override
    public void drawLeft(boolean justChangedDirection) {

    }

    @Override
    public void drawWithOutMove(boolean justChangedDirection) {

    }

    @Override
    public void flipImages() {

    }
}
