package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ProfileIcon
    extends Lambda implements Function1 {
    public static final ProfileIcon INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Fixed library icon constant for the user-profiles entry. The argument is ignored.
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f;
    }

    static {
        INSTANCE = new ProfileIcon();
    }

    public ProfileIcon() {
        super(1);
    }
}
