/*
 * Action of the LIST_VIEW entry: it reads LIST_VIEW and, for card layouts, shows a message on
 * screenState.activity, then returns Unit in every case.
 */
package app.settings;

import kotlin.text.StringsKt;
import app.core.Dialogs;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RecommendDisablingDialog extends Lambda implements Function1 {
    public static final RecommendDisablingDialog INSTANCE = new RecommendDisablingDialog();

    public RecommendDisablingDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        String s = AppSettings.getString$default(AppSettings.LIST_VIEW, false, 1, null);
        // Card layouts come with a hint about disabling the item description.
        if ((s != null && StringsKt.startsWith(s, "card", false) ? 1 : 0) != 0) {
            Dialogs.showMessage(R.string.recommend_disabling_item_description, UiUtils.INSTANCE, screenState.activity, null);
        }
        return Unit.INSTANCE;
    }
}
