package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.PlayerActionMenus.ActionFlags;

public final class ProviderIconFunction extends Lambda implements Function1 {
    public static final ProviderIconFunction INSTANCE = new ProviderIconFunction();

    public ProviderIconFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        ActionFlags actionFlags = ActionFlags.INSTANCE;
        // Ignores the screen state. The result is ActionFlags.showDeveloperOptions as it stands at call time.
        return ActionFlags.showDeveloperOptions;
    }
}
