/*
 * Returns the localized fold_duplicate_channels string, the title of the FOLD_DUPLICATES entry in
 * the fold group; FoldDuplicatesText2 returns the same resource for the group itself.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FoldDuplicatesText extends Lambda implements Function1 {
    public static final FoldDuplicatesText INSTANCE = new FoldDuplicatesText();

    public FoldDuplicatesText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.fold_duplicate_channels);
    }
}
