// Stand-in for libGDX's Stage (early scene2d API): the root group, its camera and touch routing; draw does nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A width x height world (y up) seen through an orthographic camera. Touches arrive in screen
 * pixels and go to the topmost touchable leaf actor that takes them; that actor then gets the
 * pointer's drags and release.
 */
public class Stage {
	private final float width, height;
	private final Group root = new Group("root");
	private final OrthographicCamera camera;
	private final Map<Integer, Actor> focus = new HashMap<Integer, Actor>();

	public Stage(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
		camera = new OrthographicCamera(width, height);
	}

	public Camera getCamera() {
		return camera;
	}

	public Group getRoot() {
		return root;
	}

	public List<Actor> getActors() {
		return root.getActors();
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void removeActor(Actor actor) {
		root.removeActor(actor);
	}

	public Actor findActor(String name) {
		return root.findActor(name);
	}

	/** Acts every actor of the stage. */
	public void act(float delta) {
		root.act(delta);
	}

	/** The renderer is not rebuilt: nothing is drawn. */
	public void draw() {
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		float sx = stageX(x), sy = stageY(y);
		if (!root.visible || !root.touchable)
			return false;
		Actor target = touchDown(root, sx - root.x, sy - root.y, pointer);
		if (target == null)
			return false;
		focus.put(pointer, target);
		return true;
	}

	/** Offers the touch to group's children, topmost first; returns the leaf that took it. */
	private Actor touchDown(Group group, float x, float y, int pointer) {
		Actor[] children = group.getActors().toArray(new Actor[0]);
		for (int i = children.length - 1; i >= 0; i--) {
			Actor child = children[i];
			if (!child.visible || !child.touchable)
				continue;
			float lx = x - child.x, ly = y - child.y;
			if (child instanceof Group) {
				Actor target = touchDown((Group) child, lx, ly, pointer);
				if (target != null)
					return target;
			} else if (child.hit(lx, ly) != null && child.touchDown(lx, ly, pointer)) {
				return child;
			}
		}
		return null;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		Actor target = focus.get(pointer);
		if (target == null)
			return false;
		target.touchDragged(localX(target, stageX(x)), localY(target, stageY(y)), pointer);
		return true;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor target = focus.remove(pointer);
		if (target == null)
			return false;
		target.touchUp(localX(target, stageX(x)), localY(target, stageY(y)), pointer);
		return true;
	}

	private float stageX(int x) {
		int screenWidth = Gdx.graphics.getWidth();
		return x * width / screenWidth + camera.position.x - width / 2;
	}

	private float stageY(int y) {
		int screenHeight = Gdx.graphics.getHeight();
		return (screenHeight - y) * height / screenHeight + camera.position.y - height / 2;
	}

	private static float localX(Actor actor, float x) {
		for (Actor a = actor; a != null; a = a.parent)
			x -= a.x;
		return x;
	}

	private static float localY(Actor actor, float y) {
		for (Actor a = actor; a != null; a = a.parent)
			y -= a.y;
		return y;
	}
}
