/*
 * Builds a Triple for a PlayerSession: a fixed icon, a null second slot, and the size of the
 * session's playlist as decimal text, e.g. "3" for three entries.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class ChannelCountItem extends Lambda implements Function1 {
    public static final ChannelCountItem INSTANCE = new ChannelCountItem();

    public ChannelCountItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return new Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.r0, null, String.valueOf(((PlayerSession) obj).playlist.size()));
    }
}
