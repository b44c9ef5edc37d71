/*
 * Defines the media library settings group as a MenuEntry with seven fixed child entries. The
 * group takes its title, icon and condition from LibraryTitleFunction, LibraryIconFunction and
 * ShowLibraryCheck. Each child pairs a title function with an optional icon, settings key, option
 * map, summary, condition and action. buildSettings runs inside the constructor call, so every
 * group instance gets freshly built children.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class MediaSettingsGroup extends MenuEntry {
    public MediaSettingsGroup() {
        super(false, LibraryTitleFunction.INSTANCE, null, null, LibraryIconFunction.INSTANCE, null, null, null, null, null, null, ShowLibraryCheck.INSTANCE, buildSettings(), null, null, false, null, null, false, true, false, false, 3663853);
    }

    private static List<MenuEntry> buildSettings() {
        MenuEntry[] settingsItemArr = new MenuEntry[7];
        AppSettings playerKey = AppSettings.playerKey;
        // The player entry stores to playerKey and takes its three options, internal, chooser and
        // external, from PlayerOptionsFunction.
        settingsItemArr[0] = new MenuEntry(false, PlayerTitleFunction.INSTANCE, null, null, BackIconFunction.INSTANCE, null, playerKey, null, PlayerOptionsFunction.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677);
        AppSettings epgFrequencyKey = AppSettings.epgFrequencyKey;
        // The EPG frequency entry takes its hour options "1" to "24" from HoursOptionsFunction.
        // Its condition slot holds ProviderFlagFunction, which returns the developer-options flag.
        settingsItemArr[1] = new MenuEntry(false, EpgFrequencyTitleFunction.INSTANCE, null, null, FrequencyValueFunction.INSTANCE, null, epgFrequencyKey, null, HoursOptionsFunction.INSTANCE, null, null, ProviderFlagFunction.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
        settingsItemArr[2] = new MenuEntry(false, DlnaTitleFunction.INSTANCE, null, null, null, null, AppSettings.dlnaKey, null, null, null, null, HiddenCheckFunction.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        // The sources entry shows the saved source list as its summary through
        // SourcesSummaryFunction. Its action is ResetAction, which hands the screen state to
        // VodSourcesSettings.populateVodSources.
        settingsItemArr[3] = new MenuEntry(false, SourcesTitleFunction.INSTANCE, null, SourcesSummaryFunction.INSTANCE, SourcesIconFunction.INSTANCE, null, null, null, null, null, null, EnabledCheckFunction.INSTANCE, null, null, ResetAction.INSTANCE, false, null, null, false, true, false, false, 3651557);
        // This slot is the only child that is a SwitchSettingsItem rather than a direct
        // MenuEntry.
        settingsItemArr[4] = new SwitchSettingsItem(ExtendedTitleFunction.INSTANCE, NotHiddenFunction.INSTANCE);
        // The reload entry runs MediaLibraryAction. Its condition slot holds ProviderIconFunction,
        // which returns the same developer-options flag as ProviderFlagFunction.
        settingsItemArr[5] = new MenuEntry(false, ReloadTitleFunction.INSTANCE, null, null, EditIconFunction.INSTANCE, null, null, null, null, null, null, ProviderIconFunction.INSTANCE, null, null, MediaLibraryAction.INSTANCE, false, null, null, false, true, false, false, 3651565);
        // The merge entry's condition is LibraryNotEmptyFunction. It is true only for a visible
        // state whose library root has children.
        settingsItemArr[6] = new MenuEntry(false, MergeTitleFunction.INSTANCE, null, null, null, null, AppSettings.mergeKey, null, null, null, null, LibraryNotEmptyFunction.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // children later throws UnsupportedOperationException.
        return Arrays.asList(settingsItemArr);
    }
}
