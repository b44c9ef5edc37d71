/*
 * Returns the cfg_play_deny_status string resource through BaseApplication.getInstance() on every
 * call, with the argument unused.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlayDenyStatusLabel extends Lambda implements Function1 {
    public static final PlayDenyStatusLabel INSTANCE = new PlayDenyStatusLabel();

    public PlayDenyStatusLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.cfg_play_deny_status);
    }
}
