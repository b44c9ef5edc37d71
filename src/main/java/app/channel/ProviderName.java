/*
 * Function returning a playlist entry's name, shared as one instance; ChannelLoader passes it to
 * joinToString to log the active providers.
 */
package app.channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;


public final class ProviderName extends Lambda implements Function1 {
    public static final ProviderName instance = new ProviderName();

    @Override
    public Object invoke(Object o) {
        return ((PlaylistRepository.Entry) o).name;
    }

    public ProviderName() {
        super(1);
    }
}
