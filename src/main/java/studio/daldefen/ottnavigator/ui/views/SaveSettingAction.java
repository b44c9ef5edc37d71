package studio.daldefen.ottnavigator.ui.views;

import app.settings.AppSettings;

/**
 * Persists the given text under the HUD setting key; every call overwrites the previous value.
 */
public final class SaveSettingAction extends ib.i_2 implements hb.a_2 {
    public final String text;

    @Override
    public Object invoke() {
        AppSettings.prefs.putString(AppSettings.hudSettingKey, text);
        return xa.h_2.a;
    }

    public SaveSettingAction(String text) {
        super(0);
        this.text = text;
    }

}
