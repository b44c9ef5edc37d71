/*
 * Predicate for the PROVIDER_CHANNEL_NAME entry: true only when the screen state is neither hidden
 * nor default and PlaylistRepository.instance.hasMultipleActive() returns true.
 */
package app.settings;

import app.launch.PlaylistRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CanUseCheck extends Lambda implements Function1 {
    public static final CanUseCheck INSTANCE = new CanUseCheck();

    public CanUseCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return Boolean.valueOf(!screenState.isHidden && !screenState.isDefault && PlaylistRepository.instance.hasMultipleActive());
    }
}
