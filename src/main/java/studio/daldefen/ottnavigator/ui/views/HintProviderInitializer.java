package studio.daldefen.ottnavigator.ui.views;

import app.hints.HintManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hint source of ShowDescriptionView: the app's one HintManager, so the last shown
 * hint is shared by every description view.
 */
public final class HintProviderInitializer extends Lambda<HintManager> implements Function0<HintManager> {
    public static final HintProviderInitializer INSTANCE = new HintProviderInitializer();

    public HintProviderInitializer() {
        super(0);
    }

    @Override
    public HintManager invoke() {
        return HintManager.instance;
    }
}
