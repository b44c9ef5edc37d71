/*
 * Function returning a ChannelItem's info.title. The shared INSTANCE holds no state, so one object
 * can serve every caller.
 */
package app.ui.actions;

import app.media.ChannelItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleSelector extends Lambda implements Function1 {
    @Override
    public Object invoke(Object object) {
        ChannelItem item = (ChannelItem) object;
        return item.info.title;
    }

    public static final TitleSelector INSTANCE = new TitleSelector();

    public TitleSelector() {
        super(1);
    }
}
