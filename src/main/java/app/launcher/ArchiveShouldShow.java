/*
 * Visibility rule for the archive tile, run on every refreshVisibility pass. It combines the
 * Archive section state, bit 2 of Flags.bits, the archiveMenuPref setting, expert mode and the
 * playlist repository, and returns a boolean without touching the item view. Expert mode is read
 * through CachedFlags.expertMode, the cache the search, media and studio rules also use.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.cache.CachedFlags;

import app.core.Flags;
import app.core.HomeFragment;

import app.launch.PlaylistRepository;

import app.settings.AppSettings;

import strings.StringDecoder;

public final class ArchiveShouldShow extends Lambda implements Function1 {

    public static final ArchiveShouldShow INSTANCE = new ArchiveShouldShow();

    public ArchiveShouldShow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-175151360852135L);
        boolean archiveEnabled = HomeFragment.Section.Archive.enabled;
        boolean visible = true;
        // Needs an enabled section, flag bit 2 and archiveMenuPref on. Even then the tile hides in
        // expert mode, or when no playlist has playback enabled.
        if (archiveEnabled && (Flags.bits & 2) == 2 && AppSettings.getBoolean$default(AppSettings.archiveMenuPref, false, 1, null)) {
            // A null cache means expert mode has not been read yet; the first read stores the
            // setting, so later checks in any of these rules reuse it instead of reading settings
            // again.
            Boolean cached = CachedFlags.expertMode;
            boolean expertMode;
            if (cached != null) {
                expertMode = cached;
            } else {
                expertMode = AppSettings.getBoolean$default(AppSettings.expertMode, false, 1, null);
                CachedFlags.expertMode = expertMode;
            }
            // Example: with the section on, bit 2 set, the pref on, expert mode off and no
            // playlist with playback enabled, the second operand is true and the tile hides.
            if (expertMode || !PlaylistRepository.instance.anyPlaybackEnabled()) {
                visible = false;
            }
        } else {
            visible = false;
        }

        return visible;
    }
}
