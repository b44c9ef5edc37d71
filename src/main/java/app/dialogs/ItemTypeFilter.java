package app.dialogs;

import fd.Channel;
import fd.Channel2;
import fd.Program;
import hb.Function1;
import ib.Lambda;
import xa.Pair;

/**
 * Returns true for Channel items and for anything that is neither Channel2 nor Program, including
 * Pair. It returns false only for Channel2 and Program items.
 */
public final class ItemTypeFilter extends Lambda implements Function1 {
    public static final ItemTypeFilter INSTANCE = new ItemTypeFilter();

    public ItemTypeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        boolean isChannel = item instanceof Channel;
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
