/*
 * Opens a new ProvidersScreen on the activity of the ScreenState it receives and returns Unit; a
 * non-ScreenState argument throws ClassCastException at the cast.
 */
package app.settings;

import app.ui.actions.ProvidersScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowInfoAction extends Lambda implements Function1 {
    public static final ShowInfoAction instance = new ShowInfoAction();

    @Override
    public Object invoke(Object sc) {
        ScreenState obj = (ScreenState) sc;
        (new ProvidersScreen()).show(obj.activity);
        return Unit.INSTANCE;
    }

    public ShowInfoAction() {
        super(1);
    }
}
