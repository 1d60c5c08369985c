// Stand-in for libGDX's Group (early scene2d API): an actor holding ordered children.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** An actor whose children are positioned relative to it; later children are on top. */
public class Group extends Actor {
	private final List<Actor> children = new ArrayList<Actor>();

	public Group() {
	}

	public Group(String name) {
		super(name);
	}

	/** The children in drawing order (live list). */
	public List<Actor> getActors() {
		return children;
	}

	/** Appends the actor, taking it from its former parent first. */
	public void addActor(Actor actor) {
		if (actor.parent != null)
			actor.parent.removeActor(actor);
		children.add(actor);
		actor.parent = this;
	}

	/** Inserts actor just before before, or appends it when before is not a child. */
	public void addActorBefore(Actor before, Actor actor) {
		if (actor.parent != null)
			actor.parent.removeActor(actor);
		int index = children.indexOf(before);
		children.add(index < 0 ? children.size() : index, actor);
		actor.parent = this;
	}

	public void removeActor(Actor actor) {
		if (children.remove(actor) && actor.parent == this)
			actor.parent = null;
	}

	/** The first child with that name, searching this group's children before theirs. */
	public Actor findActor(String name) {
		for (Actor child : children)
			if (name.equals(child.name))
				return child;
		for (Actor child : children) {
			if (child instanceof Group) {
				Actor found = ((Group) child).findActor(name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Acts every child, over a snapshot; a child removed meanwhile is skipped. */
	@Override
	public void act(float delta) {
		for (Actor child : children.toArray(new Actor[0]))
			if (child.parent == this)
				child.act(delta);
	}

	/** The topmost visible child hit at the local point, else null. */
	@Override
	public Actor hit(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (!child.visible)
				continue;
			Actor hit = child.hit(x - child.x, y - child.y);
			if (hit != null)
				return hit;
		}
		return null;
	}
}
