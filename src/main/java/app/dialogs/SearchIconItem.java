/*
 * Returns a fixed Triple: an icon in the first slot and null in the other two, the same contents
 * for every argument.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SearchIconItem extends Lambda implements Function1 {
    public static final SearchIconItem INSTANCE = new SearchIconItem();

    public SearchIconItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return new Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u0, null, null);
    }
}
