package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;

public final class IsPlaybackParamsFunction extends Lambda implements Function1 {
    public static final IsPlaybackParamsFunction INSTANCE = new IsPlaybackParamsFunction();

    public IsPlaybackParamsFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession p = (PlayerSession) obj;
        // A showing picture-in-picture always gives true; otherwise the PiP or the Studio module row
        // must be on and the repository must be multi-source.
        return Boolean.valueOf(p.activity.mediaHelperLazy.getValue().isShowing() ? true : (AppSettings.getBoolean$default(AppSettings.pipMenuPref, false, 1, null)
                                                                                    || AppSettings.getBoolean$default(AppSettings.studioModePref, false, 1, null))
                                                                                   && PlaylistRepository.instance
                                                                                       .isMultiSource());
    }
}
