/*
 * Zero-argument callback that calls buildItems on the captured ProviderSettings and returns Unit,
 * so that rebuild can be passed wherever a Function0 is expected.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RepoRefreshAction extends Lambda implements Function0 {
    public final ProviderSettings repo;

    public RepoRefreshAction(ProviderSettings providerSettings) {
        super(0);
        this.repo = providerSettings;
    }

    @Override
    public final Object invoke() {
        this.repo.buildItems();
        return Unit.INSTANCE;
    }
}
