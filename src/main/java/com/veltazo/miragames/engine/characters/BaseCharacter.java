/*
 * Adds health, a death flag and a per-object tween manager to a moving BaseObject. Each frame, act
 * first runs the movement logic and then advances the tweens. Hit subtracts damage. Once health
 * reaches zero or less, it marks the character dead and notifies the lifeCycleEvents listener if
 * one is set.
 */
package com.veltazo.miragames.engine.characters;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.game.GameEngine;

public abstract class BaseCharacter extends BaseObject {

    public interface BaseCharacterLifeCycle {
        void onDie(BaseCharacter baseCharacter);

    }

    public float health;
    public boolean death;
    public BaseCharacterLifeCycle lifeCycleEvents;
    public TweenManager tweenManager;

    public BaseCharacter(GameEngine gameEngine, float speed, float speedToIncrease, float timeToReachSpeedIncrease, float health) {
        super(gameEngine, speed, speedToIncrease, timeToReachSpeedIncrease);
        this.health = health;

        // Pooling and the Actor accessor are set up in every constructor, so tweens on actors can
        // run whichever character is built first.
        Tween.enablePooling(true);
        Tween.registerAccessor(Actor.class, new ActorAccessor());
        tweenManager = new TweenManager();

    }

    /**
     * Places the character at x = -100 and clears death; health is left as it is.
     */
    public void Reset() {
        this.x = -100;
        this.death = false;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Delta is in seconds and the tween manager gets whole milliseconds; the cast truncates,
        // so 0.0167 s becomes 16.
        tweenManager.update((int) (1000 * delta));
    }

    public void Hit(float damage) {
        health = health - damage;
        if (health <= 0) {
            death = true;
            if (this.lifeCycleEvents != null)
                this.lifeCycleEvents.onDie(this);
        }
    }

    public abstract void PullTrigger();

    public abstract void ReleaseTrigger();

}
