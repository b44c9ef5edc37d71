/*
 * Returns a fixed mute label with a leading symbol through Function1, whatever ScreenState is
 * given.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MuteLabel extends Lambda<String> implements Function1<ScreenState, String> {

    public static final MuteLabel INSTANCE = new MuteLabel();

    public MuteLabel() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        // The literal is returned as is; no resource lookup happens, so the text is the same under
        // every setting.
        return "🔇 Mute";
    }
}
