package app.streams;

import android.view.KeyEvent;
import android.view.View;

import app.sync.KeyCodeSets;

/**
 * Key listener of the channel browser's grid: a confirm key picks the selected item through the
 * browser's callbacks.
 */
public final class PanelClickHandler implements View.OnKeyListener {
    public final ChannelBrowserPresenter.Panel panel;
    public final ChannelBrowserPresenter presenter;

    public PanelClickHandler(ChannelBrowserPresenter.Panel panel, ChannelBrowserPresenter presenter) {
        this.panel = panel;
        this.presenter = presenter;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || !KeyCodeSets.confirmKeys.contains(keyCode)) {
            return false;
        }
        Object selected = this.panel.getGrid().getSelectedItem();
        if (selected == null) {
            return false;
        }
        this.presenter.callbacks.select(selected);
        return true;
    }
}
