package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.PlayerActionMenus.ActionFlags;

public final class ShowLibraryCheck extends Lambda implements Function1 {
    public static final ShowLibraryCheck INSTANCE = new ShowLibraryCheck();

    public ShowLibraryCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        ActionFlags actionFlags = ActionFlags.INSTANCE;
        // All four conditions must hold. Because && short-circuits, the media library module row
        // (vodMediaLibraryPref) is read only after the other three pass.
        return ActionFlags.showDeveloperOptions && it.isSupported && !it.isDefault && AppSettings.getBoolean$default(AppSettings.vodMediaLibraryPref, false, 1, null);
    }
}
