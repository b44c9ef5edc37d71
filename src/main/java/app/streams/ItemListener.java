package app.streams;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the holder of one cell of a channel browser row (ChannelCategory.Holder) from its
 * inflated view, for ChannelPresenter and ChannelItemPresenter.
 */
public final class ItemListener extends Lambda implements Function1 {
    public static final ItemListener INSTANCE = new ItemListener();

    public ItemListener() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return new ChannelCategory.Holder((View) view);
    }
}
