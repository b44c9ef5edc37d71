/*
 * Returns the select_player_to_use string through BaseApplication's shared instance on each call,
 * as the label of the playerKey entry in PlayerSettings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class SelectPlayerLabel extends Lambda implements Function1 {
    public static final SelectPlayerLabel INSTANCE = new SelectPlayerLabel();

    public SelectPlayerLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.select_player_to_use);
    }
}
