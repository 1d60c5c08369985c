// Stand-in for the Universal Tween Engine (6.x API): a timeline that plays tweens in order or together.
package aurelienribon.tweenengine;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Plays tweens one after another (a sequence) or together (a parallel block, opened with
 * beginParallel and closed with end). In a sequence each child starts when the previous one ends
 * plus its own delay, so a negative delay overlaps them; a parallel block lasts as long as its
 * longest child.
 */
public class Timeline extends BaseTween {
	private final boolean parallel;
	private final ArrayList<BaseTween> children = new ArrayList<BaseTween>();
	/** The open parallel blocks, innermost first (kept on the outer timeline only). */
	private final ArrayDeque<Timeline> open = new ArrayDeque<Timeline>();
	/** Where each child's slot begins in a pass; the child's own delay comes on top. */
	private long[] slots = new long[0];
	private int duration;
	private boolean laidOut;
	private long lastPosition = Long.MIN_VALUE;

	private Timeline(boolean parallel) {
		this.parallel = parallel;
	}

	/** A new, empty sequence. */
	public static Timeline createSequence() {
		return new Timeline(false);
	}

	/** Adds a tween to the open parallel block, or else to the sequence. */
	public Timeline push(Tween tween) {
		current().children.add(tween);
		changed();
		return this;
	}

	/** Opens a parallel block: the tweens pushed until end() play together. */
	public Timeline beginParallel() {
		Timeline block = new Timeline(true);
		current().children.add(block);
		open.push(block);
		changed();
		return this;
	}

	/** Closes the last opened parallel block. */
	public Timeline end() {
		if (open.isEmpty())
			throw new IllegalStateException("end() without beginParallel()");
		open.pop();
		return this;
	}

	/** Plays count more passes (Tween.INFINITY: forever), waiting delayMillis between two. */
	public Timeline repeat(int count, int delayMillis) {
		setRepeat(count, delayMillis, false);
		return this;
	}

	/** Like repeat, but every other pass plays backwards. */
	public Timeline repeatYoyo(int count, int delayMillis) {
		setRepeat(count, delayMillis, true);
		return this;
	}

	/** Hands it to the manager, whose updates move it. */
	public Timeline start(TweenManager manager) {
		layout();
		manager.add(this);
		return this;
	}

	/** Calls callback back on the events of this type. */
	public Timeline addCallback(TweenCallback.EventType type, TweenCallback callback) {
		addCallbackEntry(type, callback);
		return this;
	}

	/** Stops it and all its children at once, without callbacks. */
	@Override
	public void kill() {
		super.kill();
		for (BaseTween child : children)
			child.kill();
	}

	private Timeline current() {
		return open.isEmpty() ? this : open.peek();
	}

	private void changed() {
		laidOut = false;
		for (Timeline block : open)
			block.laidOut = false;
	}

	/** Places the children and works out the length of a pass. */
	private void layout() {
		if (laidOut)
			return;
		laidOut = true;
		slots = new long[children.size()];
		long cursor = 0;
		long longest = 0;
		for (int i = 0; i < children.size(); i++) {
			long slot = parallel ? 0 : cursor;
			long end = slot + children.get(i).fullDuration();
			slots[i] = slot;
			if (!parallel)
				cursor = end;
			longest = Math.max(longest, end);
		}
		duration = (int) Math.min(longest, Integer.MAX_VALUE);
	}

	@Override
	int getDuration() {
		layout();
		return duration;
	}

	@Override
	void initialize() {
		layout();
	}

	@Override
	void render(long position) {
		layout();
		// Going back, the later children are rewound first so the earlier ones write last.
		boolean forward = position >= lastPosition;
		lastPosition = position;
		int n = children.size();
		for (int k = 0; k < n; k++) {
			int i = forward ? k : n - 1 - k;
			children.get(i).seek(position - slots[i]);
			if (killed)
				return;
		}
	}
}
