/*
 * Keeps a providers screen, an activity and a profile until invoked, then passes them to
 * ProvidersScreen.showProviderActions.
 */
package app.ui.actions;

import android.app.Activity;
import app.launch.NamedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinSettingsAction extends Lambda implements Function0 {
    public final ProvidersScreen pinHost;
    public final Activity activity;
    public final NamedItem profile;

    @Override
    public final Object invoke() {
        ProvidersScreen.showProviderActions(this.pinHost, this.activity, this.profile);
        return Unit.INSTANCE;
    }

    public PinSettingsAction(ProvidersScreen providersScreen, Activity activity2, NamedItem profile2) {
        super(0);
        this.pinHost = providersScreen;
        this.activity = activity2;
        this.profile = profile2;
    }
}
