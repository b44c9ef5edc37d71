/*
 * Builds and shows a full-screen, see-through dialog with a block of playback buttons positioned
 * by the given gravity. Each button gets its own click listener bound to this object or the
 * dialog, while a catcher view covering the screen gets a separate handler. show() builds a new
 * dialog on every call, and nothing is kept between calls.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.core.ClickAction;
import app.display.PlayerSession;
import app.scheduler.AppScheduler;
import app.ui.actions.ClickDispatcher2;
import app.ui.actions.DialogClickHandler;
import app.ui.actions.OptionClickDispatcher;
import app.ui.actions.ValueClickDispatcher;
import player.unott.R;

public final class OneHandControlDialog {

    /**
     * Gravity applied to the control block, which decides where on screen the buttons sit.
     */
    public final int gravity;
    /**
     * Session whose activity hosts the dialog. The button listeners receive this object and reach
     * the player through it.
     */
    public final PlayerSession session;

    public OneHandControlDialog(int i, PlayerSession playerSession) {
        this.gravity = i;
        this.session = playerSession;
    }

    public final void show() {
        // Built from the session's activity, so the dialog belongs to that activity's window.
        Dialog dialog = new Dialog(this.session.activity);
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(2);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        // Requested before setContentView, since Android rejects window features after content is
        // set.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.one_hand_control_widget);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // The window is set to -1 by -1, so the click catcher can cover the whole screen.
            window3.setLayout(-1, -1);
        }
        View findViewById = dialog.findViewById(R.id.click_catcher);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogClickHandler(dialog, 2));
        }
        View findViewById2 = dialog.findViewById(R.id.div_control_block);
        if (findViewById2 != null) {
            // Assumes the block's parent is a FrameLayout. Any other parent would throw a
            // ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) findViewById2.getLayoutParams();
            layoutParams.gravity = this.gravity;
            findViewById2.setLayoutParams(layoutParams);
            // The no-op listener makes the block consume taps, so taps between buttons don't fall
            // through to the click catcher behind it.
            findViewById2.setOnClickListener(NoOpClickListener.INSTANCE);
        }
        View findViewById3 = dialog.findViewById(R.id.btn_prev);
        if (findViewById3 != null) {
            findViewById3.setOnClickListener(new ClickDispatcher2(this, 2));
        }
        View findViewById4 = dialog.findViewById(R.id.btn_menu);
        if (findViewById4 != null) {
            findViewById4.setOnClickListener(new ActionClickListener(dialog, this, 0));
        }
        View findViewById5 = dialog.findViewById(R.id.btn_next);
        if (findViewById5 != null) {
            findViewById5.setOnClickListener(new ClickAction(this, 3));
        }
        View findViewById6 = dialog.findViewById(R.id.btn_seek_left);
        if (findViewById6 != null) {
            findViewById6.setOnClickListener(new ValueClickDispatcher(this, 2));
        }
        View findViewById7 = dialog.findViewById(R.id.btn_timetable);
        if (findViewById7 != null) {
            findViewById7.setOnClickListener(new DialogButtonListener(dialog, this, 0));
        }
        View findViewById8 = dialog.findViewById(R.id.btn_seek_right);
        if (findViewById8 != null) {
            findViewById8.setOnClickListener(new OptionClickDispatcher(this, 1));
        }
        // If the activity's window token is no longer valid, show() throws BadTokenException. It
        // is logged here instead of crashing the app.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
