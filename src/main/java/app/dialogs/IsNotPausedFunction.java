/*
 * Asks the player of the session's activity whether it is paused and returns the opposite, so TRUE
 * means playback is not paused at the moment of the call.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class IsNotPausedFunction extends Lambda implements Function1 {
    public static final IsNotPausedFunction INSTANCE = new IsNotPausedFunction();

    public IsNotPausedFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession p = (PlayerSession) obj;
        return p.activity.getPlayer().isPaused() ? Boolean.FALSE : Boolean.TRUE;
    }
}
