package app.tasks;

import app.dialogs.StatusPopup;

/**
 * The status popup's poll: a second after each update it reads the popup's lines again, and that
 * update posts the next poll, until the popup's dialog cancels the pending one when it closes.
 */
public final class HideStatusTask implements Runnable {
    public final StatusPopup popup;
    public final int kind;

    public HideStatusTask(StatusPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.popup.updateText();
    }
}
