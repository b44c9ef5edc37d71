/*
 * Returns the localized cfg_channel_manager_categories string, the text of the switch item that
 * ChannelListSettings pairs with NotHiddenCheck3.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CategoriesTitleText extends Lambda implements Function1 {
    public static final CategoriesTitleText INSTANCE = new CategoriesTitleText();

    public CategoriesTitleText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_channel_manager_categories);
    }
}
