package app.data;

import app.functional.Function0;
import app.functional.Lambda;
import app.functional.Unit;
import app.launch.PlaylistRepository;

public final class FilterLoadAction extends Lambda implements Function0 {
    public final MediaTreeBrowser $outer;
    public final PlaylistRepository.Entry $filter;

    public FilterLoadAction(MediaTreeBrowser $outer2, PlaylistRepository.Entry $filter2) {
        super(0);
        this.$outer = $outer2;
        this.$filter = $filter2;
    }

    @Override
    public Object invoke() {
        // Removes every node whose channel belongs to the captured playlist entry, matched by
        // entryId.
        this.$outer.removeNodes(new ChannelFilterMatcher(this.$filter));
        return Unit.INSTANCE;
    }
}
