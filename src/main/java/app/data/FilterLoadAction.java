/*
 * Function0 that removes nodes from the MediaTreeBrowser using ChannelFilterMatcher, which matches
 * a ChannelItem when its sourceId equals the given playlist entry's id, and returns Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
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
        this.$outer.removeNodes(new ChannelFilterMatcher(this.$filter));
        return Unit.INSTANCE;
    }
}
