package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LogoDirectoryGetter
    extends Lambda implements Function1 {
    public static final LogoDirectoryGetter INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Reads PlayerActionMenus.ActionFlags.showEpgOptions anew on each call, so later changes to it
        // are seen.
        return PlayerActionMenus.ActionFlags.showEpgOptions;
    }

    static {
        INSTANCE = new LogoDirectoryGetter();
    }

    public LogoDirectoryGetter() {
        super(1);
    }
}
