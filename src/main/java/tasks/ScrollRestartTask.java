package tasks;

import studio.daldefen.ottnavigator.ui.views.ScrollingTextView;

/**
 * Restarts the scrolling of a ScrollingTextView whose previous scroll has ended, and lets the
 * view schedule the next restart again.
 */
public final class ScrollRestartTask implements Runnable {
    public final ScrollingTextView view;
    public final int kind;

    public ScrollRestartTask(ScrollingTextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.restartScheduled = false;
        this.view.startScrolling();
    }
}
