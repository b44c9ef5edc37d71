/*
 * Returns the localized fold_ch_by string, the title of the FOLD_BY entry whose options come from
 * ProvFieldOptions and whose action is ResetChannelsAction3.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FoldChByText extends Lambda implements Function1 {
    public static final FoldChByText INSTANCE = new FoldChByText();

    public FoldChByText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.fold_ch_by);
    }
}
