/*
 * Zero-argument callback that rebuilds the VOD sources screen by calling
 * VodSourcesSettings.populateVodSources with the captured screen state, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScreenState $it;

    public SaveStateAction(ScreenState screenState) {
        super(0);
        this.$it = screenState;
    }

    @Override
    public Unit invoke() {
        VodSourcesSettings.populateVodSources(this.$it);
        return Unit.INSTANCE;
    }
}
