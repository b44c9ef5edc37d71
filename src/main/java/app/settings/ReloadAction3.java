package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ReloadAction3 extends Lambda implements Function1 {

    public static final ReloadAction3 INSTANCE = new ReloadAction3();

    public ReloadAction3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Click handler of the user sources item. It opens the sources dialog for this state.
        SourcesDialogs.showSources((ScreenState) obj);
        return Unit.INSTANCE;
    }
}
