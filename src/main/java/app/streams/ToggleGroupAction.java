package app.streams;

import model.Channel;
import model.Channel2;

public final class ToggleGroupAction extends ib.i_2 implements hb.a_2 {
    public final StreamsRowPresenter presenter;
    public final Object argv0;

    public ToggleGroupAction(StreamsRowPresenter presenter, Object argv0) {
        super(0);
        this.presenter = presenter;
        this.argv0 = argv0;
    }

    /**
     * Stores the id of the stream's group, so the next load skips every stream of that group.
     */
    @Override public Object invoke() {
        Channel group = ((Channel2)argv0).channel;
        StreamsRowPresenter.addStoredEntry(presenter, group != null ? group.id : null);
        return xa.h_2.a;
    }
}
