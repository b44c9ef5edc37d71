/*
 * Predicate that is true only for a ChannelItem of kind SearchGroup whose index is not 0. A
 * SearchGroup item at index 0, or an item of any other kind, gives false.
 */
package app.ui.actions;

import app.model.GroupKind;
import app.media.ChannelItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsSearchGroupFilter extends Lambda implements Function1 {
    public static final IsSearchGroupFilter INSTANCE = new IsSearchGroupFilter();

    public IsSearchGroupFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelItem channelItem = (ChannelItem) obj;
        if (channelItem.kind != GroupKind.SearchGroup || channelItem.index == 0) {
            return false;
        }
        return true;
    }
}
