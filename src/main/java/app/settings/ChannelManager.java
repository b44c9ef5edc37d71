package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * Root settings category. Its entries come from buildItems and are matched to meaning only by
 * argument position in the MenuEntry constructor.
 */
public final class ChannelManager extends MenuEntry {
   public ChannelManager() {
      // The arguments are positional. The child list goes in the thirteenth slot, the same slot
      // the nested groups below use for their own lists.
      super(false, ExtendedSettingsTitle2.INSTANCE, null, null, ConstantSeventyTwo.INSTANCE, null, null, null, null, null, null, null,
            buildItems(), null, null, false, null, null, false, false, false, false, 4190189);
   }

   // The item list is built here because the super call has to come first.
   private static List buildItems() {
      // The array index fixes each entry's position in the returned list. All 18 slots must be
      // filled, because Arrays.asList keeps a null entry as it is.
      MenuEntry[] items = new MenuEntry[18];
      // The twelfth slot takes a boolean-returning function. Here it is NotFeatureFlags, the same
      // restricted-flag test that ValidateServerUrl repeats before opening anything.
      items[0] = new MenuEntry(false, DeviceInfoSummary.INSTANCE, null, DeviceInfoText.INSTANCE, DeviceInfoIcon.INSTANCE, null,
            null, null, null, null, null, NotFeatureFlags.INSTANCE, null, null, ShowInstallationNumber.INSTANCE, false,
            ValidateServerUrl.INSTANCE, null, false, false, false, false, 4110309);
      // USER_EXP_LEVEL is paired with SetMinMaxFlags. That handler refreshes belowLimit and
      // aboveLimit, and NotNoneCheck on items[10] reads belowLimit.
      items[1] = new MenuEntry(false, UserExpLevelTitle.INSTANCE, null, null, ToolbarIcon.INSTANCE, null,
            AppSettings.USER_EXP_LEVEL, null, SimplifiedModeSummaries.INSTANCE, null, null, null, null, SetMinMaxFlags.INSTANCE,
            null, false, null, null, false, false, false, false, 4185773);
      items[2] = new MainSettingsScreen();
      items[3] = new MenuEntry(false, SettingsMenuTitle.INSTANCE, null, null, SettingsMenuIcon.INSTANCE, null, null, null,
            null, null, null, IsPremiumUnlocked.INSTANCE, null, null, StartLauncherIntent.INSTANCE, false, null, null, false, false,
            false, false, 4175853);
      items[4] = new MenuEntry(false, ChannelManagerTitle.INSTANCE, null, ChannelManagerSubtitles.INSTANCE,
            ChannelManagerIcon.INSTANCE, null, null, null, null, null, null, IsSupported.INSTANCE, null, null,
            ShowChannelManagerScreen.INSTANCE, false, null, null, false, true, false, false, 3651557);
      items[5] = new ProviderSettingsConfig();
      items[6] = new MenuEntry(false, AutoStartLastChannelTitle.INSTANCE, null, null, ConstantFifteen.INSTANCE, null,
            AppSettings.AUTO_START_LAST_CHANNEL, null, YesNoChoices.INSTANCE, null, null, NotNullCheck.INSTANCE, null, null, null,
            false, null, null, false, false, false, false, 4191917);
      items[7] = new RestrictedAccessSettings();
      // This is the child-mode group, nested into items[8] through the thirteenth slot.
      MenuEntry[] childModeItems = new MenuEntry[4];
      // IsChildMode and NeedsPinCheck can never both be true: the first requires CHILD_MODE set
      // and the second requires it clear.
      childModeItems[0] = new MenuEntry(false, ExitChildModeTitle.INSTANCE, null, null, ExitChildModeIcon.INSTANCE, null,
            null, null, null, null, null, IsChildMode.INSTANCE, null, null, EnableFlagAndPost.INSTANCE, false, null, null, false,
            false, false, false, 4175853);
      childModeItems[1] = new MenuEntry(false, EnterChildModeTitle.INSTANCE, null, null, EnterChildModeIcon.INSTANCE, null,
            null, null, null, null, null, NeedsPinCheck.INSTANCE, null, null, DisableFlagAndPost.INSTANCE, false, null, null, false,
            false, false, false, 4175853);
      // The PIN entry is paired with ResetPinIfInvalid. It puts back the default for any stored
      // PIN that is not four characters or fails its check.
      childModeItems[2] = new MenuEntry(false, ChildModeNumber.INSTANCE, null, null, ConstantForty.INSTANCE, null,
            AppSettings.CHILD_MODE_PIN, null, null, null, null, NotDefaultPinCheck.INSTANCE, null, ResetPinIfInvalid.INSTANCE, null,
            false, null, null, false, false, false, false, 4183981);
      childModeItems[3] = new MenuEntry(false, ChildCategoriesTitle.INSTANCE, null, null, null, null,
            AppSettings.CHILD_CATEGORIES, null, null, null, null, NotChildMode.INSTANCE, null, null, null, false, null, null, false,
            false, false, false, 4192189);
      // Arrays.asList returns a fixed-size view backed by the array, so adding or removing entries
      // later throws UnsupportedOperationException.
      List childModeList = Arrays.asList(childModeItems);
      items[8] = new MenuEntry(false, ChildModeParentalTitle.INSTANCE, null, null, ChildModeIcon.INSTANCE, null, null, null,
            null, null, null, null, childModeList, null, null, false, null, null, false, true, false, false, 3665901);
      items[9] = new AdditionalSettingsItem();
      items[10] = new SwitchSettingsItem(ExtendedSettingsTitle4.INSTANCE, NotNoneCheck.INSTANCE);
      items[11] = new MenuEntry(false, QsProviderTitle.INSTANCE, null, null, null, null, AppSettings.QS_PROVIDER_CFG, null, null,
            null, null, NotHiddenNotDefault.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
      items[12] = new MenuEntry(false, StreamTechTitle.INSTANCE, null, null, StreamTechIcon.INSTANCE, null,
            AppSettings.STREAM_TECH, null, AutoChoices.INSTANCE, null, null, null, null, null, null, false, null, null, false, false,
            true, false, 3145389);
      items[13] = new MenuEntry(false, RunAtBootTitle.INSTANCE, null, null, null, null, AppSettings.RUN_AT_BOOT, null, null,
            null, null, NotDefaultNotHiddenNotPhone.INSTANCE, null, StartPipService.INSTANCE, null, false, null, null, false, true,
            false, false, 3659709);
      items[14] = new MenuEntry(false, AutoStartPipTitle.INSTANCE, null, null, null, null, AppSettings.AUTO_START_SYSTEM_PIP,
            null, null, null, null, IsApi26.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
      // System group of nine entries. The first two pair with handlers that convert stored minutes
      // into AppScheduler milliseconds, for example 30 becomes 1,800,000.
      MenuEntry[] systemItems = new MenuEntry[9];
      systemItems[0] = new MenuEntry(false, TimeShiftInternalTitle.INSTANCE, null, null, TimeShiftInternalIcon.INSTANCE, null,
            AppSettings.TIME_SHIFT_INTERNAL, null, UtcOffsetMap2.INSTANCE, null, null, null, null, SetRefreshTimeout.INSTANCE, null,
            false, null, null, false, false, true, false, 3137197);
      systemItems[1] = new MenuEntry(false, TimeShiftFromUtcText.INSTANCE, null, null, TimeShiftDisplayedIcon.INSTANCE, null,
            AppSettings.TIME_SHIFT_DISPLAYED, null, UtcOffsetMap.INSTANCE, null, null, null, null, SetRefreshInterval.INSTANCE, null,
            false, null, null, false, false, true, false, 3137197);
      systemItems[2] = new MenuEntry(false, TimeWarpTitle.INSTANCE, null, null, TimeWarpIcon.INSTANCE, null,
            AppSettings.TIME_WARP, null, HoursOffsetMap.INSTANCE, null, null, ProviderNameGetter2.INSTANCE, null, null, null, false,
            null, null, false, false, true, false, 3143341);
      systemItems[3] = new MenuEntry(false, AllowBadSslTitle.INSTANCE, null, null, null, null, AppSettings.ALLOW_BAD_SSL, null,
            null, null, null, NotHidden.INSTANCE, null, ShowRestartMessage2.INSTANCE, null, false, null, null, false, false, true,
            false, 3135421);
      systemItems[4] = new MenuEntry(false, ConstantString1.INSTANCE, null, null, null, null, AppSettings.SYSTEM_OPTION, null,
            null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661);
      systemItems[5] = new MenuEntry(false, ConstantString3.INSTANCE, null, null, null, null, AppSettings.NON_TV_OPTION, null,
            null, null, null, NotTvCheck.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143613);
      // This entry uses IsRunAtBootEnabled, so it depends on the RUN_AT_BOOT entry at items[13].
      systemItems[6] = new MenuEntry(false, WaitNetworkTitle.INSTANCE, null, null, WaitNetworkIcon.INSTANCE, null,
            AppSettings.WAIT_FOR_NETWORK_LIVE, null, SecondsMap.INSTANCE, null, null, IsRunAtBootEnabled.INSTANCE, null, null, null,
            false, null, null, false, false, true, false, 3143341);
      systemItems[7] = new MenuEntry(false, ConstantString4.INSTANCE, null, null, null, null, AppSettings.SYSTEM_UI_OPTION,
            null, null, null, null, IsSupportedCheck.INSTANCE, null, ApplyWindowFlags.INSTANCE, null, false, null, null, false,
            false, false, false, 4183997);
      systemItems[8] = new MenuEntry(false, ConstantString5.INSTANCE, null, null, ConstantTwo.INSTANCE, null,
            AppSettings.HTTP_TEXT, null, null, null, null, null, null, ClearPinSetting.INSTANCE, null, false, null, null, false,
            false, false, false, 4186029);
      List systemList = Arrays.asList(systemItems);
      items[15] = new MenuEntry(false, SystemSettingsTitle.INSTANCE, null, null, SystemSettingsIcon.INSTANCE, null, null,
            null, null, null, null, null, systemList, null, null, false, null, null, false, true, true, false, 2617325);
      // Category group of six entries, nested into items[16]. ShouldShowSdkOption, passed
      // alongside it, yields FALSE on every path.
      MenuEntry[] categoryItems = new MenuEntry[6];
      categoryItems[0] = new MenuEntry(false, ContinueExactTvTitle.INSTANCE, null, null, null, null,
            AppSettings.CONTINUE_EXACT_TV_SHOWS, null, null, null, null, ProviderNameGetter.INSTANCE, null, null, null, false, null,
            null, false, false, false, false, 4192189);
      categoryItems[1] = new MenuEntry(false, ContinueTvChannelTitle.INSTANCE, null, null, null, null,
            AppSettings.CONTINUE_TV_CHANNEL, null, null, null, null, null, null, null, null, false, null, null, false, false, false,
            false, 4194237);
      categoryItems[2] = new MenuEntry(false, FavChannelsTitle.INSTANCE, null, null, null, null,
            AppSettings.FAV_CHANNELS_CATEGORY, null, null, null, null, null, null, null, null, false, null, null, false, false,
            false, false, 4194237);
      categoryItems[3] = new MenuEntry(false, PremiumPreVidTitle.INSTANCE, null, null, null, null,
            AppSettings.PREMIUM_PRE_VID, null, null, null, null, null, null, null, null, false, null, null, false, false, false,
            false, 4194237);
      categoryItems[4] = new MenuEntry(false, SplitChannelsTitle.INSTANCE, null, null, null, null,
            AppSettings.SPLIT_TO_DIFFERENT_CHANNELS, null, null, null, null, null, null, ShowRestartMessage.INSTANCE, null, false,
            null, null, false, false, false, false, 4186045);
      categoryItems[5] = new MenuEntry(false, MediaLibraryTitle.INSTANCE, null, null, null, null,
            AppSettings.MEDIA_LIBRARY_CATEGORY, null, null, null, null, null, null, null, null, false, null, null, false, false,
            false, false, 4194237);
      List categoryList = Arrays.asList(categoryItems);
      items[16] = new MenuEntry(false, ConstantString2.INSTANCE, null, null, CategoriesGroupIcon.INSTANCE, null, null, null,
            null, null, null, ShouldShowSdkOption.INSTANCE, categoryList, null, null, false, null, null, false, true, false, false,
            3663853);
      items[17] = new SettingsItems2();
      return Arrays.asList(items);
   }
}
