/*
 * Builds the fixed list of launcher menu items that LauncherMenu.items computes once, lazily. The
 * array order is the order in which rebuild creates views and refreshVisibility counts insert
 * positions, so moving an entry moves its tile. The list has 18 entries: search, nine user slots,
 * four section tiles, studio, account, settings and a placeholder.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.prefs.ShareTarget;

import app.settings.SettingsItems;

import java.util.Arrays;

public final class ItemsFactory extends Lambda implements Function0 {
    public static final ItemsFactory INSTANCE = new ItemsFactory();

    public ItemsFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The size must equal the highest index plus one; Arrays.asList then wraps the array as a
        // fixed-size list.
        LauncherMenu.MenuItem[] menuItems = new LauncherMenu.MenuItem[18];
        menuItems[0] = new LauncherMenu.SearchItem();
        SettingsItems settingsItems = SettingsItems.INSTANCE;
        // Indexes 1 to 9 are user slots: three program, three channel and three VOD slots, each
        // bound to its own ShareTarget from SettingsItems.
        ShareTarget refreshPref = SettingsItems.refreshPref;
        menuItems[1] = new LauncherMenu.ProgramItem(refreshPref);
        ShareTarget reloadPref = SettingsItems.reloadPref;
        menuItems[2] = new LauncherMenu.ProgramItem(reloadPref);
        ShareTarget resetPref = SettingsItems.resetPref;
        menuItems[3] = new LauncherMenu.ProgramItem(resetPref);
        ShareTarget showIconPref = SettingsItems.showIconPref;
        menuItems[4] = new LauncherMenu.ChannelItem(showIconPref);
        ShareTarget hidePref = SettingsItems.hidePref;
        menuItems[5] = new LauncherMenu.ChannelItem(hidePref);
        ShareTarget toggleHidePref = SettingsItems.toggleHidePref;
        menuItems[6] = new LauncherMenu.ChannelItem(toggleHidePref);
        ShareTarget cachePref = SettingsItems.cachePref;
        menuItems[7] = new LauncherMenu.VodItem(cachePref);
        ShareTarget mergePref = SettingsItems.mergePref;
        menuItems[8] = new LauncherMenu.VodItem(mergePref);
        ShareTarget epgPref = SettingsItems.epgPref;
        menuItems[9] = new LauncherMenu.VodItem(epgPref);
        // Indexes 10 to 13 are section tiles. Their mask sets pinnedToBottom, as the slot masks
        // do, so rebuild always places them in topGrid.
        menuItems[10] = new LauncherMenu.LiveItem();
        menuItems[11] = new LauncherMenu.TvGuideItem();
        menuItems[12] = new LauncherMenu.ArchiveItem();
        menuItems[13] = new LauncherMenu.MediaLibraryItem();
        menuItems[14] = new LauncherMenu.StudioItem();
        menuItems[15] = new LauncherMenu.AccountItem();
        menuItems[16] = new LauncherMenu.SettingsItem();
        menuItems[17] = new LauncherMenu.PlaceholderItem();
        return Arrays.asList(menuItems);
    }
}
