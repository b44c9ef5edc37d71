/*
 * Menu action that appends the chosen stream's id to the ids stored in dlnaPref, so
 * StreamsRowPresenter's next refresh leaves that stream out. argv0 must be a Channel2, or the cast
 * in invoke throws.
 */
package app.streams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

public final class RemoveFavoriteAction extends Lambda implements Function0 {
    public final StreamsRowPresenter presenter;
    public final Object argv0;

    public RemoveFavoriteAction(StreamsRowPresenter presenter, Object argv0) {
        super(0);
        this.presenter = presenter;
        this.argv0 = argv0;
    }

    @Override public Object invoke() {
        StreamsRowPresenter.addStoredEntry(presenter, ((Channel2)argv0).id);
        return Unit.INSTANCE;
    }
}
