package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function1 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Delegates to VodSourcesSettings. The returned constant is identical on every call.
        VodSourcesSettings.populateVodSources((ScreenState) o);
        return Unit.INSTANCE;
    }
}
