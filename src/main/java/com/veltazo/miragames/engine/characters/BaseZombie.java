/*
 * A zombie enemy, built from leg, arm, body and head images held in a body group, that chases Tito
 * and bites him. act moves it and advances the injury, head-explode and death effects. While
 * alive, it either bites (blood frames, weapon damage, standing still) or turns toward Tito, and
 * it is kept inside the stage width. Hit pauses movement and drops blood; the killing hit pays
 * money, counts the kill, plays a death sound and swaps the body for the death animation.
 * Subclasses create the melee weapon and the death and head-explode animations.
 */
package com.veltazo.miragames.engine.characters;

import aurelienribon.tweenengine.Timeline;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.Rnd;
import com.veltazo.miragames.engine.characters.actions.AnimationWalk;
import com.veltazo.miragames.engine.characters.animations.ZombieDeathAnimationBase;
import com.veltazo.miragames.engine.characters.animations.ZombieHeadExplodeBase;
import com.veltazo.miragames.engine.characters.animations.ZombieInjury;
import com.veltazo.miragames.engine.characters.objects.BloodFloorManager;
import com.veltazo.miragames.engine.game.GameEngine;
import com.veltazo.miragames.engine.weapons.MeleeWeapon;

public abstract class BaseZombie extends BaseCharacter {

    public Group body; //character body

    public Image imgLegRight, imgLegLeft, imgArmRight, imgArmLeft, imgBody, imgHead;
    protected ZombieDeathAnimationBase animationDeath;
    protected ZombieInjury animationInjury;

    protected ZombieHeadExplodeBase animationHeadExplode;

    protected Timeline animationArmsWalk;
    public int money;
    protected Image imgDeath;
    // Blood bite animation
    protected Image imgBloodBite;
    protected Animation bloodAnimationRight;
    protected Animation bloodAnimationLeft;
    protected float bloodAnimationTimer;

    /**
     * Becomes the speed on the killing hit; BaseObject only ramps positive speeds, so this value
     * stays fixed.
     */
    protected float speedWhenDeath = -5.0f;

    /**
     * Last facing; Move never stores WITH_OUT_DIRECTION here, so idle and death drawing keep the
     * last side.
     */
    public DIRECTIONS directionLooking = DIRECTIONS.RIGHT;

    protected MeleeWeapon baseWeapon;


    protected AnimationWalk animationWalk;

    protected Image imgHeadExplode;

    protected Image imgInjury;

    public BaseZombie(
            GameEngine gameEngine,
            float health,
            Sprite imgZombieLeg,
            Sprite imgZombieArm,
            Sprite imgZombieBody,
            float speed,
            int money
    ) {
        // A zero target speed and zero ramp time turn off acceleration in BaseObject.
        super(gameEngine,speed, 0, 0, health);

        this.money = money;

        // Zombie complete aspect

        body = new Group("Body");
        // BLOOD BITE
        this.imgBloodBite = new Image("bloodBite",Assets.imgZombieBiteBloodRight[0]);
        this.addActor(this.imgBloodBite);
        this.bloodAnimationRight = new Animation(0.1f, Assets.imgZombieBiteBloodRight);
        this.bloodAnimationLeft = new Animation(0.1f, Assets.imgZombieBiteBloodLeft);
        this.bloodAnimationTimer = 0;
        // LEG
        this.imgLegRight = new Image("zombie1LegRight",imgZombieLeg);
        body.addActor(this.imgLegRight);

        this.imgLegLeft = new Image("zombie1LegLeft",imgZombieLeg);
        body.addActor(this.imgLegLeft);


        // ARM
        this.imgArmRight = new Image("zombie1ArmRight",imgZombieArm);
        body.addActor(this.imgArmRight);

        this.imgBody = new Image("zombie1Body",imgZombieBody);
        body.addActor(this.imgBody);


        // HEAD
        this.imgInjury = new Image("Injury",Assets.imgZombieHeadInjuryRight[0]);
        this.addActor(this.imgInjury);

        this.imgHead = new Image("zombie1Head",Assets.imgZombie1HeadsRight[0]);
        body.addActor(this.imgHead);


        // ARM
        this.imgArmLeft = new Image("zombie1ArmLeft",imgZombieArm);
        body.addActor(this.imgArmLeft);

        // Death Animation container
        this.CreateAnimationDeath();

        this.animationWalk = new AnimationWalk(this.tweenManager, this.imgLegLeft, this.imgLegRight, this);
        this.animationWalk.angle = 30;
        this.animationWalk.timeMilis = 800;

        this.imgHeadExplode = new Image("HeadExplode",Assets.imgZombieHeadExplode[0]);
        this.imgHeadExplode.y = 80;
        this.addActor(this.imgHeadExplode);
        this.CreateAnimationZombieHeadExplode();

        this.direction = DIRECTIONS.RIGHT;
        // drawRight and CreateMeleeWeapon are subclass methods called during construction, before
        // the subclass's own field initializers have run.
        this.drawRight(false);
        CreateMeleeWeapon();

        this.animationInjury = new ZombieInjury(this.imgHead);

        // Reset sets imgDeath's visibility, so CreateAnimationDeath earlier in the constructor
        // must have assigned it. Reset also adds body after the blood bite, injury and
        // head-explode images, and imgDeath is added after that.
        Reset();

        this.addActor(imgDeath);

    }

