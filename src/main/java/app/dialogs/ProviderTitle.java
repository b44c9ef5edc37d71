/*
 * Singleton mapping that ProviderMenu passes to joinToString, so each playlist entry is shown by
 * its name field.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

public final class ProviderTitle extends Lambda implements Function1 {
    public static final ProviderTitle INSTANCE = new ProviderTitle();

    public ProviderTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object entry) {
        return ((PlaylistRepository.Entry) entry).name;
    }
}
