package androidx.fragment.app;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.BaseApplication;
import app.sync.UiUtils;

/**
 * An app helper that the obfuscator placed in a library package: it tells the user why an edit
 * waits for the restriction code, then hands the edit on to run once the code is given.
 */
public final class a_2 {
    private a_2() {
    }

    /** Shows the message as a toast for the duration (null for the default) and returns the action. */
    public static Function0<Unit> b(int messageResId, UiUtils uiUtils, Activity activity, Number duration,
            Function0<Unit> action) {
        uiUtils.showToast(activity, BaseApplication.getInstance().getString(messageResId), duration);
        return action;
    }
}
