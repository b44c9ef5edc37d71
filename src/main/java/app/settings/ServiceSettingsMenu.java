package app.settings;

import java.util.Arrays;

public final class ServiceSettingsMenu extends CategorySetting {


    /**
     * Service category with two children, each taking ServiceToggleAction or ServiceCodeValidator
     * in the slot where the general section puts OnClickInvoker. The titles here are literal
     * strings, not resources.
     */
    public ServiceSettingsMenu() {
        super(false, ServiceTitle.INSTANCE, null, null, ServiceItemSize.INSTANCE,
                null, null, null, null, null,
                null, null, Arrays.asList(new CategorySetting[]{
                        // Hide provider details
                        new CategorySetting(false, HideProviderTitle.INSTANCE, null, null,
                                null, null, AppSettings.serviceEnabledSetting,
                                null, null, null, null, null, null,
                                ServiceToggleAction.INSTANCE, null, false, null, null, false,
                                false, false, false, 4186045),
                        // Service code
                        new CategorySetting(false, ServiceCodeTitle.INSTANCE, null, null,
                                null, null, AppSettings.serviceCodeSetting,
                                null, null, null, null, null, null,
                                ServiceCodeValidator.INSTANCE, null, false, null, null,
                                false, false, false, false, 4186045),
                }), null, null, false, null, null, false,
                false, false, false, 4190189);
    }
}
