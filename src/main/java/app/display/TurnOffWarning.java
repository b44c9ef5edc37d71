/*
 * One-argument callback PlaybackTicker uses to toast a turn-off warning. The message joins the
 * turn-off text, the remaining time formatted from the given number, and a cancel hint chosen by
 * whether touch mode can be enabled.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.sync.TimeFormat;
import app.sync.UiUtils;

import player.unott.R;

public final class TurnOffWarning extends Lambda implements Function1 {
    public final app.display.PlaybackTicker owner;

    @Override
    public Object invoke(Object o) {
        // Any Number is accepted and truncated to int. PlaybackTicker passes 10 or 5, its
        // remaining-minute count, and the value goes to formatRemaining as is.
        int seconds = ((Number) o).intValue();

        int cancelHint = UiUtils.INSTANCE.tryEnableTouchMode(null)
                ? R.string.player_touch_to_cancel
                : R.string.player_press_to_cancel;
        // A resource id of 0 would leave the hint empty, so the message then ends with ". ".
        String hint = (cancelHint != 0)
                ? BaseApplication.getInstance().getString(cancelHint)
                : "";

        String message = BaseApplication.getInstance().getString(R.string.player_warn_turn_off)
                + " " + TimeFormat.formatRemaining(owner.activity.getResources(), seconds) + ". " + hint;
        UiUtils.INSTANCE.showToast(owner.activity, message, null);
        return Unit.INSTANCE;
    }

    public TurnOffWarning(PlaybackTicker owner) {
        super(1);
        this.owner = owner;
    }
}
