/*
 * Assembles a settings screen as a tree of MenuEntry objects. Their titles, icons, visibility
 * tests and actions are the singleton Function1 objects of this package, each invoked later with a
 * ScreenState. Two entries are built once in the static initializer and shared between instances.
 * The constructor then asks createItems for eleven top-level entries, including a group of seven
 * module toggles, and makes them the children of a root entry titled by PlayerSelectScreenTitle.
 */
package app.settings;

import java.util.Arrays;

import app.prefs.ShareTarget;

public final class SettingsItems2 extends MenuEntry {
  public static final MenuEntry PLAYER_ITEM;
  public static final SettingsItems2 EMPTY_ITEM;
  public static final MenuEntry LAUNCHER_ITEM;

  static {
    EMPTY_ITEM = null;
    // Built once during class initialization, so every SettingsItems2 refers to this same object.
    // PlaylistCheck and ProviderUpdateAction fill the positions that OdsFormatGetter and
    // LiveDataStartAction fill in LAUNCHER_ITEM.
    PLAYER_ITEM = new MenuEntry(
        false, ReloadDataTitle.INSTANCE, null, null, ReloadIconGetter.INSTANCE, null, null, null, null, null, null,
        PlaylistCheck.INSTANCE, null, null, ProviderUpdateAction.INSTANCE, false, null, null, false, false, false, false, 4175853);

    LAUNCHER_ITEM = new MenuEntry(
        false, EpgLoadingTitle.INSTANCE, null, null, EpgIconGetter.INSTANCE, null, null, null, null, null, null,
        OdsFormatGetter.INSTANCE, null, null, LiveDataStartAction.INSTANCE, false, null, null, false, false, false, false, 4175853);
  }

  /**
   * createItems runs inside the super call. It reads only static entries, and class initialization
   * has set those before any constructor can run.
   */
  public SettingsItems2() {
    super(false, PlayerSelectScreenTitle.INSTANCE, null, null, IntConst58Getter.INSTANCE, null, null, null, null, null, null, null,
        Arrays.asList(createItems()), null, null, false, null, null, false, false, false, false, 4190189);
  }

