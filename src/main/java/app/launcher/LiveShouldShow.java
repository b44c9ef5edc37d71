package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

import app.launch.PlaylistRepository;

import app.settings.AppSettings;

import strings.StringDecoder;

import java.util.List;

public final class LiveShouldShow extends Lambda implements Function1 {

    public static final LiveShouldShow INSTANCE = new LiveShouldShow();

    public LiveShouldShow() {
        super(1);
    }

    /**
     * Shown only when the Live section is enabled and liveMenuPref is on. With no active playlist
     * entries the tile stays visible; the entry scan runs only when active entries exist.
     */
    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-172741884199079L);
        boolean liveEnabled = HomeFragment.Section.Live.enabled;
        boolean visible = true;
        if (liveEnabled && AppSettings.getBoolean$default(AppSettings.liveMenuPref, false, 1, null)) {
            PlaylistRepository repository = PlaylistRepository.instance;
            if (repository.hasActiveEntries()) {
                List<PlaylistRepository.Entry> entries = repository.getEntries(true);
                // hidden when every entry reports isWomlvEnabled(), an empty list included
                boolean allEnabled = true;
                for (PlaylistRepository.Entry entry : entries) {
                    if (!entry.isWomlvEnabled()) {
                        allEnabled = false;
                        break;
                    }
                }
                if (allEnabled) {
                    visible = false;
                }
            }
        } else {
            visible = false;
        }
        return visible;
    }
}
