/*
 * Rebuilds the settings screen's items when invoked; ShowPrefDialog passes it to the text input
 * dialog alongside SavePrefOnInput.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnDismiss extends Lambda implements Function0 {
    public final ProviderSettings screen;

    @Override public Object invoke() {
        screen.buildItems();
        return Unit.INSTANCE;
    }

    public RefreshOnDismiss(ProviderSettings screen) {
        super(0);
        this.screen = screen;
    }
}
