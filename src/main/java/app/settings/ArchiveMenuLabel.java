/*
 * Returns the menu_archive string resource, looked up through BaseApplication's shared instance on
 * each call, as the label of the archive submenu entry in PlayerSettings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ArchiveMenuLabel extends Lambda implements Function1 {
    public static final ArchiveMenuLabel INSTANCE = new ArchiveMenuLabel();

    public ArchiveMenuLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.menu_archive);
    }
}
