/*
 * Returns the localized string resource cfg_play_action_btn_red, fetched through
 * BaseApplication.NULL_INSTANCE.getInstance() on every call rather than cached here; the
 * ScreenState argument is never read.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RedPlayActionLabel extends Lambda<String> implements Function1<ScreenState, String> {

    public static final RedPlayActionLabel INSTANCE = new RedPlayActionLabel();

    public RedPlayActionLabel() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        String string = BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_play_action_btn_red);
        return string;
    }
}
