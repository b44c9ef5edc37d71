/*
 * Second text of the channel manager group: it hands the fold_duplicate_channels resource id, a
 * fresh StringBuilder and the ellipsis character U+2026 to c_2.c and returns that call's result
 * unchanged.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FoldEllipsisText extends Lambda implements Function1 {
    public static final FoldEllipsisText INSTANCE = new FoldEllipsisText();

    public FoldEllipsisText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        StringBuilder sb = new StringBuilder();
        BaseApplication companion = BaseApplication.NULL_INSTANCE;
        return android.support.v4.media.c_2.c(R.string.fold_duplicate_channels, sb, '\u2026');
    }
}
