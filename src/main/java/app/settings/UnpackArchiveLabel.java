/*
 * Returns the cfg_arch_unp string through BaseApplication's shared instance on each call, as the
 * label of the unpackArchive entry in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class UnpackArchiveLabel extends Lambda implements Function1 {
    public static final UnpackArchiveLabel INSTANCE = new UnpackArchiveLabel();

    public UnpackArchiveLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_arch_unp);
    }
}