    @Override
    public void act(float delta) {
        // Position before moving, restored at the end if this frame's step leaves the stage.
        float x = this.x;
        super.act(delta);
        // CALL TWEEN FOR INJURY ANIMATION
        this.animationInjury.act(delta, this.directionLooking);

        if (this.animationInjury.started == true) {
            this.imgInjury.region = this.animationInjury.image;
            this.imgInjury.visible = true;
        } else {
            this.imgInjury.visible = false;
        }

        // Head explode
        this.animationHeadExplode.act(delta);
        if (this.animationHeadExplode.started == true) {
            this.imgHeadExplode.region = this.animationHeadExplode.image;
            this.imgHeadExplode.visible = true;
        } else
            this.imgHeadExplode.visible = false;

        // The death image is only made visible here; Reset hides it again.
        this.animationDeath.act(delta, this.directionLooking, this.imgDeath);
        if (this.animationDeath.started)
            this.imgDeath.visible = true;
        // Dead zombies neither bite nor chase; the bite-zone test decides between the two.
        if (!this.death) {
            //check if is near to Tito
            boolean biting = this.CheckTitoToBite();
            // The blood frames loop at 0.1 s each, driven by a timer that only advances while
            // biting.
            if (biting) {
                this.imgBloodBite.visible = true;
                this.bloodAnimationTimer += delta;
                if (this.directionLooking == DIRECTIONS.RIGHT)
                    this.imgBloodBite.region = this.bloodAnimationRight.getKeyFrame(this.bloodAnimationTimer, true);
                else if (this.directionLooking == DIRECTIONS.LEFT)
                    this.imgBloodBite.region = this.bloodAnimationLeft.getKeyFrame(this.bloodAnimationTimer, true);

                // Damage is dealt only while the weapon's hit count is below its limit, and the
                // count only rises here.
                if (this.baseWeapon.peopleHited < this.baseWeapon.howManyPeopleCanHit) {
                    //Hit
                    this.gameEngine.view.tito.Hit(this.baseWeapon.damage);
                    this.baseWeapon.peopleHited++;
                }
                // Stops the zombie in place and stops the walk animation while biting.
                this.Move(DIRECTIONS.WITH_OUT_DIRECTION);

            } else {
                this.imgBloodBite.visible = false;
                // Example: Tito at 100 and the zombie at 98 gives 2, which is not above 3, so the
                // zombie goes LEFT. Move is only called on a change, so the walk animation isn't
                // restarted every frame.
                if ((this.gameEngine.view.tito.x - this.x) > 3) {
                    if (this.direction != DIRECTIONS.RIGHT)
                        this.Move(DIRECTIONS.RIGHT);

                } else {
                    if (this.direction != DIRECTIONS.LEFT)
                        this.Move(DIRECTIONS.LEFT);
                }

            }


            // Get colition with tito
            if (this.baseWeapon != null) {
                if (biting)
                    this.baseWeapon.PullTrigger();
                this.baseWeapon.act(delta);
            }

            //Check if zombie is inside World bounds
            if ((this.x + this.width >= Config.stageWidth && this.direction == DIRECTIONS.RIGHT) || (this.x <= 0 && this.direction == DIRECTIONS.LEFT)) {
                // Example: moving LEFT and reaching x <= 0 reverts to the pre-frame x, so the
                // zombie stalls at the edge.
                this.x = x;
            }
        }

    }

    /**
     * Builds a thin bite zone in front of the zombie from its own bounds. Facing right, it is 25
     * px wide and starts 65 px past x (x 100 gives 165 to 190); facing left, it is 5 px wide and
     * starts 18 px before x. Returns whether the zone overlaps Tito's rectangle.
     */
    private boolean CheckTitoToBite() {
        Rectangle recThis = this.getRectangle();
        Rectangle recTito = this.gameEngine.view.tito.getRectangle();
        if (this.directionLooking == DIRECTIONS.RIGHT) {
            recThis.x += 65;
            recThis.width = 25;
        } else if (this.directionLooking == DIRECTIONS.LEFT) {
            recThis.x -= 18;
            recThis.width = 5;
        }
        return Intersector.intersectRectangles(recThis, recTito);
    }

