package app.settings;

import settings.Features.ActionFlags;

public final class ProviderIconFunction extends ib.i_2 implements hb.l_2 {
    public static final ProviderIconFunction INSTANCE = new ProviderIconFunction();

    public ProviderIconFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        ActionFlags actionFlags = ActionFlags.INSTANCE;
        // Ignores the screen state. The result is ActionFlags.debugFlag as it stands at call time.
        return ActionFlags.debugFlag;
    }
}
