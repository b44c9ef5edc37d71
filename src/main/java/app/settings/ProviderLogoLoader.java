/*
 * Action attached to the LOGO_PREFER entry that reads that setting's current string and stores it
 * in SourceResolver.defaultMode. It ignores its argument and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.SourceResolver;

public final class ProviderLogoLoader
    extends Lambda implements Function1 {
    public static final ProviderLogoLoader INSTANCE;

    @Override
    public Object invoke(Object o) {
        SourceResolver.defaultMode = AppSettings.getString$default(AppSettings.LOGO_PREFER, false, 1, null);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ProviderLogoLoader();
    }

    public ProviderLogoLoader() {
        super(1);
    }
}
