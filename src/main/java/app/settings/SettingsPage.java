/*
 * Assembles one settings section from the shared lambda singletons. The section itself is built
 * from SectionTitle, TransparencySummary and SectionIcon. Its child list holds eight rows, each
 * pairing an AppSettings key with a title and, for some, an icon, an option-map provider or a
 * state predicate. The rows hold only references to these lambdas, so texts, choice lists and
 * predicate results are produced whenever the lambdas are invoked.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * Settings section whose entries cover the allow list, TV-guide transparency, the previous/next
 * N settings, posters, hints, current EPG info and scroll speed.
 */
public final class SettingsPage extends MenuEntry {

    /**
     * buildItems is static because arguments to super() are evaluated before the instance exists
     * and cannot call instance methods.
     */
    public SettingsPage() {
        super(false, SectionTitle.INSTANCE, TransparencySummary.INSTANCE, null, SectionIcon.INSTANCE,
                null, null, null, null, null, null, null, buildItems(), null, null, false, null, null,
                false, false, false, false, 4190185);
    }

    /**
     * Returns a fixed-size list from Arrays.asList in display order. The allow-list, previous-N
     * and next-N rows carry IsTransparencyAtMost70, IsSbsAllowed and IsNotSideBySide in the same
     * argument slot, and the other five rows pass null there. The transparency, previous-N, next-N
     * and scroll-speed rows are the four that supply option maps.
     */
    private static List buildItems() {
        return Arrays.asList(
                new MenuEntry(false, AllowListTitle.INSTANCE, null, null, null, null,
                        AppSettings.allowListKey, null, null, null, null, IsTransparencyAtMost70.INSTANCE,
                        null, null, null, false, null, null, false, false, true, false, 3143613),
                new MenuEntry(false, TransparencyTitle2.INSTANCE, null, null, TransparencyIcon.INSTANCE,
                        null, AppSettings.transparencyKey, null, TransparencyOptions.INSTANCE, null, null,
                        null, null, null, null, false, null, null, false, false, false, false, 4193965),
                new MenuEntry(false, PrevNTitle.INSTANCE, null, null, PrevNIcon.INSTANCE, null,
                        AppSettings.prevNKey, null, AutoDetectOptions.INSTANCE, null, null,
                        IsSbsAllowed.INSTANCE, null, null, null, false, null, null, false, false, false,
                        false, 4191917),
                new MenuEntry(false, NextNTitle.INSTANCE, null, null, NextNIcon.INSTANCE, null,
                        AppSettings.nextNKey, null, PageCountOptions.INSTANCE, null, null,
                        IsNotSideBySide.INSTANCE, null, null, null, false, null, null, false, false,
                        false, false, 4191917),
                new MenuEntry(false, NoShowPosterTitle.INSTANCE, null, null, null, null,
                        AppSettings.noShowPosterKey, null, null, null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4194237),
                new MenuEntry(false, NoHintsTitle.INSTANCE, null, null, null, null,
                        AppSettings.noHintsKey, null, null, null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4194237),
                new MenuEntry(false, CurrentEpgInfoTitle.INSTANCE, null, null, null, null,
                        AppSettings.currentEpgKey, null, null, null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4194237),
                new MenuEntry(false, ScrollSpeedTitle.INSTANCE, null, null, ScrollSpeedIcon.INSTANCE,
                        null, AppSettings.scrollSpeedKey, null, ScrollSpeedOptions.INSTANCE, null, null,
                        null, null, null, null, false, null, null, false, false, true, false, 3145389)
        );
    }
}
