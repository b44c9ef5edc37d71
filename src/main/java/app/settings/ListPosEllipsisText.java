/*
 * Second text of the list view group: it passes the cfg_list_pos_on_screen resource id, a fresh
 * StringBuilder and the ellipsis character U+2026 to c_2.c and returns the result, while
 * ListPosOnScreenText returns the same resource plain.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListPosEllipsisText extends Lambda implements Function1 {
    public static final ListPosEllipsisText INSTANCE = new ListPosEllipsisText();

    public ListPosEllipsisText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        StringBuilder sb = new StringBuilder();
        BaseApplication companion = BaseApplication.NULL_INSTANCE;
        return android.support.v4.media.c_2.c(R.string.cfg_list_pos_on_screen, sb, '\u2026');
    }
}
