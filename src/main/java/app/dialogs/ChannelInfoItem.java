/*
 * Returns the same Triple contents on every call: a fixed icon in the first slot and null in the
 * other two, with the argument unused.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChannelInfoItem extends Lambda implements Function1 {
    public static final ChannelInfoItem INSTANCE = new ChannelInfoItem();

    public ChannelInfoItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return new Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N1, null, null);
    }
}
