package app.dialogs;

import app.display.PlayerSession;
import app.functions.Function1;
import app.lambdas.Lambda;
import app.lang.Unit;

public final class InitSettingsAction extends Lambda implements Function1 {
    public static final InitSettingsAction INSTANCE = new InitSettingsAction();

    public InitSettingsAction() {
        super(1);
    }

    /**
     * Builds a fresh PlayerMenu for the given session on each call and opens its source menu.
     */
    @Override
    public Object invoke(Object session) {
        new PlayerMenu((PlayerSession) session).showSourceMenu();
        return Unit.INSTANCE;
    }
}
