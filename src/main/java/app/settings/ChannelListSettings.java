/*
 * Assembles the lists section of the settings menu: the constructor passes a title, an icon and
 * the child list from createSettings up to MenuEntry. The children are MenuEntry,
 * SwitchSettingsItem and section objects, wired from singleton function objects in this package:
 * text and icon lambdas, option-map lambdas, Boolean predicates over ScreenState, and ScreenState
 * actions. Several predicates read AppSettings keys that sibling entries store, such as LIST_VIEW,
 * FAVORITES and SHOW_CHANNEL_NUMBERS, so a value picked in one entry changes what its siblings'
 * predicates return. The MenuEntry calls here pass 23 positional arguments, so an argument shifted
 * by one place lands in a different role.
 */
package app.settings;

import java.util.Arrays;

/**
 * Adds no fields or methods beyond its constructor and createSettings; everything it shows is
 * fixed in the arguments it passes up to MenuEntry.
 */
public final class ChannelListSettings extends MenuEntry {
    /**
     * createSettings is static, so it can run while the arguments to super are evaluated; each new
     * instance therefore gets freshly built child entries.
     */
    public ChannelListSettings() {
        // Here position 2 gets the title lambda ListsSectionText, position 5 the icon lambda, and
        // position 13 the children, wrapped by Arrays.asList as a fixed-size list backed by the
        // array. No AppSettings key, predicate or action is passed, so this entry carries only
        // text, icon and children. Each entry in this file has its own trailing integer literal;
        // copy it together with the rest of its argument list when moving or duplicating an entry.
        super(
                false,
                ListsSectionText.INSTANCE,
                null,
                null,
                ListViewIconThird.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Arrays.asList(createSettings()),
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4190189
        );
    }

