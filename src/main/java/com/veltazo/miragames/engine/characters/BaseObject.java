/*
 * Gives scene2d groups horizontal movement. Move picks a direction and starts moving, and StopMove
 * halts it. act advances x each frame by a speed-derived pixel amount, but only once any pause set
 * by StopFor has elapsed. Speed can ramp toward a target over a set time, and a change of
 * direction resets it to the original speed and notifies the events listener. getRectangle returns
 * bounds whose position is summed through every parent group, and subclasses supply the drawing
 * for each facing.
 */
package com.veltazo.miragames.engine.characters;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.UnitConverter;
import com.veltazo.miragames.engine.game.GameEngine;

public abstract class BaseObject extends Group {

    public interface ObjectBaseEvents {
        void OnDirectionChanged(BaseObject baseObject);
    }

    private float speed;
    public DIRECTIONS direction;
    public boolean isMoving;
    private boolean directionChanged;

    private float speedToIncrease;
    private float timeToReachSpeedIncrease;
    public float speedOriginal;
    public float acumToMoveInPixels;
    public boolean stoped;
    public float stopFor;
    public float stopedFor;
    public GameEngine gameEngine;
    public ObjectBaseEvents events;

    public BaseObject(GameEngine gameEngine, float speed, float speedToIncrease, float timeToReachSpeedIncrease) {
        this(gameEngine,speed);
        this.speedToIncrease = speedToIncrease;
        this.timeToReachSpeedIncrease = timeToReachSpeedIncrease;
    }
    public BaseObject(GameEngine gameEngine, float speed) {
        this.gameEngine = gameEngine;
        setSpeed(0);
        this.directionChanged = false;
        this.speed = speed;
        this.speedOriginal = speed;
        // Starts paused with a zero-length pause, so the first act while moving clears it at once
        // because 0 >= 0.
        StopFor(0);
    }

    public void StopFor(float time) {
        this.stopFor = time;
        this.stopedFor = 0;
        this.stoped = true;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void Move(DIRECTIONS direction) {
        if (this.isMoving == false)
            this.isMoving = true;
        if (this.direction != direction) {
            if (events != null)
                events.OnDirectionChanged(this);
            if (isMoving)
                this.speed = this.speedOriginal; //if change direction set original speed
        }
        this.direction = direction;
    }

    public void StopMove() {
        this.isMoving = false;
        this.direction = DIRECTIONS.WITH_OUT_DIRECTION;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (this.isMoving == true) {
            //stoped
            if (stoped) {
                stopedFor += delta;
                // Example: after StopFor(0.15) with delta 0.1, the first frame (0.1) stays paused
                // and the second (0.2) resumes and moves in that same frame.
                if (stopedFor >= stopFor) {
                    stoped = false;
                }
            }
            if (!stoped) {
                // speed accelerate
                if (this.speed > 0 && this.speedToIncrease > 0 && this.speed < this.speedToIncrease) {
                    // Only runs when both speed and target are positive, so a zero target never
                    // reaches the division by a zero time. Example: target 10, time 2, delta 0.5
                    // adds 2.5 per frame, and the last step can pass the target.
                    this.speed += (this.speedToIncrease * delta) / this.timeToReachSpeedIncrease;
                }

                float pixelsToMove = UnitConverter.ConvertToPixelsFromTime(speed, delta);
                acumToMoveInPixels += pixelsToMove;
                // The accumulated pixels are applied and cleared in one frame. Only RIGHT and LEFT
                // change x, any other direction discards the amount, and a null direction lets it
                // build up.
                if (acumToMoveInPixels != 0 && direction != null) {
                    switch (direction) {
                        case RIGHT:
                            this.x += acumToMoveInPixels;
                            break;
                        case LEFT:
                            this.x -= acumToMoveInPixels;
                            break;
                        default:
                            break;
                    }
                    acumToMoveInPixels = 0;
                }
            }
        }
    }

    public Rectangle getRectangle() {
        Vector2 out = new Vector2();
        GetXY(this, out);
        return new Rectangle(out.x, out.y, width, height);
    }

    /**
     * Adds this group's offset, then recurses to each parent, so out must start at zero; for
     * example, x 10 inside a parent at 100 gives 110.
     */
    public void GetXY(Group grp, Vector2 out) {
        out.x += grp.x;
        out.y += grp.y;
        // recursive call to all the parents
        if (grp.parent != null) {
            GetXY(grp.parent, out);
        }
    }

    public abstract void drawRight(boolean justChangedDirection);

    public abstract void drawLeft(boolean justChangedDirection);

    public abstract void drawWithOutMove(boolean justChangedDirection);

    public abstract void flipImages();

}
