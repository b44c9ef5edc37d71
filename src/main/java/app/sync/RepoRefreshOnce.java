/*
 * Zero-argument callback that calls ProviderSettings.showSettingsMenu for the captured provider
 * and returns Unit, for use wherever a Function0 is expected.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RepoRefreshOnce extends Lambda implements Function0 {
    public final ProviderSettings repo;

    public RepoRefreshOnce(ProviderSettings providerSettings) {
        super(0);
        this.repo = providerSettings;
    }

    @Override
    public final Object invoke() {
        ProviderSettings.showSettingsMenu(this.repo);
        return Unit.INSTANCE;
    }
}
