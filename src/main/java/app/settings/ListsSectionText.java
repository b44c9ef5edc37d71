/*
 * Returns the localized cfg_section_lists string, which ChannelListSettings passes to its own
 * MenuEntry constructor as the title of the whole section.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListsSectionText extends Lambda implements Function1 {
    public static final ListsSectionText INSTANCE = new ListsSectionText();

    public ListsSectionText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_section_lists);
    }
}
