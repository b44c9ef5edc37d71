package app.epg;

import android.view.KeyEvent;
import android.view.View;

import app.sync.KeyCodeSets;
import app.ui.actions.DialogHost;

/**
 * The guide's keys, on its root view: up and down move between channels, left and right move the
 * time window, page, channel and media step keys move a page of channels, menu opens the channel
 * menu and a confirm key acts on the selected row.
 */
public final class EpgKeyListener implements View.OnKeyListener {
    public final TvGuideView controller;

    public EpgKeyListener(TvGuideView tvGuideView) {
        this.controller = tvGuideView;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        TvGuideView tvGuideView = this.controller;
        // Cancelled events are not consumed and go back to the view.
        if (keyEvent.isCanceled()) {
            return false;
        }
        int action = keyEvent.getAction();
        // Plain presses act on key up (action 1); key down (action 0) only handles held keys and
        // channel keys.
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            if (keyCode == 20) {
                tvGuideView.selectNext();
            } else if (keyCode == 19) {
                tvGuideView.selectPrevious();
            } else if (keyCode == 21) {
                tvGuideView.scrollBack();
            } else if (keyCode == 22) {
                tvGuideView.scrollForward();
            } else if (keyCode == 82) {
                tvGuideView.showChannelMenu();
            } else if (keyCode == 89 || keyCode == 275 || keyCode == 92) {
                tvGuideView.pageUp();
            } else if (keyCode == 90 || keyCode == 274 || keyCode == 93) {
                tvGuideView.pageDown();
            } else {
                if (!KeyCodeSets.confirmKeys.contains(keyCode)) {
                    return false;
                }
                tvGuideView.applyFocusedProgram();
            }
        } else if (keyCode == 21 || keyCode == 22) {
            // Holding left or right opens the menu once, on the first repeat.
            if (keyEvent.getRepeatCount() == 1) {
                tvGuideView.showChannelMenu();
            }
        } else if (keyCode == 20) {
            // A held up or down key moves on each repeat and once more on release.
            if (keyEvent.getRepeatCount() > 0) {
                tvGuideView.selectNext();
            }
        } else if (keyCode == 19) {
            if (keyEvent.getRepeatCount() > 0) {
                tvGuideView.selectPrevious();
            }
        } else if (KeyCodeSets.confirmKeys.contains(keyCode)) {
            // Long press on a select key opens the channel actions
            if (keyEvent.getRepeatCount() == 1) {
                EpgSession guideState = tvGuideView.guideState;
                DialogHost.show$default(DialogHost.INSTANCE, guideState.selectedChannel, guideState.activity, null, null, null, 28);
            }
        } else if (keyCode == 166) {
            tvGuideView.pageUp();
        } else {
            if (keyCode != 167) {
                return false;
            }
            tvGuideView.pageDown();
        }
        return true;
    }
}
