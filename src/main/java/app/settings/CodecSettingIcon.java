/*
 * Stateless function that ignores its argument and returns a fixed icon value from the material
 * icon library. ListSettingSection passes it in slot 5 of the PREVIEW_CODEC entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class CodecSettingIcon
    extends Lambda implements Function1 {
    public static final CodecSettingIcon INSTANCE;

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j3;
    }

    static {
        INSTANCE = new CodecSettingIcon();
    }

    public CodecSettingIcon() {
        super(1);
    }
}
