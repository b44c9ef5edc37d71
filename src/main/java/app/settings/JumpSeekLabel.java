/*
 * Returns the use_jump_seek string through BaseApplication's shared instance on each call, as the
 * label of the jumpSeek entry in the archive submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class JumpSeekLabel extends Lambda implements Function1 {
    public static final JumpSeekLabel INSTANCE = new JumpSeekLabel();

    public JumpSeekLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.use_jump_seek);
    }
}
