/*
 * Text lambda that returns the localized auto_number_fav_channels string; ChannelListSettings uses
 * it as the title of the AUTO_NUMBER_FAVORITES entry in the channel manager group.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class AutoNumberFavText extends Lambda implements Function1 {
    public static final AutoNumberFavText INSTANCE = new AutoNumberFavText();

    public AutoNumberFavText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.auto_number_fav_channels);
    }
}
