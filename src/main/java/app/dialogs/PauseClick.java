package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.display.PlayerSession;
import app.settings.Category;

/** The pause item runs the player's play/pause action, as its key does. */
public final class PauseClick extends Lambda implements Function1 {
    public static final PauseClick INSTANCE = new PauseClick();

    public PauseClick() {
        super(1);
    }

    @Override
    public Object invoke(Object session) {
        ((PlayerSession) session).matchesFilter(Category.R);
        return Unit.INSTANCE;
    }
}
