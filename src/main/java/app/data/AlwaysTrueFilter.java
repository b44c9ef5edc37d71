/*
 * Shared predicate that casts its argument to ChannelItem and accepts it unconditionally,
 * returning Boolean.TRUE; a non-ChannelItem argument throws ClassCastException.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;

public final class AlwaysTrueFilter extends Lambda implements Function1 {

    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override
    public Object invoke(Object item) {
        ChannelItem channelItem = (ChannelItem) item;

        return Boolean.TRUE;
    }

    public AlwaysTrueFilter() {
        super(1);
    }

}
