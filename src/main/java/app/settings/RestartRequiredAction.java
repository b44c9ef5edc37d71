/*
 * After the text width setting changes, asks a BaseActivity host to apply its font weight at once,
 * then shows the restart-required message.
 */
package app.settings;

import android.app.Activity;
import app.core.Dialogs;
import app.launcher.BaseActivity;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestartRequiredAction extends Lambda implements Function1 {
    public static final RestartRequiredAction INSTANCE = new RestartRequiredAction();

    public RestartRequiredAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        BaseActivity baseActivity;
        Activity activity = screenState.activity;
        // Activities that are not a BaseActivity skip the immediate update.
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.applyFontWeight();
        }
        // The message is shown in both cases, after any applyFontWeight call, since only the
        // current activity was updated.
        Dialogs.showMessage(player.unott.R.string.feature_requires_restart, UiUtils.INSTANCE, screenState.activity, null);
        return Unit.INSTANCE;
    }
}
