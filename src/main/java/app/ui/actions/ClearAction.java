/*
 * Function0 that calls showSettings on its SettingsMenu owner and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearAction extends Lambda implements Function0 {
    public final SettingsMenu owner;

    public ClearAction(SettingsMenu owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.owner.showSettings();
        return Unit.INSTANCE;
    }
}
