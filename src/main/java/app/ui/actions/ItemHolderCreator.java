/*
 * Holder factory passed to ItemAdapter: it wraps each inflated grid cell in a
 * ChannelFragment.ItemViewHolder, which looks up its views once.
 */
package app.ui.actions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemHolderCreator extends Lambda implements Function1 {
    @Override
    public Object invoke(Object object) {
        View view = (View) object;
        return new ChannelFragment.ItemViewHolder(view);
    }

    public static final ItemHolderCreator INSTANCE = new ItemHolderCreator();

    public ItemHolderCreator() {
        super(1);
    }
}
