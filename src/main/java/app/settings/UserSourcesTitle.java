/*
 * Title supplier for the user sources item; it appends the literal " (xml, xml.gz)" to the
 * user_epg_sources string, so the title names those file types.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class UserSourcesTitle extends Lambda implements Function1 {

    public static final UserSourcesTitle INSTANCE = new UserSourcesTitle();

    public UserSourcesTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.user_epg_sources) + " (xml, xml.gz)";
    }
}
