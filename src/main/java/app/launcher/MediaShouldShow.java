/*
 * Visibility rule for the media library tile, run on every refreshVisibility pass. It combines the
 * VOD section state, bit 0x80 of Flags.bits, the vodMediaLibraryPref setting and the shared
 * expert-mode cache, and never touches the item view.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.cache.CachedFlags;

import app.core.Flags;
import app.core.HomeFragment;

import app.settings.AppSettings;

import strings.StringDecoder;

public final class MediaShouldShow extends Lambda implements Function1 {

    public static final MediaShouldShow INSTANCE = new MediaShouldShow();

    public MediaShouldShow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-175881505292455L);
        boolean vodEnabled = HomeFragment.Section.VOD.enabled;
        boolean visible = true;
        // Needs an enabled VOD section, flag bit 0x80 (128) and vodMediaLibraryPref on. Even then the tile
        // hides in expert mode, which is read through the shared cache.
        if (vodEnabled && (Flags.bits & 0x80) == 128 && AppSettings.getBoolean$default(AppSettings.vodMediaLibraryPref, false, 1, null)) {
            // Example: every other condition holds and CachedFlags.expertMode is null, so the
            // setting is read and stored; a false value leaves the tile visible.
            Boolean cached = CachedFlags.expertMode;
            boolean expertMode;
            if (cached != null) {
                expertMode = cached;
            } else {
                expertMode = AppSettings.getBoolean$default(AppSettings.expertMode, false, 1, null);
                CachedFlags.expertMode = expertMode;
            }
            if (expertMode) {
                visible = false;
            }
        } else {
            visible = false;
        }

        return visible;
    }
}