    /**
     * Called once per constructor run, so every ChannelListSettings gets new MenuEntry objects
     * while the lambdas inside them are the shared INSTANCE singletons. The children list follows
     * the order in which slots are assigned here.
     */
    private static MenuEntry[] createSettings() {
        // Sized for exactly the 13 assignments below; adding an entry without growing the array
        // throws ArrayIndexOutOfBoundsException, and dropping one leaves a trailing null that
        // Arrays.asList hands on to the parent.
        MenuEntry[] res = new MenuEntry[13];
        // The post-increment at each assignment fills slots 0 to 12 in source order and leaves i
        // at 13 before the return.
        int i = 0;
        // Position 0. GeneralSettingSection, ListSettingSection, SettingsPage,
        // ProviderSettingsSpec and ChannelSettingSection take no arguments here.
        res[i++] = new GeneralSettingSection();
        // Slot 1: a switch item with SectionDescText whose check, NotHiddenCheck4, passes only
        // while screenState.isBelowLimit is false.
        res[i++] = new SwitchSettingsItem(SectionDescText.INSTANCE, NotHiddenCheck4.INSTANCE);

        // Slot 2, followed by slot 3; neither receives lambdas from this file, so what they
        // contribute is set within those classes.
        res[i++] = new ListSettingSection();

        res[i++] = new SettingsPage();

        // Slot 4 uses the same two-argument switch form as slot 1, with CategoriesTitleText;
        // NotHiddenCheck3 runs the same isBelowLimit test as NotHiddenCheck4.
        res[i++] = new SwitchSettingsItem(CategoriesTitleText.INSTANCE, NotHiddenCheck3.INSTANCE);

        // Slot 5, bound to AppSettings.HIDE_ADULT in position 7. Its predicate in position 12,
        // ExtendedDisabledCheck, passes only while ADULT_CONTENT_MODE reads exactly 0, so a mode
        // of 2 fails it. It has no icon and no action; position 20 is true, as in the sort order
        // and channel manager entries.
        res[i++] = new MenuEntry(
                false,
                HideAdultText.INSTANCE,
                null,
                null,
                null,
                null,
                AppSettings.HIDE_ADULT,
                null,
                null,
                null,
                null,
                ExtendedDisabledCheck.INSTANCE,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                true,
                false,
                false,
                3667901
        );

        // Slot 6 sits between the hide-adult entry and the list view switch; all of its content
        // comes from ProviderSettingsSpec.
        res[i++] = new ProviderSettingsSpec();

        // Slot 7 uses the three-argument switch form, a null predicate and the integer 2, unlike
        // the switches in slots 1, 4 and 11, which pass a ScreenState predicate.
        res[i++] = new SwitchSettingsItem(ListViewTitleSecondText.INSTANCE, null, 2);

        // Slot 8: a group titled by ListViewTitleThirdText with ListPosEllipsisText as second text
        // and six children. The first stores LIST_VIEW from the ListViewOptions map and has
        // RecommendDisablingDialog as its action. LIST_COLUMNS (choices from
        // AutoDetectedNumberMap, icon from ColumnCountLabel) and CYCLIC_CATEGORY_NAVIGATION carry
        // NotSideBySideCheck and NotSideBySideCheck2, which read LIST_VIEW, so choosing an "sbs"
        // view makes both checks fail. LIST_POSITION uses ListPosOptions, LIST_SIZE uses
        // PercentMap, and ELEMENT_SPACING has true in position 21.
        res[i++] = new MenuEntry(
                false,
                ListViewTitleThirdText.INSTANCE,
                ListPosEllipsisText.INSTANCE,
                null,
                ListViewIconSecond.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Arrays.asList(
                        new MenuEntry(
                                false,
                                ListViewTitleText.INSTANCE,
                                null,
                                null,
                                ListViewIcon.INSTANCE,
                                null,
                                AppSettings.LIST_VIEW,
                                null,
                                ListViewOptions.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                RecommendDisablingDialog.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                4185773
                        ),
                        new MenuEntry(
                                false,
                                NumColumnsText.INSTANCE,
                                null,
                                null,
                                ColumnCountLabel.INSTANCE,
                                null,
                                AppSettings.LIST_COLUMNS,
                                null,
                                AutoDetectedNumberMap.INSTANCE,
                                null,
                                null,
                                NotSideBySideCheck.INSTANCE,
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
                                4191917
                        ),
                        new MenuEntry(
                                false,
                                CyclicNavigationText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                AppSettings.CYCLIC_CATEGORY_NAVIGATION,
                                null,
                                null,
                                null,
                                null,
                                NotSideBySideCheck2.INSTANCE,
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
                                4192189
                        ),
                        new MenuEntry(
                                false,
                                ListPosOnScreenText.INSTANCE,
                                null,
                                null,
                                ListPosIcon.INSTANCE,
                                null,
                                AppSettings.LIST_POSITION,
                                null,
                                ListPosOptions.INSTANCE,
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
                                ListSizeText.INSTANCE,
                                null,
                                null,
                                ListSizeIcon.INSTANCE,
                                null,
                                AppSettings.LIST_SIZE,
                                null,
                                PercentMap.INSTANCE,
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
                                SpacingText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                AppSettings.ELEMENT_SPACING,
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
                                true,
                                false,
                                3145661
                        )
                ),
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4190185
        );

        // Slot 9: the sort order group with four children. CHANNEL_SORT_MODE takes its choices
        // from SortModeOptions and has SaveFlagB, which copies the value into
        // SettingFlags.sortMode. FAVORITES_ON_TOP is checked by SectionEnabledCheck (FAVORITES at
        // 0 or more) and has SaveFoldDuplicatesAction, which copies it into
        // SettingFlags.favoritesOnTop. Then come a switch with NotHiddenCheck and the
        // clear-custom-order entry, which stores no key and has ProcessChannelsAction as its
        // action. The group and its three MenuEntry children have true in position 20.
        res[i++] = new MenuEntry(
                false,
                SortOrderText.INSTANCE,
                null,
                null,
                ListsSectionIcon.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Arrays.asList(
                        new MenuEntry(
                                false,
                                SortModeText.INSTANCE,
                                null,
                                null,
                                ChannelNumberIcon.INSTANCE,
                                null,
                                AppSettings.CHANNEL_SORT_MODE,
                                null,
                                SortModeOptions.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                SaveFlagB.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3661485
                        ),
                        new MenuEntry(
                                false,
                                FavoritesGoTopText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                AppSettings.FAVORITES_ON_TOP,
                                null,
                                null,
                                null,
                                null,
                                SectionEnabledCheck.INSTANCE,
                                null,
                                SaveFoldDuplicatesAction.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3659709
                        ),
                        new SwitchSettingsItem(ExtendedSettingsText.INSTANCE, NotHiddenCheck.INSTANCE),
                        new MenuEntry(
                                false,
                                ClearCustomOrderText.INSTANCE,
                                null,
                                null,
                                ListIconU.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ProcessChannelsAction.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3661805
                        )
                ),
                null,
                null,
                false,
                null,
                null,
                false,
                true,
                false,
                false,
                3665901
        );

        // Slot 10: the channel manager group, with FoldEllipsisText as second text. Its first
        // child stores SHOW_CHANNEL_NUMBERS, which later checks read: SortModeEnabledCheck on
        // LOCAL_CHANNEL_NUMBERS and BothSectionsEnabledCheck on AUTO_NUMBER_FAVORITES need it at 0
        // or more, and SortModeAvailableCheck needs that or a false isBelowLimit.
        // PROVIDER_CHANNEL_NAME is checked by CanUseCheck, and the current EPG entry passes
        // SettingsItems.externalPlayerPref in position 8. The nested fold group, true in position
        // 16, holds FOLD_DUPLICATES, FOLD_PRIORITY_SUFFIXES and FOLD_BY, each refreshing
        // ChannelVariantCache; ChannelSettingSection comes last.
        res[i++] = new MenuEntry(
                false,
                ChannelManagerText.INSTANCE,
                FoldEllipsisText.INSTANCE,
                null,
                SortModeIcon.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                Arrays.asList(
                        new MenuEntry(
                                false,
                                ShowChNumbersText.INSTANCE,
                                null,
                                null,
                                ShowNumbersIcon.INSTANCE,
                                null,
                                AppSettings.SHOW_CHANNEL_NUMBERS,
                                null,
                                ShowNumbersOptions.INSTANCE,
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
                                true,
                                false,
                                false,
                                3669677
                        ),
                        new MenuEntry(
                                false,
                                ProvChannelNameText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                AppSettings.PROVIDER_CHANNEL_NAME,
                                null,
                                null,
                                null,
                                null,
                                CanUseCheck.INSTANCE,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3667901
                        ),
                        new MenuEntry(
                                false,
                                MoreEpgText.INSTANCE,
                                null,
                                null,
                                ListSizeIconSecond.INSTANCE,
                                null,
                                AppSettings.MORE_EPG,
                                null,
                                ByDefaultOptions.INSTANCE,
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
                                true,
                                false,
                                false,
                                3669677
                        ),
                        new MenuEntry(
                                false,
                                CurrentEpgText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                SettingsItems.externalPlayerPref,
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
                                true,
                                false,
                                false,
                                3669885
                        ),
                        new SwitchSettingsItem(BrowseLiveHeaderText.INSTANCE, SortModeAvailableCheck.INSTANCE),
                        new MenuEntry(
                                false,
                                LocalChNumbersText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                AppSettings.LOCAL_CHANNEL_NUMBERS,
                                null,
                                null,
                                null,
                                null,
                                SortModeEnabledCheck.INSTANCE,
                                null,
                                SaveFlagE.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3659709
                        ),
                        new MenuEntry(
                                false,
                                AutoNumberFavText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                AppSettings.AUTO_NUMBER_FAVORITES,
                                null,
                                null,
                                null,
                                null,
                                BothSectionsEnabledCheck.INSTANCE,
                                null,
                                SaveFlagF.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3659709
                        ),
                        new SwitchSettingsItem(ExtendedSettingsText2.INSTANCE, NotHiddenCheck2.INSTANCE),
                        new MenuEntry(
                                false,
                                FoldDuplicatesText2.INSTANCE,
                                null,
                                null,
                                SpacingIcon.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                Arrays.asList(
                                        new MenuEntry(
                                                false,
                                                FoldDuplicatesText.INSTANCE,
                                                null,
                                                null,
                                                null,
                                                null,
                                                AppSettings.FOLD_DUPLICATES,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                ResetChannelsAction.INSTANCE,
                                                null,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                                false,
                                                false,
                                                4186045
                                        ),
                                        new MenuEntry(
                                                false,
                                                FoldPrioritySuffixesText.INSTANCE,
                                                null,
                                                null,
                                                SortIcon.INSTANCE,
                                                null,
                                                AppSettings.FOLD_PRIORITY_SUFFIXES,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                ResetChannelsAction2.INSTANCE,
                                                null,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                                false,
                                                false,
                                                4186029
                                        ),
                                        new MenuEntry(
                                                false,
                                                FoldChByText.INSTANCE,
                                                null,
                                                null,
                                                FoldIcon.INSTANCE,
                                                null,
                                                AppSettings.FOLD_BY,
                                                null,
                                                ProvFieldOptions.INSTANCE,
                                                null,
                                                null,
                                                null,
                                                null,
                                                ResetChannelsAction3.INSTANCE,
                                                null,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                                false,
                                                false,
                                                4185773
                                        )
                                ),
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
                        ),
                        new MenuEntry(
                                false,
                                NoCountryText.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                AppSettings.LIST_WITHOUT_COUNTRY,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                SaveFlagD.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3661757
                        ),
                        new ChannelSettingSection()
                ),
                null,
                null,
                false,
                null,
                null,
                false,
                true,
                false,
                false,
                3665897
        );

        // Slot 11: the only switch in this file whose predicate reads isAboveLimit, through
        // FlagEGetter; every other switch predicate here reads isBelowLimit.
        res[i++] = new SwitchSettingsItem(ExtendedSettingsText3.INSTANCE, FlagEGetter.INSTANCE);

        // Slot 12, bound to LEFT_RIGHT_AS_PAGE_DOWN with no icon, predicate or action; like the
        // ELEMENT_SPACING entry it has true in position 21 and the same trailing literal.
        res[i++] = new MenuEntry(
                false,
                LeftRightPgDownText.INSTANCE,
                null,
                null,
                null,
                null,
                AppSettings.LEFT_RIGHT_AS_PAGE_DOWN,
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
                true,
                false,
                3145661
        );

        // Returned with all 13 slots filled; the constructor wraps it with Arrays.asList, so the
        // parent's children follow this array order.
        return res;
    }
}
