/*
 * Fills the fragment's description view from the stored ChannelItem via updateWithSource$default;
 * the view is looked up from the fragment at invoke time, so it is the one current when the action
 * runs, not when it was built.
 */
package app.ui.actions;

import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends Lambda implements Function0 {
    public final ChannelFragment fragment;
    public final ChannelItem item;

    public ShowDescriptionAction(ChannelFragment channelFragment, ChannelItem channelItem) {
        super(0);
        this.fragment = channelFragment;
        this.item = channelItem;
    }

    @Override
    public Object invoke() {
        ShowDescriptionView.updateWithSource$default(this.fragment.getDescriptionView(), this.item, false, false, 6, null);
        return Unit.INSTANCE;
    }
}
