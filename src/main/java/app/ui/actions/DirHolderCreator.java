/*
 * Holder factory passed to DirAdapter: it wraps each inflated folder cell in a
 * ChannelFragment.DirViewHolder, which looks up its views once.
 */
package app.ui.actions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DirHolderCreator extends Lambda implements Function1 {
    @Override
    public Object invoke(Object object) {
        View view = (View) object;
        return new ChannelFragment.DirViewHolder(view);
    }

    public static final DirHolderCreator INSTANCE = new DirHolderCreator();

    public DirHolderCreator() {
        super(1);
    }
}
