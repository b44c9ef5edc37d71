/*
 * Builds the Service settings menu: a parent entry titled by ServiceTitle with two children, each
 * bound to an AppSettings value. The provider-details child runs ServiceToggleAction, which copies
 * its setting into TaskExecutor.paused. The service code child runs ServiceCodeValidator, which
 * resets any stored code that is not four digits.
 */
package app.settings;

import java.util.Arrays;

public final class ServiceSettingsMenu extends MenuEntry {


    public ServiceSettingsMenu() {
        // The fifth argument is ServiceItemSize, a number, where other menus pass an icon
        // function.
        super(false, ServiceTitle.INSTANCE, null, null, ServiceItemSize.INSTANCE,
                null, null, null, null, null,
                null, null, Arrays.asList(new MenuEntry[]{
                        // Hide provider details
                        new MenuEntry(false, HideProviderTitle.INSTANCE, null, null,
                                null, null, AppSettings.serviceEnabledSetting,
                                null, null, null, null, null, null,
                                ServiceToggleAction.INSTANCE, null, false, null, null, false,
                                false, false, false, 4186045),
                        // Service code
                        new MenuEntry(false, ServiceCodeTitle.INSTANCE, null, null,
                                null, null, AppSettings.serviceCodeSetting,
                                null, null, null, null, null, null,
                                ServiceCodeValidator.INSTANCE, null, false, null, null,
                                false, false, false, false, 4186045),
                }), null, null, false, null, null, false,
                false, false, false, 4190189);
    }
}
