/*
 * Callback that shows the menu_error_require_live_but_no_playlist_text string resource through
 * Dialogs.showMessage on the held activity. It returns Boolean.TRUE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.sync.UiUtils;
import player.unott.R;

public final class ShowErrorAction extends Lambda implements Function0 {
    public final Activity activity;

    public ShowErrorAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        Activity activity = this.activity;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        Dialogs.showMessage(R.string.menu_error_require_live_but_no_playlist_text, uiUtils, activity, null);
        return Boolean.TRUE;
    }
}
