package app.dialogs;

import app.display.PlayerSession;
import app.settings.Category;
import base.Unit;
import functions.Function1;
import lambdas.Lambda;

public final class SetFlagAction extends Lambda implements Function1 {
    public static final SetFlagAction INSTANCE = new SetFlagAction();

    public SetFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((PlayerSession) obj).matchesFilter(Category.PLAYER_MENU);
        return Unit.INSTANCE;
    }
}
