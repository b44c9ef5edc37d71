/*
 * Builds a Triple of a fixed icon, a null second slot and the display name of the session's
 * channel, read again on every call.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class VolumeItem extends Lambda implements Function1 {
    public static final VolumeItem INSTANCE = new VolumeItem();

    public VolumeItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return new Triple(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V2, null, ((PlayerSession) obj).channel.getDisplayName());
    }
}
