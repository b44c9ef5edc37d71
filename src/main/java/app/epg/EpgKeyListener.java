package app.epg;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.sync.KeyCodeSets;
import app.ui.actions.DialogHost;

public final class EpgKeyListener implements DialogInterface.OnKeyListener {
    public final TvGuideView controller;

    public EpgKeyListener(TvGuideView tvGuideView) {
        this.controller = tvGuideView;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        TvGuideView tvGuideView = this.controller;
        // Cancelled events are not consumed and go back to the dialog.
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
                tvGuideView.moveDown();
            } else if (keyCode == 19) {
                tvGuideView.moveUp();
            } else if (keyCode == 21) {
                tvGuideView.moveLeft();
            } else if (keyCode == 22) {
                tvGuideView.moveRight();
            } else if (keyCode == 82) {
                tvGuideView.openMenu();
            } else if (keyCode == 89 || keyCode == 275 || keyCode == 92) {
                tvGuideView.pageBack();
            } else if (keyCode == 90 || keyCode == 274 || keyCode == 93) {
                tvGuideView.pageForward();
            } else {
                if (!KeyCodeSets.confirmKeys.contains(keyCode)) {
                    return false;
                }
                tvGuideView.select();
            }
        } else if (keyCode == 21 || keyCode == 22) {
            // Holding left or right opens the menu once, on the first repeat.
            if (keyEvent.getRepeatCount() == 1) {
                tvGuideView.openMenu();
            }
        } else if (keyCode == 20) {
            // A held up or down key moves on each repeat and once more on release.
            if (keyEvent.getRepeatCount() > 0) {
                tvGuideView.moveDown();
            }
        } else if (keyCode == 19) {
            if (keyEvent.getRepeatCount() > 0) {
                tvGuideView.moveUp();
            }
        } else if (KeyCodeSets.confirmKeys.contains(keyCode)) {
            // Long press on a select key opens the channel actions
            if (keyEvent.getRepeatCount() == 1) {
                EpgSession guideState = tvGuideView.guideState;
                DialogHost.show$default(DialogHost.INSTANCE, guideState.selectedChannel, guideState.activity, null, null, null, 28);
            }
        } else if (keyCode == 166) {
            tvGuideView.pageBack();
        } else {
            if (keyCode != 167) {
                return false;
            }
            tvGuideView.pageForward();
        }
        return true;
    }
}
