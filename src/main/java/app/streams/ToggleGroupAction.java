/*
 * Menu action that stores the chosen stream's group id in dlnaPref, so the next refresh skips that
 * whole group and any stream whose group it is. A stream without a group passes null to
 * addStoredEntry. argv0 must be a Channel2.
 */
package app.streams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class ToggleGroupAction extends Lambda implements Function0 {
    public final StreamsRowPresenter presenter;
    public final Object argv0;

    public ToggleGroupAction(StreamsRowPresenter presenter, Object argv0) {
        super(0);
        this.presenter = presenter;
        this.argv0 = argv0;
    }

    @Override public Object invoke() {
        ChannelGroup group = ((Channel2)argv0).group;
        StreamsRowPresenter.addStoredEntry(presenter, group != null ? group.id : null);
        return Unit.INSTANCE;
    }
}
