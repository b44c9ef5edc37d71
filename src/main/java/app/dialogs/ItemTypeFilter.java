package app.dialogs;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;

/**
 * Returns true for ChannelGroup items and for anything that is neither Channel2 nor Program, including
 * Pair. It returns false only for Channel2 and Program items.
 */
public final class ItemTypeFilter extends Lambda implements Function1 {
    public static final ItemTypeFilter INSTANCE = new ItemTypeFilter();

    public ItemTypeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        boolean isChannel = item instanceof ChannelGroup;
        boolean accepted = false;
        if (!isChannel) {
            if (!(item instanceof Channel2) && !(item instanceof Program)) {
                boolean isPair = item instanceof Pair;
                accepted = true;
            }
        } else {
            accepted = true;
        }
        return accepted;
    }
}
