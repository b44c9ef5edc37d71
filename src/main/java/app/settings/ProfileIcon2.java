package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ProfileIcon2
    extends Lambda implements Function1 {
    public static final ProfileIcon2 INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Fixed library icon constant for the user-profiles entry. The argument is ignored.
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f;
    }

    static {
        INSTANCE = new ProfileIcon2();
    }

    public ProfileIcon2() {
        super(1);
    }
}
