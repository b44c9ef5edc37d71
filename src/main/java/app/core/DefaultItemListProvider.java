/*
 * Builds a new one-element list on each call holding a NamedItem with two decoded strings and
 * DefaultItemAction; AppInitializer installs it as NamedItem.defaultItemsProvider.
 */
package app.core;

import java.util.Collections;

import app.launch.NamedItem;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemListProvider extends Lambda implements Function0 {
    public static final DefaultItemListProvider INSTANCE = new DefaultItemListProvider();

    public DefaultItemListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String title = StringDecoder.decode(-253431434789031L);
        String detail = StringDecoder.decode(-253457204592807L);
        // Collections.singletonList is immutable, so a caller that tries to add or remove items
        // gets UnsupportedOperationException.
        return Collections.singletonList(new NamedItem(title, detail, 0, 0, DefaultItemAction.INSTANCE, 2, null, null, null, null, null, null, null, null, null, false, 65484));
    }
}
