/*
 * Takes a PlayerSession, wraps it in a new PlayerMenu and opens that menu's source menu. A fresh
 * PlayerMenu is built on every call.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class InitSettingsAction extends Lambda implements Function1 {
    public static final InitSettingsAction INSTANCE = new InitSettingsAction();

    public InitSettingsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object session) {
        new PlayerMenu((PlayerSession) session).showSourceMenu();
        return Unit.INSTANCE;
    }
}
