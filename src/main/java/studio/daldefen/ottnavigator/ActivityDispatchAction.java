package studio.daldefen.ottnavigator;

import ib.i_2;

import playerui.PlayerPane;

import xa.h_2;

/**
 * Deferred callback that opens the studio pane menu for the captured position and pane when
 * invoked.
 */
public final class ActivityDispatchAction extends i_2 implements hb.a_2 {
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
        return h_2.a;
    }
}
