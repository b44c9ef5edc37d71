package app.settings;

import hb.Function1;
import ib.Lambda;

public final class CodecSettingIcon
    extends Lambda implements Function1 {
    public static final CodecSettingIcon INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Fixed library icon constant for the PREVIEW_CODEC entry. The argument is ignored.
        return net.steamcrafted.materialiconlib.a_2.b_2.j3;
    }

    static {
        INSTANCE = new CodecSettingIcon();
    }

    public CodecSettingIcon() {
        super(1);
    }
}
