package app.launcher;

/**
 * What happened to a BaseActivity, as its resultListeners are told: 1 resumed, 2 paused, 3
 * stopped.
 */
public final class LifecycleEvent {

	public final int kind;

	public LifecycleEvent(int kind) {
		this.kind = kind;
	}
}
