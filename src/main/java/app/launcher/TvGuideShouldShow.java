/*
 * Visibility rule for the TV guide tile, run on each refreshVisibility pass. It returns one
 * short-circuit expression and never touches the item view. Example: with Flags.bits of 0x80 only,
 * 0x80 & 2 is 0, so the tile hides whatever the setting says.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.Flags;
import app.core.HomeFragment;

import app.settings.AppSettings;

import strings.StringDecoder;

public final class TvGuideShouldShow extends Lambda implements Function1 {

    public static final TvGuideShouldShow INSTANCE = new TvGuideShouldShow();

    public TvGuideShouldShow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-175533612941479L);
        // Needs an enabled section, flag bit 2 and tvGuideMenuPref on. Unlike Archive, there is no
        // expert-mode check.
        return HomeFragment.Section.TvGuide.enabled && (Flags.bits & 2) == 2 && AppSettings.getBoolean$default(AppSettings.tvGuideMenuPref, false, 1, null);
    }
}
