package app.settings;

import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Text of the first SwitchSettingsItem row. It ignores the screen state and always returns one decoded
 * string.
 */
public final class SummaryHeaderProvider extends Lambda implements Function1 {
    public static final SummaryHeaderProvider INSTANCE = new SummaryHeaderProvider();

    public SummaryHeaderProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return StringDecoder.decode(-10602573807783L);
    }
}
