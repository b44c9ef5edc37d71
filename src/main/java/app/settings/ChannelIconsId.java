/*
 * Stateless function that ignores its argument and always returns 56. ChannelSettingSection passes
 * it in slot 5 of the channel-icons entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChannelIconsId
    extends Lambda implements Function1 {
    public static final ChannelIconsId INSTANCE;

    @Override
    public Object invoke(Object o) {
        return 56;
    }

    static {
        INSTANCE = new ChannelIconsId();
    }

    public ChannelIconsId() {
        super(1);
    }
}
