package app.settings;

import hb.Function1;
import ib.Lambda;

public final class ProfileIcon
    extends Lambda implements Function1 {
    public static final ProfileIcon INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Fixed library icon constant for the user-profiles entry. The argument is ignored.
        return net.steamcrafted.materialiconlib.a_2.b_2.f;
    }

    static {
        INSTANCE = new ProfileIcon();
    }

    public ProfileIcon() {
        super(1);
    }
}
