package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;
import app.settings.PlayerActionMenus;

public final class IsPipSupportedFunction extends Lambda implements Function1 {
    public static final IsPipSupportedFunction INSTANCE = new IsPipSupportedFunction();

    public IsPipSupportedFunction() {
        super(1);
    }

    /**
     * False whenever enabledFlag is off; otherwise true only if the repository has any playback
     * enabled.
     */
    @Override
    public Object invoke(Object obj) {
        return !PlayerActionMenus.ActionFlags.enabledFlag ? Boolean.FALSE :
               Boolean.valueOf(PlaylistRepository.instance.anyPlaybackEnabled());
    }
}
