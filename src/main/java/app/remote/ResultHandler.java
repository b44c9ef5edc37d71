package app.remote;

import app.core.BaseApplication;

import app.data.TaskExecutor;

import app.net.AppScheduler;

import app.prefs.SettingsStore;

import app.remote.ApiClient.ApiResult;

import strings.StringDecoder;

import app.sync.ConnectivityHelper;
import app.sync.UiUtils;

import app.time.Durations;

import hb.a_2;
import hb.l_2;

import ib.i_2;

import player.unott.R;

import xa.h_2;

public final class ResultHandler extends i_2 implements l_2<ApiResult, h_2> {

    public final a_2<h_2> onFailure;

    @Override
    public h_2 invoke(ApiResult apiResult) {

        StringDecoder.decode(-161712408182951L);
        TaskExecutor executor = TaskExecutor.INSTANCE;

        // The day is recorded and delayed is cleared for every reply, success or not, before the
        // code is read. The ErrorHandler path does neither.
        SettingsStore.INSTANCE.putString((StringDecoder.decode(-161733883019431L)), (StringDecoder.decode(-161751062888615L)) +
                ((System.currentTimeMillis() + AppScheduler.timeOffset) /
                        (long)(86400000L * 1)
                ));
        TaskExecutor.delayed = false;

        if (apiResult.success) {
            // Codes other than 1 to 4 do nothing and don't call onFailure.
            int code = b3.x_2.K(apiResult.message, 4);
            switch (code) {
                case 1:
                    // Bit 18 is set only later, through SetFlagOneAction; the toast shows now.
                    executor.postDelayedTask(Durations.of(5), SetFlagOneAction.INSTANCE);

                    String text = BaseApplication.getInstance().getString(R.string.error_stream_not_reachable_forbidden);
                    StringDecoder.decode(-161768242757799L);
                    UiUtils.INSTANCE.showToast(null, text, null);
                    break;
                case 2:
                    ConnectivityHelper.INSTANCE.refreshInBackground();
                    break;
                case 3:
                    onFailure.invoke();
                    break;
                case 4:
                    // Unlike code 1, this also reports failure right away.
                    executor.postDelayedTask(Durations.of(5), SetFlagTwoAction.INSTANCE);
                    onFailure.invoke();
                    break;
            }
        } else {
            onFailure.invoke();
        }
        return h_2.a;
    }

    public ResultHandler(a_2<h_2> callback) {
        super(1);
        this.onFailure = callback;
    }

}
