/*
 * Yields true when UiUtils.INSTANCE.isPhone() reports false and false when it reports true, asked
 * again on every call; the ScreenState argument is never read.
 */
package app.settings;

import app.sync.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPlayingFlagC extends Lambda<Boolean> implements Function1<ScreenState, Boolean> {

    public static final NotPlayingFlagC INSTANCE = new NotPlayingFlagC();

    public NotPlayingFlagC() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState screenState) {
        return !UiUtils.INSTANCE.isPhone();
    }
}
