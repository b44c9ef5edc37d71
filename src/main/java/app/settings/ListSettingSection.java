/*
 * Builds the preview settings section as a MenuEntry holding six child entries, one per key:
 * VIDEO_PREVIEW, PREVIEW_TWO_CLICK, PREVIEW_CODEC, VIDEO_PREVIEW_WP, VIDEO_PREVIEW_SOUND and
 * PREVIEW_DELAY, in that order. Four entries pass only a text function and a key. The codec and
 * delay entries also pass an icon function in slot 5 and an option-map function
 * (SettingsKeyLabels, DelayChoices) in slot 9, the slot ChannelSettingSection uses for
 * LogoSourceOptions. All behaviour sits in singleton functions that run only when invoked.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class ListSettingSection
    extends MenuEntry {

    /**
     * Returns a new fixed-size list backed by the array, so the array order is the item order. The
     * trailing comma after the last entry is allowed in Java array initializers and adds no
     * element.
     */
    private static List buildItems() {
        // PREVIEW_CODEC's choices come from AppSettings.codecNames through SettingsKeyLabels.
        // Adding a codec there adds a pair to that option map without touching this list.
        return Arrays.asList(new MenuEntry[]{
            new MenuEntry(
                false,
                PremiumVideoPreviewSummary.INSTANCE,
                null,
                null,
                null,
                null,
                AppSettings.VIDEO_PREVIEW,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4194237
            ),

            new MenuEntry(
                false,
                PreviewTwoClickSummary.INSTANCE,
                null,
                null,
                null,
                null,
                AppSettings.PREVIEW_TWO_CLICK,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4194237
            ),

            new MenuEntry(
                false,
                CodecSettingTitle.INSTANCE,
                null,
                null,
                CodecSettingIcon.INSTANCE,
                null,
                AppSettings.PREVIEW_CODEC,
                null,
                SettingsKeyLabels.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4193965
            ),

            new MenuEntry(
                false,
                PremiumWallpaperPreviewSummary.INSTANCE,
                null,
                null,
                null,
                null,
                AppSettings.VIDEO_PREVIEW_WP,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4194237
            ),

            new MenuEntry(
                false,
                PreviewSoundTitle.INSTANCE,
                null,
                null,
                null,
                null,
                AppSettings.VIDEO_PREVIEW_SOUND,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4194237
            ),

            new MenuEntry(
                false,
                DelayBeforeActingTitle.INSTANCE,
                null,
                null,
                DelayIcon.INSTANCE,
                null,
                AppSettings.PREVIEW_DELAY,
                null,
                DelayChoices.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4193965
            ),
        });
    }

    /**
     * The section text comes from PremiumPreviewSummary, which reads the same premium_fea_pre_vid
     * string as the first child's PremiumVideoPreviewSummary. Unlike ChannelSettingSection, slot
     * 12 is null here, and the flags in slots 16 and 20 are true, the same pattern
     * MainSettingsScreen uses. buildItems runs once per construction, so each instance owns its
     * own item list.
     */
    public ListSettingSection() {
        super(
            false,
            PremiumPreviewSummary.INSTANCE,
            null,
            null,
            PreviewSettingsId.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            buildItems(),
            null,
            null,
            true,
            null,
            null,
            false,
            true,
            false,
            false,
            3633133
        );
    }
}
