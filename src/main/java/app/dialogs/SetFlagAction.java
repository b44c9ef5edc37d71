/*
 * Calls matchesFilter(Category.MENU) on the PlayerSession for its side effects, discards any
 * result and returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.settings.Category;

public final class SetFlagAction extends Lambda implements Function1 {
    public static final SetFlagAction INSTANCE = new SetFlagAction();

    public SetFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((PlayerSession) obj).matchesFilter(Category.MENU);
        return Unit.INSTANCE;
    }
}
