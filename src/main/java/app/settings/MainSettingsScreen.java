/*
 * Defines the user-profiles menu entry. Its text comes from UserProfilesTitle, and slot 4 holds
 * ProfileSettingGetter, which gives the current profile's name. Slot 12 holds ProfileSettingKey,
 * and ProfileApplyAction opens the profile list. Slot 13 is null, so the entry has no child list.
 */
package app.settings;

public final class MainSettingsScreen
    extends MenuEntry {
    public MainSettingsScreen() {
        super(
            false,
            UserProfilesTitle.INSTANCE,
            null,
            ProfileSettingGetter.INSTANCE,
            ProfileIcon2.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            null,
            ProfileSettingKey.INSTANCE,
            null,
            null,
            ProfileApplyAction.INSTANCE,
            true,
            null,
            null,
            false,
            true,
            false,
            false,
            3618789
        );
    }
}
