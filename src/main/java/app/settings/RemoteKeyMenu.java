/*
 * Builds the remote-control key settings screen as one parent MenuEntry whose child list comes
 * from buildEntries. Most child rows bind one AppSettings key, given as the seventh argument. A
 * binding row also takes a text function second, a value function fifth and a ScreenState function
 * ninth. Several of those ninth-slot functions return PlayerActionMenus.buildPlayerActions for the
 * state they receive. Two SwitchSettingsItem rows split the list into three blocks: short-press
 * keys, long-press keys, and unbind plus F1–F12. The two last rows bind no key and carry an action
 * in the fifteenth argument instead.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class RemoteKeyMenu extends MenuEntry {
  public RemoteKeyMenu() {
    // The thirteenth argument takes the List<MenuEntry> from buildEntries, and ReadyFlagCheck
    // fills the twelfth argument. buildEntries runs once for each RemoteKeyMenu constructed.
    super(false, PlayActionTitle.INSTANCE, DpadLegendLabel.INSTANCE, null, PeriodKeyCode.INSTANCE, null, null, null, null, null, null, ReadyFlagCheck.INSTANCE, buildEntries(), null, null, false, null, null, false, false, false, false, 4188137);
  }
  
  // Key binding entries; the ones after the long-press header bind long presses.
  private static List<MenuEntry> buildEntries() {
    // The array size must equal the number of rows filled below. A skipped index leaves a null
    // element in the list, and an index past 47 throws ArrayIndexOutOfBoundsException.
    MenuEntry[] entries = new MenuEntry[48];
    // Every binding row has the same layout. The text function is second, a value function is
    // fifth, the AppSettings key is seventh and a ScreenState function is ninth. For OK, the fifth
    // is KeyLabelB2, which returns Integer 47.
    AppSettings okKey = AppSettings.KEY_OK;
    // The trailing int follows which arguments a row fills. Rows with no twelfth argument end in
    // 4193965, and conditional rows end in 4191917 or 3143341. When you change a row's filled
    // slots, compare it with a row that fills the same slots.
    entries[0] = new MenuEntry(false, OkLabel.INSTANCE, null, null, KeyLabelB2.INSTANCE, null, okKey, null, StateFlagThirteenth.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings leftKey = AppSettings.KEY_LEFT;
    entries[1] = new MenuEntry(false, LeftLabel2.INSTANCE, null, null, SlashKeyThree.INSTANCE, null, leftKey, null, KeyNameLookupH.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings leftArchiveKey = AppSettings.KEY_LEFT_ARCHIVE;
    // Both archive rows add a twelfth-argument condition, ArchiveEnabledCheck or
    // ArchiveEnabledCheckTwo, and so end in 4191917. This row's ninth argument, KeyLabelA5,
    // returns buildPlayerActions for the current ScreenState.
    entries[2] = new MenuEntry(false, LeftArchiveLabel.INSTANCE, null, null, Constant47B.INSTANCE, null, leftArchiveKey, null, KeyLabelA5.INSTANCE, null, null, ArchiveEnabledCheck.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4191917);
    AppSettings rightKey = AppSettings.KEY_RIGHT;
    entries[3] = new MenuEntry(false, RightLabel2.INSTANCE, null, null, SlashKeyAlias.INSTANCE, null, rightKey, null, KeyNameLookupB.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings rightArchiveKey = AppSettings.KEY_RIGHT_ARCHIVE;
    // Text comes from KeyLabelC1, which passes a builder starting "→ Right (", the menu_archive
    // resource id and ')' to c_2.c.
    entries[4] = new MenuEntry(false, KeyLabelC1.INSTANCE, null, null, SlashKeyEight.INSTANCE, null, rightArchiveKey, null, StateFlagTwelfth.INSTANCE, null, null, ArchiveEnabledCheckTwo.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4191917);
    AppSettings upKey = AppSettings.KEY_UP;
    entries[5] = new MenuEntry(false, UpLabelAlt.INSTANCE, null, null, Constant47.INSTANCE, null, upKey, null, KeyNameLookupC.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings downKey = AppSettings.KEY_DOWN;
    entries[6] = new MenuEntry(false, DownArrowLabelAlt.INSTANCE, null, null, Constant47H.INSTANCE, null, downKey, null, KeyNameLookupJ.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings redKey = AppSettings.KEY_RED;
    entries[7] = new MenuEntry(false, RedPlayActionLabel.INSTANCE, null, null, Constant47N.INSTANCE, null, redKey, null, KeyNameLookupP.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings greenKey = AppSettings.KEY_GREEN;
    // Green, yellow, menu and fast-forward use KeyLabelA2, KeyLabelE2, KeyLabelB3 and KeyLabelB4
    // in the ninth slot. Each returns buildPlayerActions for the ScreenState it is given, so these
    // results depend on that state.
    entries[8] = new MenuEntry(false, GreenPlayActionLabel.INSTANCE, null, null, Constant47Q.INSTANCE, null, greenKey, null, KeyLabelA2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings yellowKey = AppSettings.KEY_YELLOW;
    // The yellow row's text is read from a string resource on each KeyLabelC2 call, while
    // channel-up's KeyLabelC3 returns fixed text.
    entries[9] = new MenuEntry(false, KeyLabelC2.INSTANCE, null, null, KeyLabelD2.INSTANCE, null, yellowKey, null, KeyLabelE2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings blueKey = AppSettings.KEY_BLUE;
    entries[10] = new MenuEntry(false, BluePlayActionButtonText.INSTANCE, null, null, SlashKeyDefault.INSTANCE, null, blueKey, null, StateFlagFifth.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings volumeDownKey = AppSettings.KEY_VOLUME_DOWN;
    entries[11] = new MenuEntry(false, VolumeDownLabel.INSTANCE, null, null, SlashKeySix.INSTANCE, null, volumeDownKey, null, StateFlagTenth.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings volumeUpKey = AppSettings.KEY_VOLUME_UP;
    entries[12] = new MenuEntry(false, VolumeUpLabel.INSTANCE, null, null, SlashKeyTwelve.INSTANCE, null, volumeUpKey, null, StateFlagSeventeen.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings searchKey = AppSettings.KEY_SEARCH;
    entries[13] = new MenuEntry(false, SearchLabel2.INSTANCE, null, null, Constant47C.INSTANCE, null, searchKey, null, KeyNameLookupD.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings backspaceKey = AppSettings.KEY_BACKSPACE;
    entries[14] = new MenuEntry(false, BackspaceLabel.INSTANCE, null, null, Constant47I.INSTANCE, null, backspaceKey, null, KeyNameLookupK.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings muteKey = AppSettings.KEY_MUTE;
    entries[15] = new MenuEntry(false, MuteLabel.INSTANCE, null, null, Constant47O.INSTANCE, null, muteKey, null, KeyNameLookupQ.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings menuKey = AppSettings.KEY_MENU;
    entries[16] = new MenuEntry(false, MenuLabelAlt.INSTANCE, null, null, KeyLabelA3.INSTANCE, null, menuKey, null, KeyLabelB3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings channelUpKey = AppSettings.KEY_CHANNEL_UP;
    entries[17] = new MenuEntry(false, KeyLabelC3.INSTANCE, null, null, KeyLabelD3.INSTANCE, null, channelUpKey, null, StateFlagFirst.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings channelDownKey = AppSettings.KEY_CHANNEL_DOWN;
    entries[18] = new MenuEntry(false, ChannelDownProgLabel.INSTANCE, null, null, SlashKeyGroup.INSTANCE, null, channelDownKey, null, StateFlagSixth.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings pageUpKey = AppSettings.KEY_PAGE_UP;
    entries[19] = new MenuEntry(false, PageUpLabel.INSTANCE, null, null, SlashKeySeven.INSTANCE, null, pageUpKey, null, StateFlagEleventh.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings pageDownKey = AppSettings.KEY_PAGE_DOWN;
    entries[20] = new MenuEntry(false, PageDownLabel.INSTANCE, null, null, SlashKeyThirteen.INSTANCE, null, pageDownKey, null, StateFlagEighteen.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings playPauseKey = AppSettings.KEY_PLAY_PAUSE;
    entries[21] = new MenuEntry(false, PlayPauseLabel.INSTANCE, null, null, Constant47D.INSTANCE, null, playPauseKey, null, KeyNameLookupE.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings backKey = AppSettings.KEY_BACK;
    entries[22] = new MenuEntry(false, BackLabel.INSTANCE, null, null, Constant47J.INSTANCE, null, backKey, null, KeyNameLookupL.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings rewindKey = AppSettings.KEY_REWIND;
    entries[23] = new MenuEntry(false, RewindLabel.INSTANCE, null, null, Constant47P.INSTANCE, null, rewindKey, null, KeyNameLookupR.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings fastForwardKey = AppSettings.KEY_FAST_FORWARD;
    entries[24] = new MenuEntry(false, FastForwardLabel.INSTANCE, null, null, KeyLabelA4.INSTANCE, null, fastForwardKey, null, KeyLabelB4.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    // The header's text comes from KeyLabelC4, which reads the long_press resource. Only OK, left,
    // right, up, down and menu get _LONG rows after it, at indices 26–31.
    entries[25] = new SwitchSettingsItem(KeyLabelC4.INSTANCE, null, 2);
    AppSettings okLongKey = AppSettings.KEY_OK_LONG;
    entries[26] = new MenuEntry(false, KeyLabelD4.INSTANCE, null, null, SlashKeyCode.INSTANCE, null, okLongKey, null, StateFlagFourth.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings leftLongKey = AppSettings.KEY_LEFT_LONG;
    entries[27] = new MenuEntry(false, LeftLabel.INSTANCE, null, null, SlashKeyFour.INSTANCE, null, leftLongKey, null, StateFlagEighth.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings rightLongKey = AppSettings.KEY_RIGHT_LONG;
    entries[28] = new MenuEntry(false, RightLabel.INSTANCE, null, null, SlashKeyNine.INSTANCE, null, rightLongKey, null, StateFlagFourteenth.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings upLongKey = AppSettings.KEY_UP_LONG;
    entries[29] = new MenuEntry(false, UpLabel.INSTANCE, null, null, SlashKeyFourteen.INSTANCE, null, upLongKey, null, KeyNameLookupA.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings downLongKey = AppSettings.KEY_DOWN_LONG;
    entries[30] = new MenuEntry(false, DownArrowLabel.INSTANCE, null, null, Constant47G.INSTANCE, null, downLongKey, null, KeyNameLookupI.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    AppSettings menuLongKey = AppSettings.KEY_MENU_LONG;
    entries[31] = new MenuEntry(false, MenuLabel.INSTANCE, null, null, Constant47K.INSTANCE, null, menuLongKey, null, KeyNameLookupM.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    // The second header opens the last block. Rows 33–45 all pass true as the twenty-first
    // argument, and no other row does.
    entries[32] = new SwitchSettingsItem(ExtendedSettingsLabel2.INSTANCE, null, 2);
    // The unbind row fills only its text and KEY_UNBIND and leaves the fifth and ninth arguments
    // null, unlike every binding row.
    entries[33] = new MenuEntry(false, UnbindLabel.INSTANCE, null, null, null, null, AppSettings.KEY_UNBIND, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661);
    AppSettings f1Key = AppSettings.KEY_F1;
    // F1 and F7 use the same condition logic. KeyLabelC and KeyLabelC0 return true only when
    // UiUtils.isPhone() is false. On a phone, both conditions return false.
    entries[34] = new MenuEntry(false, F1Label.INSTANCE, null, null, KeyLabelA.INSTANCE, null, f1Key, null, KeyLabelB.INSTANCE, null, null, KeyLabelC.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f2Key = AppSettings.KEY_F2;
    entries[35] = new MenuEntry(false, KeyLabelD.INSTANCE, null, null, KeyLabelE.INSTANCE, null, f2Key, null, StateFlagSecond.INSTANCE, null, null, NotDeviceReady.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f3Key = AppSettings.KEY_F3;
    entries[36] = new MenuEntry(false, F3KeyLabel.INSTANCE, null, null, SlashKeyInfo.INSTANCE, null, f3Key, null, StateFlagSeventh.INSTANCE, null, null, NotDeviceReadyCheckTwo.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f4Key = AppSettings.KEY_F4;
    entries[37] = new MenuEntry(false, F4KeyLabel.INSTANCE, null, null, SlashKeyTen.INSTANCE, null, f4Key, null, StateFlagFifteen.INSTANCE, null, null, NotDeviceReadyCheckFour.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f5Key = AppSettings.KEY_F5;
    // F5, F6, F10, F11 and F12 use NotPlayingFlag conditions, while F2–F4, F8 and F9 use
    // NotDeviceReady ones.
    entries[38] = new MenuEntry(false, F5Label.INSTANCE, null, null, Constant47E.INSTANCE, null, f5Key, null, KeyNameLookupF.INSTANCE, null, null, NotPlayingFlagB.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f6Key = AppSettings.KEY_F6;
    entries[39] = new MenuEntry(false, F6Label.INSTANCE, null, null, Constant47L.INSTANCE, null, f6Key, null, KeyNameLookupN.INSTANCE, null, null, NotPlayingFlagD.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f7Key = AppSettings.KEY_F7;
    entries[40] = new MenuEntry(false, F7Label.INSTANCE, null, null, KeyLabelA0.INSTANCE, null, f7Key, null, KeyLabelB0.INSTANCE, null, null, KeyLabelC0.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f8Key = AppSettings.KEY_F8;
    entries[41] = new MenuEntry(false, KeyLabelD0.INSTANCE, null, null, KeyLabelE0.INSTANCE, null, f8Key, null, StateFlagThird.INSTANCE, null, null, NotDeviceReadyCheck.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f9Key = AppSettings.KEY_F9;
    entries[42] = new MenuEntry(false, F9KeyLabel.INSTANCE, null, null, SlashKeyFive.INSTANCE, null, f9Key, null, StateFlagNinth.INSTANCE, null, null, NotDeviceReadyCheckThree.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f10Key = AppSettings.KEY_F10;
    entries[43] = new MenuEntry(false, F10KeyLabel.INSTANCE, null, null, SlashKeyEleven.INSTANCE, null, f10Key, null, StateFlagSixteen.INSTANCE, null, null, NotPlayingFlagF.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f11Key = AppSettings.KEY_F11;
    entries[44] = new MenuEntry(false, F11Label.INSTANCE, null, null, Constant47F.INSTANCE, null, f11Key, null, KeyNameLookupG.INSTANCE, null, null, NotPlayingFlagC.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    AppSettings f12Key = AppSettings.KEY_F12;
    entries[45] = new MenuEntry(false, F12Label.INSTANCE, null, null, Constant47M.INSTANCE, null, f12Key, null, KeyNameLookupO.INSTANCE, null, null, NotPlayingFlagE.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341);
    // This row binds no AppSettings key. Its fifteenth argument, KeyLabelB1, writes
    // TextUtils2.emptyValue() into AppSettings.syncState, and its fifth, KeyLabelA1, returns
    // Integer 67.
    entries[46] = new MenuEntry(false, ClearModificationsLabel.INSTANCE, null, null, KeyLabelA1.INSTANCE, null, null, null, null, null, null, null, null, null, KeyLabelB1.INSTANCE, false, null, null, false, false, false, false, 4177901);
    // This row pairs text from the select_preset resource with KeyLabelE1, which returns 12. It
    // puts AlwaysFalse in the twelfth slot and SelectPresetDialog in the same fifteenth slot that
    // the clear row uses.
    entries[47] = new MenuEntry(false, KeyLabelD1.INSTANCE, null, null, KeyLabelE1.INSTANCE, null, null, null, null, null, null, AlwaysFalse.INSTANCE, null, null, SelectPresetDialog.INSTANCE, false, null, null, false, false, false, false, 4175853);
    // Arrays.asList returns a fixed-size list backed by this array. Calling add or remove on it
    // throws UnsupportedOperationException, and set writes through to the array.
    return Arrays.asList(entries);
  }
}
