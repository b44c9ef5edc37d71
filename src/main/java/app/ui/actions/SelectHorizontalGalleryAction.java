package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the "hor" layout setting first, then asks the host to reapply its layout.
 */
public final class SelectHorizontalGalleryAction extends Lambda implements Function0 {
    public final SettingsMenu menu;

    public SelectHorizontalGalleryAction(SettingsMenu settingsMenu) {
        super(0);
        this.menu = settingsMenu;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.VOD_LAYOUT, "hor");
        this.menu.fragment.refresh();
        return Unit.INSTANCE;
    }
}
