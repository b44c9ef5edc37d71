package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * A fixed icon with no state, so one shared INSTANCE is enough.
 */
public final class SearchIcon extends Lambda<b_2> implements Function0<b_2> {
    public static final SearchIcon INSTANCE = new SearchIcon();

    public SearchIcon() {
        super(0);
    }

    @Override
    public b_2 invoke() {
        return b_2.Z2;
    }
}
