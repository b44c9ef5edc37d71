/*
 * Defines the EPG settings entry as a MenuEntry whose title, icon and enabled check are singleton
 * lambdas from this package. Its ten child entries are built once in the constructor. Some
 * children bind to AppSettings keys for update frequency, no-teleguide, multi-threading, history
 * length and channel mapping. Others carry actions for reloading, editing sources and clearing
 * data.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class EpgSettingsScreen extends MenuEntry {

    public EpgSettingsScreen() {
        // buildItems runs as a super argument, where no instance method may be called, so it has
        // to be static. The booleans and the trailing integer are positional MenuEntry arguments
        // and must stay aligned with its parameter list.
        super(false, EpgSettingsTitle.INSTANCE, null, null, EpgSettingsIcon.INSTANCE, null, null, null, null, null, null, EpgSettingsEnabled.INSTANCE, buildItems(), null, null, false, null, null, false, true, false, false, 3663853);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array: entries can be replaced but not
     * added or removed.
     */
    private static List buildItems() {
        MenuEntry[] playerActionMenusArr = new MenuEntry[10];
        AppSettings epgUpdateFrequency = AppSettings.EPG_UPDATE_FREQUENCY;
        // Options come from CacheDurationOptions, so stored values are hour counts from 1 to 168.
        // InverseHidden is true only when the state is not hidden.
        playerActionMenusArr[0] = new MenuEntry(false, UpdateFrequencyTitle.INSTANCE, null, null, ClearIconId.INSTANCE, null, epgUpdateFrequency, null, CacheDurationOptions.INSTANCE, null, null, InverseHidden.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        playerActionMenusArr[1] = new MenuEntry(false, ReloadEpgTitle.INSTANCE, null, EpgStatusSummary.INSTANCE, VisualIcon.INSTANCE, null, null, null, null, null, null, null, null, null, EpgLoadAction.INSTANCE, false, null, null, false, false, false, false, 4177893);
        // The user sources item shows the stored sources and opens the sources dialog through
        // ReloadAction3.
        playerActionMenusArr[2] = new MenuEntry(false, UserSourcesTitle.INSTANCE, null, SourcesText.INSTANCE, EpgIcon.INSTANCE, null, null, null, null, null, null, VisibilityCheck.INSTANCE, null, null, ReloadAction3.INSTANCE, false, null, null, false, true, false, false, 3651557);
        // SwitchSettingsItem is stored in a MenuEntry array, so it must be a MenuEntry subtype; it
        // takes only a title and a predicate.
        playerActionMenusArr[3] = new SwitchSettingsItem(VisualTitle.INSTANCE, EnabledAndVisible.INSTANCE);
        AppSettings noTeleguide = AppSettings.NO_TELEGUIDE;
        playerActionMenusArr[4] = new MenuEntry(false, NoTeleguideTitle.INSTANCE, null, NoTeleguideSummary.INSTANCE, null, null, noTeleguide, null, null, null, null, VisibleIfNotHidden.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143605);
        playerActionMenusArr[5] = new SwitchSettingsItem(ExtendedTitle.INSTANCE, EnabledGetter.INSTANCE);
        AppSettings epgMultiThreaded = AppSettings.EPG_MULTI_THREADED;
        playerActionMenusArr[6] = new MenuEntry(false, MultiThreadedTitle.INSTANCE, null, null, null, null, epgMultiThreaded, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661);
        AppSettings maxEpgHistory = AppSettings.MAX_EPG_HISTORY;
        // Options come from AutoDetectedDayOptions: "-1" for auto-detected, or 1 to 21 days.
        playerActionMenusArr[7] = new MenuEntry(false, MaxHistoryTitle.INSTANCE, null, null, HistoryIcon.INSTANCE, null, maxEpgHistory, null, AutoDetectedDayOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        AppSettings mapChannel = AppSettings.MAP_CHANNEL;
        // TvgNameOptions supplies keys -1 to 2, whose labels name the tvg-id and tvg-name matching
        // modes.
        playerActionMenusArr[8] = new MenuEntry(false, MapChannelTitle.INSTANCE, null, null, MapChannelValue.INSTANCE, null, mapChannel, null, TvgNameOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389);
        // ClearDataAction sits one argument before the position EpgLoadAction and ReloadAction3
        // use, so they fill different MenuEntry parameters; check the constructor before moving
        // it.
        playerActionMenusArr[9] = new MenuEntry(false, ClearDataTitle.INSTANCE, null, null, ClearDataIcon.INSTANCE, null, null, null, null, null, null, null, null, ClearDataAction.INSTANCE, null, true, null, null, false, false, true, false, 3104749);
        return Arrays.asList(playerActionMenusArr);
    }
}
