package app.premium;

import app.data.TaskExecutor;

public final class DisableAdsAction extends ib.i_2 implements hb.a_2 {

    public final boolean keepAds;
    public final PlayerHolder state;

    @Override
    public final Object invoke() {
        if (!keepAds && state.adsEnabled) {
            TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
            TaskExecutor.networkTask.scheduleSecondRun(false);
            PlayerHolder playerHolder = state;
            playerHolder.adsEnabled = false;
            playerHolder.refresh();
        }
        return xa.h_2.a;
    }

    public DisableAdsAction(boolean keepAds, PlayerHolder playerHolder) {
        super(0);
        this.keepAds = keepAds;
        state = playerHolder;
    }
}
