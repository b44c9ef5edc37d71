/*
 * Rebuilds the settings screen's items when invoked; BuildPreferenceList passes it to the bottom
 * sheet builder.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnClose extends Lambda implements Function0 {
    public final ProviderSettings screen;

    @Override public Object invoke() {
        screen.buildItems();
        return Unit.INSTANCE;
    }

    public RefreshOnClose(ProviderSettings screen) {
        super(0);
        this.screen = screen;
    }
}
