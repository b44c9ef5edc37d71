/*
 * Assembles the touch-control settings node: the constructor hands MenuEntry its label and
 * subtitle lambdas, the constant supplier IntValue48, the ResolvedFlagCheck predicate and the
 * child list from buildEntries. The children are seven gesture-zone items made by ItemFactory,
 * then three sections (double tap, horizontal swipe, vertical swipe), each a SwitchSettingsItem
 * header followed by one MenuEntry per screen position.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;
import app.storage.ItemFactory;
import player.unott.R;

public final class PlayerControlSettings extends MenuEntry {
    /**
     * buildEntries runs inside the super call, before the object exists, which is why it must stay
     * static and may not touch instance state.
     */
    public PlayerControlSettings() {
        // The subtitle names the same three sections the child list contains. ResolvedFlagCheck
        // yields true only for a supported screen whose build has player options.
        super(false, TouchControlLabel.INSTANCE, GestureHintsLabel.INSTANCE, null, IntValue48.INSTANCE, null, null, null, null, null, null, ResolvedFlagCheck.INSTANCE, buildEntries(), null, null, false, null, null, false, false, false, false, 4188137);
    }

    /**
     * Fills the array in display order: 7 gesture-zone items + 1 header + 9 double-tap + 1 header
     * + 3 horizontal + 1 header + 3 vertical = 25. Arrays.asList wraps the array rather than
     * copying it, so the list has a fixed size and add or remove throws
     * UnsupportedOperationException.
     */
    private static List<MenuEntry> buildEntries() {
        // Adding an entry means raising this size too; an index past 24 throws
        // ArrayIndexOutOfBoundsException, and a slot left unfilled leaves a null in the list.
        MenuEntry[] menuEntryArr = new MenuEntry[25];
        // Slots 0 to 6 bind position strings to AppSettings gesture-zone keys through ItemFactory:
        // the top row, the center, then the bottom row, with no center-left or center-right item.
        menuEntryArr[0] = ItemFactory.create(R.string.settings_player_pip_position_tl, AppSettings.GESTURE_ZONE_TOP_LEFT);
        menuEntryArr[1] = ItemFactory.create(R.string.pos_center_top, AppSettings.GESTURE_ZONE_TOP_CENTER);
        menuEntryArr[2] = ItemFactory.create(R.string.settings_player_pip_position_tr, AppSettings.GESTURE_ZONE_TOP_RIGHT);
        menuEntryArr[3] = ItemFactory.create(R.string.pos_center_center, AppSettings.GESTURE_ZONE_CENTER);
        menuEntryArr[4] = ItemFactory.create(R.string.settings_player_pip_position_bl, AppSettings.GESTURE_ZONE_BOTTOM_LEFT);
        menuEntryArr[5] = ItemFactory.create(R.string.pos_center_bottom, AppSettings.GESTURE_ZONE_BOTTOM_CENTER);
        menuEntryArr[6] = ItemFactory.create(R.string.settings_player_pip_position_br, AppSettings.GESTURE_ZONE_BOTTOM_RIGHT);
        // Header opening the double-tap section; slots 8 to 16 follow it as a three-by-three grid,
        // read row by row from top-left to bottom-right.
        menuEntryArr[7] = new SwitchSettingsItem(DoubleTapLabel.INSTANCE, null, 2);
        AppSettings appSettings = AppSettings.DOUBLE_TAP_TOP_LEFT;
        IntValue49C intValue49C = IntValue49C.INSTANCE;
        // The last argument is the mask of parameters left at their defaults
        menuEntryArr[8] = new MenuEntry(false, PipTopLeftLabel.INSTANCE, null, null, intValue49C, null, appSettings, null, ResolvedValue12.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        // Each position entry combines a label lambda, a constant supplier, an AppSettings key and
        // a ResolvedValue lambda. All fifteen ResolvedValue lambdas return
        // PlayerActionMenus.buildPlayerActions for the state, so the entries differ in behavior
        // only through label, constant and key.
        menuEntryArr[9] = new MenuEntry(false, CenterTopLabel.INSTANCE, null, null, IntValue49H.INSTANCE, null, AppSettings.DOUBLE_TAP_TOP_CENTER, null, ResolvedValue14.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[10] = new MenuEntry(false, PipTopRightLabel.INSTANCE, null, null, IntValue49I.INSTANCE, null, AppSettings.DOUBLE_TAP_TOP_RIGHT, null, ResolvedValue1.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[11] = new MenuEntry(false, CenterLeftLabel.INSTANCE, null, null, IntValue49A.INSTANCE, null, AppSettings.DOUBLE_TAP_CENTER_LEFT, null, ResolvedValue3.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[12] = new MenuEntry(false, CenterCenterLabel.INSTANCE, null, null, IntValue49B.INSTANCE, null, AppSettings.DOUBLE_TAP_CENTER, null, ResolvedValue5.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[13] = new MenuEntry(false, CenterRightLabel.INSTANCE, null, null, IntValue49D.INSTANCE, null, AppSettings.DOUBLE_TAP_CENTER_RIGHT, null, ResolvedValue6.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[14] = new MenuEntry(false, PipBottomLeftLabel.INSTANCE, null, null, IntValue49E.INSTANCE, null, AppSettings.DOUBLE_TAP_BOTTOM_LEFT, null, ResolvedValue9.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[15] = new MenuEntry(false, CenterBottomLabelAlt.INSTANCE, null, null, IntValue49F.INSTANCE, null, AppSettings.DOUBLE_TAP_BOTTOM_CENTER, null, ResolvedValue11.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[16] = new MenuEntry(false, PipBottomRightLabel.INSTANCE, null, null, IntValue49G.INSTANCE, null, AppSettings.DOUBLE_TAP_BOTTOM_RIGHT, null, ResolvedValue13.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        // Horizontal-swipe section header; its three entries run top, center, bottom and use the
        // constant 50 where the double-tap entries use 49.
        menuEntryArr[17] = new SwitchSettingsItem(SwipeHorizontalLabel.INSTANCE, null, 2);
        menuEntryArr[18] = new MenuEntry(false, CenterTopLabelAlt.INSTANCE, null, null, IntValue50C.INSTANCE, null, AppSettings.SWIPE_HORIZONTAL_TOP, null, ResolvedValue15.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[19] = new MenuEntry(false, CenterCenterLabelB.INSTANCE, null, null, IntValue50A.INSTANCE, null, AppSettings.SWIPE_HORIZONTAL_CENTER, null, ResolvedValue2.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[20] = new MenuEntry(false, CenterBottomLabel.INSTANCE, null, null, IntValue50B.INSTANCE, null, AppSettings.SWIPE_HORIZONTAL_BOTTOM, null, ResolvedValue4.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        // Vertical-swipe section header; its entries run left, center, right with the constant 51.
        menuEntryArr[21] = new SwitchSettingsItem(SwipeVerticalLabel.INSTANCE, null, 2);
        menuEntryArr[22] = new MenuEntry(false, CenterLeftLabelAlt.INSTANCE, null, null, IntValue51A.INSTANCE, null, AppSettings.SWIPE_VERTICAL_LEFT, null, ResolvedValue7.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[23] = new MenuEntry(false, CenterCenterLabelAlt.INSTANCE, null, null, IntValue51B.INSTANCE, null, AppSettings.SWIPE_VERTICAL_CENTER, null, ResolvedValue8.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        menuEntryArr[24] = new MenuEntry(false, CenterRightLabelAlt.INSTANCE, null, null, IntValue51C.INSTANCE, null, AppSettings.SWIPE_VERTICAL_RIGHT, null, ResolvedValue10.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
        return Arrays.asList(menuEntryArr);
    }
}
