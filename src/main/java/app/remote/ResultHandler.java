/*
 * Handles the reply to ApiClient.checkStatus. It first records the current day number under a
 * decoded settings key and clears TaskExecutor.delayed, then acts on the numeric code in the
 * message.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;

import app.data.TaskExecutor;

import app.scheduler.AppScheduler;

import app.prefs.SettingsStore;

import app.remote.ApiClient.ApiResult;

import strings.StringDecoder;

import app.sync.ConnectivityHelper;
import app.sync.UiUtils;

import app.time.Durations;



import player.unott.R;

import app.coroutines.AppUtils;

public final class ResultHandler extends Lambda<Unit> implements Function1<ApiResult, Unit> {

    /**
     * This is checkStatus's onComplete. It runs for code 3, code 4, an unparsable message and an
     * unsuccessful reply.
     */
    public final Function0<Unit> onFailure;

    @Override
    public Unit invoke(ApiResult apiResult) {

        StringDecoder.decode(-161712408182951L);
        TaskExecutor executor = TaskExecutor.INSTANCE;

        // The stored text is a decoded prefix followed by the day number, computed as in
        // checkStatus from the shifted clock divided by 86400000.
        SettingsStore.INSTANCE.putString((StringDecoder.decode(-161733883019431L)), (StringDecoder.decode(-161751062888615L)) +
                ((System.currentTimeMillis() + AppScheduler.timeOffset) /
                        (long)(86400000L * 1)
                ));
        // Cleared before the code is read; codes 1 and 4 set it back to true five seconds later
        // through SetFlagOneAction and SetFlagTwoAction.
        TaskExecutor.delayed = false;

        if (apiResult.success) {
            // A message that is not an integer counts as 4 and gets the same delayed flag and
            // onFailure. Codes outside 1..4 do nothing further.
            int code = AppUtils.parseIntOrDefault(apiResult.message, 4);
            switch (code) {
                case 1:
                    executor.postDelayedTask(Durations.seconds(5), SetFlagOneAction.INSTANCE);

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
                    executor.postDelayedTask(Durations.seconds(5), SetFlagTwoAction.INSTANCE);
                    onFailure.invoke();
                    break;
            }
        } else {
            onFailure.invoke();
        }
        return Unit.INSTANCE;
    }

    public ResultHandler(Function0<Unit> callback) {
        super(1);
        this.onFailure = callback;
    }

}
