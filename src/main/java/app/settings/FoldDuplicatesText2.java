/*
 * Returns the localized fold_duplicate_channels string as the title of the fold group that holds
 * the FOLD_DUPLICATES, FOLD_PRIORITY_SUFFIXES and FOLD_BY entries.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FoldDuplicatesText2 extends Lambda implements Function1 {
    public static final FoldDuplicatesText2 INSTANCE = new FoldDuplicatesText2();

    public FoldDuplicatesText2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.fold_duplicate_channels);
    }
}
