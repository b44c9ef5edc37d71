/*
 * Initializer of the lazy UiUtils.tvMode, which backs isTv: the result is true only when the
 * UiModeManager's current mode type is 4 (UI_MODE_TYPE_TELEVISION). A missing service counts as
 * not TV, and the lazy fixes the answer at the first read.
 */
package app.sync;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.UiModeManager;

import app.core.BaseApplication;


public final class TvModeCheck extends Lambda implements Function0 {
    public static final TvModeCheck INSTANCE = new TvModeCheck();

    @Override
    public Object invoke() {
        Object systemService = BaseApplication.getInstance().getSystemService(Context.UI_MODE_SERVICE);
        UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
        boolean result = false;
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
            result = true;
        }
        return Boolean.valueOf(result);
    }

    public TvModeCheck() {
        super(0);
    }
}
