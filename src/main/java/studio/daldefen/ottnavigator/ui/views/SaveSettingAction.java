/*
 * Zero-argument Kotlin function that, each time it is invoked, stores the text given at
 * construction under the HUD setting key and returns Unit.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class SaveSettingAction extends Lambda implements Function0 {
    public final String text;

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.hudSettingKey, text);
        return Unit.INSTANCE;
    }

    public SaveSettingAction(String text) {
        super(0);
        this.text = text;
    }

}
