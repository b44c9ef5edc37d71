package app.settings;

import app.sync.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * True on every device that is not a phone; the screen state is never read.
 */
public final class NotPlayingFlagF extends Lambda<Boolean> implements Function1<ScreenState, Boolean> {

    public static final NotPlayingFlagF INSTANCE = new NotPlayingFlagF();

    public NotPlayingFlagF() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState screenState) {
        return !UiUtils.INSTANCE.isPhone();
    }
}
