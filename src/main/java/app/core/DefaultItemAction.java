package app.core;

import app.iptv.provider.XtreamProvider;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Source factory of the provider type that DefaultItemListProvider adds: an account that asks only
 * for a login and password, read through the Xtream Codes API. The type names no server of its
 * own (its name is hidden), so the server is the one the entry holds.
 */
public final class DefaultItemAction extends Lambda<BaseSource> implements Function1<PlaylistRepository.Entry, BaseSource> {
    public static final DefaultItemAction INSTANCE = new DefaultItemAction();

    public DefaultItemAction() {
        super(1);
    }

    @Override
    public BaseSource invoke(PlaylistRepository.Entry entry) {
        return new XtreamProvider();
    }
}
