package app.streams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Focus action of a row of the streams list: the browser describes the focused stream.
 */
public final class Callback extends Lambda implements Function0 {
    public final StreamsRowPresenter presenter;
    public final Object item;

    public Callback(StreamsRowPresenter presenter, Object item) {
        super(0);
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.presenter.onItemChanged.invoke(this.item);
        return Unit.INSTANCE;
    }
}
