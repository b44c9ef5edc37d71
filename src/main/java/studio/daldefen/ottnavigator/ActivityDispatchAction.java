/*
 * Deferred callback that, when invoked, asks the captured StudioActivity to show the pane menu for
 * the captured position and pane, then returns Unit.INSTANCE; it keeps no other state and can be
 * run any number of times.
 */
package studio.daldefen.ottnavigator;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playerui.PlayerPane;


public final class ActivityDispatchAction extends Lambda implements Function0 {
    public final StudioActivity $this_dispatch;
    public final int $position;
    public final PlayerPane $item;

    public ActivityDispatchAction(StudioActivity studioActivity, int position, PlayerPane item) {
        super(0);
        this.$this_dispatch = studioActivity;
        this.$position = position;
        this.$item = item;
    }

    @Override
    public Object invoke() {
        StudioActivity studioActivity = this.$this_dispatch;
        int position = this.$position;
        PlayerPane item = this.$item;
        studioActivity.showPaneMenu(position, item);
        return Unit.INSTANCE;
    }
}
