/*
 * Declares the channel-manager categories settings group as a MenuEntry, with its title from
 * ChannelManagerCategoriesLabel and its icon from ManagerIconProvider. Its children are eight
 * MenuEntry rows, built once in the constructor. Each row pairs a label provider with an
 * AppSettings preference. Every row except the no-categories row also gets an icon and a
 * choice-map provider.
 */
package app.settings;

import java.util.Arrays;

public final class ProviderSettingsSpec extends MenuEntry {
    public ProviderSettingsSpec() {
        // The children are passed as a fixed-size list from Arrays.asList, so that list itself
        // rejects add or remove. Only the categories-merge row also passes
        // CategoryVisibilityCheck, in a slot the other rows leave null. The favorites, recent,
        // continue, recently-added, adult and all-channels rows share one layout and differ only
        // in label, icon, preference and choices.
        super(false, ChannelManagerCategoriesLabel.INSTANCE, null, null, ManagerIconProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new MenuEntry[]{new MenuEntry(false, NoCategoriesLabel.INSTANCE, null, null, null, null, AppSettings.NO_CATEGORIES, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949), new MenuEntry(false, FavoriteChannelsLabel.INSTANCE, null, null, FavoriteIconProvider.INSTANCE, null, AppSettings.CATEGORY_FAVORITES, null, ManualOnlyOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677), new MenuEntry(false, RecentCategoryLabel.INSTANCE, null, null, AddIconProvider.INSTANCE, null, AppSettings.CATEGORY_RECENT, null, SaveBetweenLaunchOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677), new MenuEntry(false, VrContinueLabel.INSTANCE, null, null, PlayIconProvider.INSTANCE, null, AppSettings.CATEGORY_CONTINUE, null, DoNotShowEnableManualOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677), new MenuEntry(false, RecentlyAddedCategoryLabel.INSTANCE, null, null, WatchIconProvider.INSTANCE, null, AppSettings.CATEGORY_RECENTLY_ADDED, null, DoNotShowEnableOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677), new MenuEntry(false, CategoriesMergeLabel.INSTANCE, null, null, CategoryIconProvider.INSTANCE, null, AppSettings.CATEGORIES_MERGE, null, CategoriesMergeOptions.INSTANCE, null, null, CategoryVisibilityCheck.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667629), new MenuEntry(false, AgeRatingLabel.INSTANCE, null, null, SearchIconProvider.INSTANCE, null, AppSettings.CATEGORY_ADULT, null, EnableRecommendationsOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677), new MenuEntry(false, AllChannelsCategoryLabel.INSTANCE, null, null, ListIconProvider.INSTANCE, null, AppSettings.CATEGORY_ALL_CHANNELS, null, TwoOptionSelector.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677)}), null, null, false, null, null, false, true, false, false, 3665901);
    }
}
