/*
 * Callback for the VOD layout choice: it saves "card_s" as the layout setting, then refreshes the
 * settings page's fragment so the new layout shows at once.
 */
package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardSearchAction extends Lambda implements Function0 {
    public final SettingsMenu page;

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.VOD_LAYOUT, "card_s");
        this.page.fragment.refresh();
        return Unit.INSTANCE;
    }

    public CardSearchAction(SettingsMenu page) {
        super(0);
        this.page = page;
    }
}
