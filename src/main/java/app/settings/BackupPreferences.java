/*
 * Describes the backup settings screen as a MenuEntry tree whose text, icons, checks and actions
 * come from singleton lambdas in this package. The root holds two title lambdas, a fifth-slot
 * value of 75, the premiumEnabled flag and ten children from createItems. Children are groups with
 * one text-only child, action rows that start BackupOptions, a file intent or a URL dialog, and
 * SwitchSettingsItem rows. The lambdas keep no fields, so the activity and close callback reach
 * the actions only through their ScreenState argument.
 */
package app.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Adds no fields or methods of its own; its whole content is the argument list handed to
 * MenuEntry. Each new instance calls createItems again, so the child entries are fresh objects per
 * instance while the lambda singletons are shared by all of them.
 */
public final class BackupPreferences extends MenuEntry {
    /**
     * createItems() runs as an argument to super, before this object is initialized, so it has to
     * be static and touch no instance state. The root's second and third slots hold the
     * cfg_section_backup title and the btn_backup_data title with an ellipsis, and its trailing
     * 3663849 matches no child call.
     */
    public BackupPreferences() {
        // MenuEntry is called purely by position, with 23 arguments. Most slots take null or
        // false, so inserting or dropping one still compiles but silently shifts every later
        // value. Keep each call aligned slot by slot with the others. Here the twelfth slot holds
        // ActiveStateProvider and the thirteenth holds the child list from createItems(). The root
        // is the only call that passes true in the twentieth slot.
        super(
                false,
                BackupSectionTitle.INSTANCE,
                BackupDataTitle.INSTANCE,
                null,
                IconSizeProvider.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                ActiveStateProvider.INSTANCE,
                createItems(),
                null,
                null,
                false,
                null,
                null,
                false,
                true,
                false,
                false,
                3663849
        );
    }

    /**
     * Rows sit at indices 0 to 9 as written: first group, backup, restore, first switch, file
     * backup, file load, second switch, second group, URL backup, URL load. Arrays.asList gives a
     * fixed-size list, so set works but add or remove throws UnsupportedOperationException, and
     * the nested singletonList children cannot change at all. SwitchSettingsItem must stay a
     * MenuEntry subtype to fit this List<MenuEntry>. In each code pair, 2093037 and 2090989 or
     * 4177901 and 4175853, the values differ by 2048 and the larger goes with an empty twelfth
     * slot.
     */
    private static List<MenuEntry> createItems() {
        // Ten entries: two group rows, six action rows and two SwitchSettingsItem rows. Group rows put an
        // int lambda in slot 5 and an immutable one-element Collections.singletonList in slot 13.
        // Action rows put an icon lambda in slot 5 and a slot-15 lambda that starts a BackupOptions,
        // an intent or a dialog. Each SwitchSettingsItem row takes a text lambda and a second lambda. The
        // final integer is shared by kind of row: 4177901 for the two direct BackupOptions rows,
        // 4175853 for the four rows with a slot-12 check, and 4194301 for both nested text
        // children. The groups use 2093037 and 2090989. The file rows are gated by IsEnabledCheck
        // and IsVisibleCheck, which compute the same condition as IsRestrictedVisible. The URL
        // rows use lambdas returning i_2.f instead.
        return Arrays.asList(
                new MenuEntry(
                        false,
                        BackupHelpLabel.INSTANCE,
                        null,
                        null,
                        DividerSpacing.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Collections.singletonList(
                                new MenuEntry(
                                        false,
                                        InfoLabel.INSTANCE,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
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
                                        false,
                                        false,
                                        4194301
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
                        2093037
                ),
                new MenuEntry(
                        false,
                        BackupDataSubtitle.INSTANCE,
                        null,
                        null,
                        LoadIconProvider.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        BackupRunAction.INSTANCE,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4177901
                ),
                new MenuEntry(
                        false,
                        LoadLabelSubtitle.INSTANCE,
                        null,
                        null,
                        RestoreIconProvider.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        RestoreRunAction.INSTANCE,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4177901
                ),
                new SwitchSettingsItem(
                        SummaryHeaderProvider.INSTANCE,
                        IsRestrictedVisible.INSTANCE
                ),
                new MenuEntry(
                        false,
                        BackupDataLabel.INSTANCE,
                        null,
                        null,
                        BackupDataIconProvider.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        IsEnabledCheck.INSTANCE,
                        null,
                        null,
                        BackupFileIntentAction.INSTANCE,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4175853
                ),
                new MenuEntry(
                        false,
                        LoadButtonLabel.INSTANCE,
                        null,
                        null,
                        LoadButtonIconProvider.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        IsVisibleCheck.INSTANCE,
                        null,
                        null,
                        LoadFileIntentAction.INSTANCE,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4175853
                ),
                new SwitchSettingsItem(
                        UrlSuffixLabel.INSTANCE,
                        ActivityIconProvider.INSTANCE
                ),
                new MenuEntry(
                        false,
                        HelpLabel.INSTANCE,
                        null,
                        null,
                        IntConst44Provider.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        HelpItemFlag.INSTANCE,
                        Collections.singletonList(
                                new MenuEntry(
                                        false,
                                        SaveLoadUrlLabel.INSTANCE,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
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
                                        false,
                                        false,
                                        4194301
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
                        2090989
                ),
                new MenuEntry(
                        false,
                        UrlBackupLabel.INSTANCE,
                        null,
                        null,
                        UrlBackupIconProvider.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        UrlBackupItemFlag.INSTANCE,
                        null,
                        null,
                        UrlAction.INSTANCE,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4175853
                ),
                new MenuEntry(
                        false,
                        UrlLoadLabel.INSTANCE,
                        null,
                        null,
                        UrlLoadIconProvider.INSTANCE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        UrlLoadItemFlag.INSTANCE,
                        null,
                        null,
                        ShareAction.INSTANCE,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        4175853
                )
        );
    }
}
