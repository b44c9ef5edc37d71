package app.settings;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyNameLookupK extends Lambda implements Function1<ScreenState, List<MenuAction>> {

    public static final KeyNameLookupK INSTANCE = new KeyNameLookupK();

    public KeyNameLookupK() {
        super(1);
    }

    @Override
    public final List<MenuAction> invoke(ScreenState it) {
        // Nothing is cached here: every invocation delegates with the current screen state passed
        // through unchanged.
        return PlayerActionMenus.INSTANCE.buildPlayerActions(it);
    }
}
