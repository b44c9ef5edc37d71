/*
 * Builds the channel-logo settings section as a MenuEntry with three child entries, for
 * LOGO_PREFER, CHANNEL_ICONS_DIR and LOGO_IGNORED_WORDS in that order. The function arguments are
 * singletons from this package. Their text, constants and actions are computed when the menu code
 * invokes them, not when the section is constructed.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class ChannelSettingSection
    extends MenuEntry {

    /**
     * Creates a new fixed-size list on each call. Arrays.asList keeps the array order, so
     * reordering the array reorders the items, and adding or removing through the returned list
     * throws.
     */
    private static List buildItems() {
        return Arrays.asList(new MenuEntry[]{
            new MenuEntry(
                false,
                LogoPreferSummary.INSTANCE,
                null,
                null,
                LogoIdFiftyFive.INSTANCE,
                null,
                AppSettings.LOGO_PREFER,
                null,
                LogoSourceOptions.INSTANCE,
                null,
                null,
                null,
                null,
                ProviderLogoLoader.INSTANCE,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4185773),

            new MenuEntry(
                false,
                ChannelIconsDirTitle.INSTANCE,
                null,
                null,
                ChannelIconsId.INSTANCE,
                null,
                AppSettings.CHANNEL_ICONS_DIR,
                null,
                null,
                null,
                null,
                LogoDirectoryGetter.INSTANCE,
                null,
                null,
                LogoFilePermissionAction.INSTANCE,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4175789
            ),

            new MenuEntry(
                false,
                IgnoredWordsTitle.INSTANCE,
                null,
                null,
                LogoRequestCode.INSTANCE,
                null,
                AppSettings.LOGO_IGNORED_WORDS,
                null,
                null,
                null,
                null,
                null,
                null,
                ReloadLogoAction.INSTANCE,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4186029
            )
        });
    }

    /**
     * The section text comes from LogoPreferTitle, which reads the same string as the first
     * child's LogoPreferSummary. Slot 12 gets LogoDisabledFlag, the negation of
     * ScreenState.isHidden, and slot 21 is the only true flag. buildItems runs once per
     * construction, so each instance owns its own list.
     */
    public ChannelSettingSection() {
        super(
            false,
            LogoPreferTitle.INSTANCE,
            null,
            null,
            LogoSecondId.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            null,
            LogoDisabledFlag.INSTANCE,
            buildItems(),
            null,
            null,
            false,
            null, null, false, false,
            true,
            false,
            3139565
        );
    }
}
