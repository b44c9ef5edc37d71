package app.streams;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the holder of one row of the streams list (StreamsRowPresenter) from its inflated view.
 */
public final class Mode extends Lambda implements Function1 {
    public static final Mode INSTANCE = new Mode();

    public Mode() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return new StreamsRowPresenter.ItemViewHolder((View) view);
    }
}
