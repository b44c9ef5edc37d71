package app.core;

import android.view.View;

import app.streams.ChannelBrowserPresenter;

/**
 * The back button of the channel browser: runs the browser callbacks' back action. The kind is
 * kept as callers pass it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((ChannelBrowserPresenter) this.target).callbacks.onBack.invoke();
    }
}
