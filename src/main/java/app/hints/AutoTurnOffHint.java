/*
 * Text provider for HintManager.HintItem: invoke ignores its HintContext and returns the
 * R.string.hint_auto_turn_off resource, resolved through the application object from
 * BaseApplication.getInstance() on every call.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class AutoTurnOffHint extends Lambda<String> implements Function1<HintManager.HintContext, String> {
    public static final AutoTurnOffHint INSTANCE = new AutoTurnOffHint();

    public AutoTurnOffHint() {
        super(1);
    }

    @Override
    public final String invoke(HintManager.HintContext hintContext) {
        BaseApplication application = BaseApplication.NULL_INSTANCE;
        return BaseApplication.getInstance().getString(R.string.hint_auto_turn_off);
    }
}
