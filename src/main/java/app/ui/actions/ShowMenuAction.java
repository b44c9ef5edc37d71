/*
 * Callback that reopens the add menu of the providers screen for the captured activity through
 * ProvidersScreen.reopenAddMenu, with null as its third argument.
 */
package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowMenuAction extends Lambda implements Function0 {
    public final ProvidersScreen $menu;
    public final Activity $activity;

    public ShowMenuAction(ProvidersScreen providersScreen, Activity activity) {
        super(0);
        this.$menu = providersScreen;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        ProvidersScreen.reopenAddMenu(this.$menu, this.$activity, null, 2);
        return Unit.INSTANCE;
    }
}