  private static MenuEntry[] createItems() {
    MenuEntry playerItem = PLAYER_ITEM;
    MenuEntry launcherItem = LAUNCHER_ITEM;
    // Seven toggles, each bound to its own AppSettings preference. Only the studio mode toggle and
    // the cast toggle carry a visibility supplier, and only the cast toggle carries a change
    // action, DelayedStartAction.
    MenuEntry mediaGroup = new MenuEntry(
        false, EnabledModulesTitle.INSTANCE, null, null, MenuIconProvider.INSTANCE, null, null, null, null, null, null, null,
        Arrays.asList(
          new MenuEntry(
              false, LiveMenuTitle.INSTANCE, null, null, null, null, AppSettings.liveMenuPref, null, null, null, null,
              null, null, null, null, false, null, null, false, false, false, false, 4194237),
          new MenuEntry(
              false, TvGuideMenuTitle2.INSTANCE, null, null, null, null, AppSettings.tvGuideMenuPref, null, null, null, null,
              null, null, null, null, false, null, null, false, false, false, false, 4194237),
          new MenuEntry(
              false, ArchiveMenuTitle.INSTANCE, null, null, null, null, AppSettings.archiveMenuPref, null, null, null, null,
              null, null, null, null, false, null, null, false, false, false, false, 4194237),
          new MenuEntry(
              false, VodMediaLibraryTitle.INSTANCE, null, null, null, null, AppSettings.vodMediaLibraryPref, null, null, null, null,
              null, null, null, null, false, null, null, false, false, false, false, 4194237),
          new MenuEntry(
              false, StudioModeTitle.INSTANCE, null, null, null, null, AppSettings.studioModePref, null, null, null, null,
              StudioModeVisibility.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189),
          new MenuEntry(
              false, PipMenuTitle.INSTANCE, null, null, null, null, AppSettings.pipMenuPref, null, null, null, null,
              null, null, null, null, false, null, null, false, false, false, false, 4194237),
          new MenuEntry(
              false, ChromecastLabel.INSTANCE, null, null, null, null, AppSettings.chromecastPref, null, null, null, null,
              ChromecastVisibility.INSTANCE, null, DelayedStartAction.INSTANCE, null, false, null, null, false, false, false, false, 4183997)
        ),
        null, null, false, null, null, false, false, false, false, 4190189);
    // The extended settings switch is a SwitchSettingsItem rather than a plain MenuEntry, with
    // NegatedFlagGetter as its second argument.
    SwitchSettingsItem advancedGroup = new SwitchSettingsItem(
        ExtendedSettingsTitle5.INSTANCE, NegatedFlagGetter.INSTANCE);

    SettingsItems settingsItems = SettingsItems.INSTANCE;
    ShareTarget frequencyTarget = SettingsItems.frequencyPref;
    // This entry has no title supplier. It binds SettingsItems.frequencyPref in the eighth
    // position and puts MainActivitySettingsToggle where the cast toggle puts DelayedStartAction.
    MenuEntry freqGroup = new MenuEntry(
        false, null, null, null, ListItemHeightGetter.INSTANCE, null, null, frequencyTarget, null, null, null, null, null,
        MainActivitySettingsToggle.INSTANCE, null, false, null, null, false, true, false, false, 3661679);

    // This is the only entry here with true in the sixteenth position. AdvancedFlagGetter takes
    // the predicate position, and ProvisioningSetupAction is the click action.
    MenuEntry setupTv = new MenuEntry(
        false, AppOnHomeTitle.INSTANCE, null, null, AppOnHomeIconGetter.INSTANCE, null, null, null, null, null, null,
        AdvancedFlagGetter.INSTANCE, null, null, ProvisioningSetupAction.INSTANCE, true, null, null, false, true, false, false, 3618797);

    MenuEntry launcher = new MenuEntry(
        false, LauncherModeTitle.INSTANCE, null, null, null, null, AppSettings.launcherModePref, null, null, null, null,
        NotPlayingFlag.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
    // A change to leftButtonPref is applied at once to the open side menu through
    // MainActivityVisibilitySetter. The bottom-button entry below only shows a restart notice.
    MenuEntry launcherLeft = new MenuEntry(
        false, LauncherButtonLeftTitle.INSTANCE, null, null, null, null, AppSettings.leftButtonPref, null, null, null, null,
        LeftButtonVisibility.INSTANCE, null, MainActivityVisibilitySetter.INSTANCE, null, false, null, null, false, true, false, false, 3659709);

    MenuEntry launcherBottom = new MenuEntry(
        false, LauncherButtonBottomTitle.INSTANCE, null, null, null, null, AppSettings.bottomButtonPref, null, null, null, null,
        BottomButtonVisibility.INSTANCE, null, BottomButtonRestartAction.INSTANCE, null, false, null, null, false, true, false, false, 3659709);
    // This is the only entry that fills the seventeenth position, with ScreenMainDialogAction,
    // alongside MainActivityEpgAction in the fourteenth.
    MenuEntry ipAddress = new MenuEntry(
        false, ShowIpAddressTitle.INSTANCE, null, null, null, null, AppSettings.showIpAddressPref, null, null, null, null, null, null,
        MainActivityEpgAction.INSTANCE, null, false, ScreenMainDialogAction.INSTANCE, null, false, true, false, false, 3596221);

    MenuEntry verticalView = new MenuEntry(
        false, VerticalViewOnPhoneTitle.INSTANCE, null, null, null, null, AppSettings.verticalViewPref, null, null, null, null,
        PlayerFlagGetter.INSTANCE, null, RestartRequiredAction2.INSTANCE, null, false, null, null, false, false, false, false, 4183997);
    // The order of this array becomes the child order of the root entry through Arrays.asList.
    return new MenuEntry[] {
        playerItem, launcherItem, mediaGroup, advancedGroup, freqGroup, setupTv, launcher, launcherLeft, launcherBottom, ipAddress, verticalView
    };
  }
}
