/*
 * Passes the pla_menu_type resource id, a new StringBuilder and the ellipsis character to c_2.c
 * and returns the result; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class MenuTypeWithEllipsisLabel extends Lambda implements Function1 {
    public static final MenuTypeWithEllipsisLabel INSTANCE = new MenuTypeWithEllipsisLabel();

    public MenuTypeWithEllipsisLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return android.support.v4.media.c_2.c(R.string.pla_menu_type, new StringBuilder(), '\u2026');
    }
}
