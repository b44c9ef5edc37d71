/*
 * Assembles the restricted-access settings menu as one MenuEntry subclass: the parent carries
 * RestrictAccessLabel and LockSettingsSummary, and its child list holds six entries built from the
 * singleton labels, providers and actions of this package. Because those are static instances,
 * every menu built from this class shares them.
 */
package app.settings;

import java.util.Arrays;

public final class RestrictedAccessSettings extends MenuEntry {
    /**
     * Children in order: the set-code entry with RestrictedToggleAction and RestrictedStateLabel,
     * the duration entry bound to keepAccessDurationKey with DurationOptions, entries bound to
     * RESTRICTED_SETTINGS and RESTRICT_EDITING, the extended switch, and the lock-immediately
     * entry with RestrictedEnabledCheck and ResetRestrictedTimer.
     */
    public RestrictedAccessSettings() {
        // Arguments are positional with many nulls, so a provider moved by one slot lands in a
        // different MenuEntry parameter; the fifth slot takes Value40Provider here and
        // DefaultDurationProvider, LockIconProvider or Value21Provider in the children.
        super(
                false,
                RestrictAccessLabel.instance,
                LockSettingsSummary.instance,
                null,
                Value40Provider.instance,
                null, null, null, null, null, null, null,
                Arrays.asList(new MenuEntry[]{
                        new MenuEntry(false,
                                SetCodeLabel.instance,
                                null,
                                RestrictedStateLabel.instance,
                                DefaultDurationProvider.instance,
                                null, null, null,
                                null, null, null, null, null, null,
                                RestrictedToggleAction.instance,
                                false, null, null, false, false, false, false, 4177893),
                        new MenuEntry(false,
                                KeepAccessDurationLabel.instance,
                                null,
                                null,
                                LockIconProvider.instance,
                                null,
                                AppSettings.keepAccessDurationKey,
                                null,
                                DurationOptions.instance,
                                null, null, null,
                                null, null, null, false, null, null, false, false, false, false,
                                4193965),
                        new MenuEntry(false, LockSettingsLabel.instance, null, null, null, null,
                                AppSettings.RESTRICTED_SETTINGS,
                                null, null, null, null, null, null, null, null, false, null, null,
                                false, false, false, false, 4194237),
                        new MenuEntry(false, LockEditingLabel.instance, null, null, null, null,
                                AppSettings.RESTRICT_EDITING,
                                null, null, null, null, null, null, null, null, false, null, null,
                                false, false, false, false, 4194237),
                        new SwitchSettingsItem(ExtendedSettingLabel.instance, null, 2),
                        new MenuEntry(false, LockImmediatelyLabel.instance, null, null, Value21Provider.instance,
                                null, null, null,
                                null, null, null, RestrictedEnabledCheck.instance, null, null, ResetRestrictedTimer.instance,
                                false, null, null, false, false, false, false, 2078701)
                }),
                null, null, false, null, null, true, true, false, false, 3403753);
    }
}
