package app.ui.actions;

import android.app.Activity;

import app.model.Channel;
import app.sync.UiUtils;

/**
 * Opens the category picker used to move the category's channels.
 */
public final class MoveCategoryAction extends ib.i_2 implements hb.a_2 {
    public MoveCategoryAction(Activity activity, Channel channel, hb.a_2<xa.h_2> onDone, hb.l_2<? super Channel, xa.h_2> onPicked) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.onPicked = (hb.l_2<Channel, xa.h_2>) onPicked;
    }

    public final Activity activity;
    public final Channel channel;
    public final hb.a_2<xa.h_2> onDone;
    public final hb.l_2<Channel, xa.h_2> onPicked;

    @Override
    public Object invoke() {
        // ChannelMoveAction and CategoryMoveAction are the picker's two callbacks, and both
        // receive onDone.
        UiUtils.showCategoryPicker(UiUtils.INSTANCE, activity, false, false,
                new ChannelMoveAction(channel, activity, onDone), new CategoryMoveAction(channel, activity, onDone, onPicked), 6);
        return xa.h_2.a;
    }


}
