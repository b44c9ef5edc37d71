/*
 * Reopens the current folder through reload$default with mask 6. The kind dispatch in openItem
 * runs again, with focus null and back false.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadFourth extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ChannelFragment.reload$default(this.fragment, this.fragment.getFocusedItem(), null, false, 6);
        return Unit.INSTANCE;
    }

    public ReloadFourth(ChannelFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ChannelFragment fragment;
}
