/*
 * Callback for the VOD layout choice: it saves "card" as the layout setting, then refreshes the
 * settings page's fragment so the new layout shows at once.
 */
package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardClickAction extends Lambda implements Function0 {
    public final SettingsMenu page;

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.VOD_LAYOUT, "card");
        this.page.fragment.refresh();
        return Unit.INSTANCE;
    }

    public CardClickAction(SettingsMenu page) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.page = page;
    }
}
