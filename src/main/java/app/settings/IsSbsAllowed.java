/*
 * Predicate that is true only when two things hold: the LIST_VIEW mode is not one of the four
 * "sbs" values, and the playlist repository reports some playback enabled. A null mode counts as
 * not side-by-side.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

/** True when side-by-side mode is off and {@link PlaylistRepository} reports playback enabled. */
public final class IsSbsAllowed extends Lambda<Boolean> implements Function1<ScreenState, Boolean> {
    public static final IsSbsAllowed INSTANCE = new IsSbsAllowed();

    public IsSbsAllowed() {
        super(1);
    }

    @Override
    public Boolean invoke(ScreenState state) {
        boolean z;
        String mode = AppSettings.getString$default(AppSettings.LIST_VIEW, false, 1, null);
        if (mode != null) {
            switch (mode) {
                case "sbs":
                case "sbs_h":
                case "sbs_l":
                case "sbs_s":
                    z = true;
                    break;
                default:
                    z = false;
                    break;
            }
        } else {
            z = false;
        }
        // The && short-circuits, so the repository is queried only when the mode check already
        // passed; for "sbs" it is never consulted.
        return !z && PlaylistRepository.instance.anyPlaybackEnabled();
    }
}