    /**
     * The change is measured against directionLooking, not direction. RIGHT and LEFT redraw only
     * when the facing flips, then move and start the walk. Any other value stops the zombie only
     * if it is moving, so repeated stop calls do nothing.
     */
    @Override
    public void Move(DIRECTIONS direction) {
        boolean justChangedDirection = (this.directionLooking != direction);


        if (direction != DIRECTIONS.WITH_OUT_DIRECTION && this.directionLooking != direction)
            this.directionLooking = direction;

        switch (direction) {

            case RIGHT:
                if (justChangedDirection == true)
                    this.drawRight(justChangedDirection);
                super.Move(this.directionLooking);
                this.animationWalk.StartWalkAnimations(true);
                break;
            case LEFT:
                if (justChangedDirection == true)
                    this.drawLeft(justChangedDirection);
                super.Move(this.directionLooking);
                this.animationWalk.StartWalkAnimations(true);
                break;
            default:
                if (this.isMoving == true) {
                    this.drawWithOutMove(justChangedDirection);
                    this.StopMove();
                    this.animationWalk.StartWalkAnimations(false);
                }
                break;
        }
    }



    @Override
    public void drawWithOutMove(boolean justChangedDirection) {
        if (this.directionLooking == DIRECTIONS.LEFT) {
            this.drawLeft(false);
        } else if (this.directionLooking == DIRECTIONS.RIGHT) {
            this.drawRight(false);
        }
        if (baseWeapon != null)
            baseWeapon.drawWithOutMove(justChangedDirection);

    }

    @Override
    public void flipImages() {
        // Flips the legs and body horizontally but not the arms or head; flip toggles, so a second
        // call restores them.
        this.imgLegRight.region.flip(true, false);
        this.imgLegLeft.region.flip(true, false);
        this.imgBody.region.flip(true, false);
    }

    @Override
    public Rectangle getRectangle() {
        // Uses local x and y only, unlike BaseObject's parent-summed version. Height stacks the
        // head, leg and body, and width adds the body and one arm.
        Rectangle rec = new Rectangle();
        rec.x = x;
        rec.y = y;
        rec.height = this.imgHead.height + this.imgLegLeft.height + this.imgBody.height;
        rec.width = this.imgBody.width + this.imgArmLeft.width;
        return rec;
    }

    @Override
    public void Reset() {
        super.Reset();
        // Undoes the death state from Hit by hiding the death image, restoring its alpha and
        // putting body back.
        this.imgDeath.visible = false;
        this.addActor(body);
        this.imgDeath.color.a = 1;
    }

    @Override
    public void Hit(float damage) {
        // The death guard means money, the kill count and the death effects happen once per life.
        if (!death) {
            this.health = this.health - damage;
            // Briefly pauses movement on every hit.
            this.StopFor(0.15f);
            BloodFloorManager.getInstance().ShowBlood(false, this.directionLooking, x, y);
            if (health <= 0) {
                this.gameEngine.view.game.totalMoney += this.money;

                // Rnd.GetInt's result picks one of the two death sounds; any other value plays
                // none.
                int what = Rnd.GetInt(1, 2);
                switch (what) {
                    case 1:
                        Assets.playSound(Assets.sndZDeath1);
                        break;
                    case 2:
                        Assets.playSound(Assets.sndZDeath2);
                        break;
                }
                this.gameEngine.incrementZombiesKilled();
                this.death = true;
                BloodFloorManager.getInstance().ShowBlood(true, this.directionLooking, x, y);
                // Comes before setSpeed because a direction change inside BaseObject.Move resets
                // speed to the original, which would overwrite speedWhenDeath.
                this.Move(this.directionLooking); //set last look direction
                this.setSpeed(speedWhenDeath);
                this.animationHeadExplode.Start();
                this.imgBloodBite.visible = false;
                // Removing body hides the walking parts so only the death animation shows; Reset
                // adds it back.
                this.removeActor(body);
                this.BeginAnimationDeath();

            }
            // The injury animation starts on every hit, the killing one included.
            this.animationInjury.Start(this.directionLooking);

        }

    }

    /**
     * The overriding Hit never calls onDie, so the listener learns of a death only through this
     * method.
     */
    void CallDie(){
        if (this.lifeCycleEvents != null)
            this.lifeCycleEvents.onDie(this);
    }

    abstract protected void CreateMeleeWeapon();

    @Override
    public void PullTrigger() {
        if (this.baseWeapon != null)
            this.baseWeapon.PullTrigger();
    }

    @Override
    public void ReleaseTrigger() {
        if (this.baseWeapon != null)
            this.baseWeapon.ReleaseTrigger();
    }

    protected abstract void BeginAnimationDeath();

    protected abstract void CreateAnimationDeath();

    protected abstract void CreateAnimationZombieHeadExplode();
}
