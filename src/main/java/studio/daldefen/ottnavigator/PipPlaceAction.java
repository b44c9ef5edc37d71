package studio.daldefen.ottnavigator;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A choice of the studio's place menu: the pane at position from and the one at position to
 * change places, so that the panes' slots, numbers and digit keys follow, and the panes are laid
 * out again.
 */
public final class PipPlaceAction extends Lambda implements Function0 {
    public final StudioActivity $this_place;
    public final int $from;
    public final int $to;

    public PipPlaceAction(StudioActivity studioActivity, int from, int to) {
        super(0);
        this.$this_place = studioActivity;
        this.$from = from;
        this.$to = to;
    }

    @Override
    public Object invoke() {
        StudioActivity studioActivity = this.$this_place;
        int size = studioActivity.panes.size();
        // A pane removed while the menu was open may leave either position out of range.
        if (this.$from != this.$to && this.$from < size && this.$to < size) {
            Collections.swap(studioActivity.panes, this.$from, this.$to);
            studioActivity.relayoutPanes();
            studioActivity.refreshIndices();
        }
        return Unit.INSTANCE;
    }
}
