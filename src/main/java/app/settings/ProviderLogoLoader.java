package app.settings;

import hb.Function1;
import ib.Lambda;
import app.data.SourceResolver;
import xa.Unit;

public final class ProviderLogoLoader
    extends Lambda implements Function1 {
    public static final ProviderLogoLoader INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Re-reads LOGO_PREFER into the static SourceResolver.defaultMode. Without this call, that
        // field keeps its previous value.
        SourceResolver.defaultMode = AppSettings.getString(AppSettings.LOGO_PREFER, false, 1, null);
        return Unit.a;
    }

    static {
        INSTANCE = new ProviderLogoLoader();
    }

    public ProviderLogoLoader() {
        super(1);
    }
}
