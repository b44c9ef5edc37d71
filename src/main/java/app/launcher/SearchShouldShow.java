/*
 * Visibility rule for the search tile. It needs ActionFlags.enabledFlag, an enabled Search section
 * and active playlist entries. Even then, expert mode, read through the shared CachedFlags cache,
 * or a negative launcherPosition hides the tile.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.cache.CachedFlags;

import app.core.HomeFragment;

import app.launch.PlaylistRepository;

import app.settings.AppSettings;
import app.settings.PlayerActionMenus;

import strings.StringDecoder;

public final class SearchShouldShow extends Lambda implements Function1 {

    public static final SearchShouldShow INSTANCE = new SearchShouldShow();

    public SearchShouldShow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-174184993210535L);
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        boolean searchFlag = PlayerActionMenus.ActionFlags.enabledFlag;
        boolean visible = true;
        if (searchFlag && HomeFragment.Section.Search.enabled && PlaylistRepository.instance.hasActiveEntries()) {
            Boolean cached = CachedFlags.expertMode;
            boolean expertMode;
            if (cached != null) {
                expertMode = cached;
            } else {
                expertMode = AppSettings.getBoolean$default(AppSettings.expertMode, false, 1, null);
                CachedFlags.expertMode = expertMode;
            }
            // Example: all gates pass, expert mode is false and launcherPosition is -1, so the
            // second operand is true and the tile hides; a position of 0 or more keeps it.
            if (expertMode || AppSettings.getInt$default(AppSettings.launcherPosition, false, 1, null) < 0) {
                visible = false;
            }
        } else {
            visible = false;
        }

        return visible;
    }
}
