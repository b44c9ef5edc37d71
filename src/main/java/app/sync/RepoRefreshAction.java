package app.sync;

import ib.Lambda;
import hb.Function0;
import xa.Unit;

/**
 * Deferred action that rebuilds the repo's items.
 */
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
