/*
 * Returns the hasArchive field of the PlayerSession's channel as the result, boxed; any argument
 * that is not a PlayerSession fails the cast.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class ChannelSourceFunction extends Lambda implements Function1 {
    public static final ChannelSourceFunction INSTANCE = new ChannelSourceFunction();

    public ChannelSourceFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((PlayerSession) obj).channel.hasArchive;
    }
}
