/*
 * Visibility rule for the studio tile, run on each refreshVisibility pass. It gates first on
 * ActionFlags.visibleFlag, then on expert mode from the shared CachedFlags cache. Then comes a
 * chain of runtime conditions on the throttled state, two bits of Flags.bits, two settings and the
 * playlist repository. The item view is never modified.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.cache.CachedFlags;

import app.core.BaseApplication;
import app.core.Flags;

import app.launch.PlaylistRepository;

import app.settings.AppSettings;
import app.settings.PlayerActionMenus;

import strings.StringDecoder;

public final class StudioShouldShow extends Lambda implements Function1 {

    public static final StudioShouldShow INSTANCE = new StudioShouldShow();

    public StudioShouldShow() {
        super(1);
    }

    /**
     * Every condition must hold: visibleFlag, not expert mode, a throttled app, flag bits 8 and 2,
     * studioModePref on, launcherPosition at least 0, and a multi-source playlist. Expert mode is
     * cached the same way as in the other checks.
     */
    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-174833533272231L);
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        boolean studioFlag = PlayerActionMenus.ActionFlags.visibleFlag;
        boolean visible = true;
        if (studioFlag) {
            Boolean cached = CachedFlags.expertMode;
            boolean expertMode;
            if (cached != null) {
                expertMode = cached;
            } else {
                expertMode = AppSettings.getBoolean$default(AppSettings.expertMode, false, 1, null);
                CachedFlags.expertMode = expertMode;
            }
            if (!expertMode) {
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                // The chain stops at the first failing condition, so later checks such as
                // isMultiSource run only when all earlier ones pass. Example: with Flags.bits of
                // 2, 2 & 8 is 0, so the bit-8 test fails and the tile hides.
                if (!BaseApplication.getInstance().isThrottled() || (Flags.bits & 8) != 8 || (Flags.bits & 2) != 2
                        || !AppSettings.getBoolean$default(AppSettings.studioModePref, false, 1, null)
                        || AppSettings.getInt$default(AppSettings.launcherPosition, false, 1, null) < 0
                        || !PlaylistRepository.instance.isMultiSource()) {
                    visible = false;
                }
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }

        return visible;
    }
}
