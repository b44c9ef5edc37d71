/*
 * Function over a HintContext that ignores its argument, calls dismissHints on the application
 * object from BaseApplication.getInstance(), and then returns false on every call.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;

public final class DismissAction extends Lambda<Boolean> implements Function1<HintManager.HintContext, Boolean> {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public final Boolean invoke(HintManager.HintContext action) {
        BaseApplication application = BaseApplication.NULL_INSTANCE;
        BaseApplication.getInstance().dismissHints();
        return false;
    }
}
