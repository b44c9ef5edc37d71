/*
 * Handles the reply to the state event report. On false it clears all three AdPackState flags and
 * their stored times and logs a time seven days ahead. On true nothing changes.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;

import app.storage.LogWriter;

import app.scheduler.AppScheduler;

import strings.StringDecoder;

import app.time.Durations;

public final class ResetAdPackAction extends Lambda implements Function1 {

    public final AdPackState state;

    @Override
    public final Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            // pendingMessage is static, so clearing it here affects every AdPackState instance.
            AdPackState.pendingMessage = null;
            AdPackState adPackState = state;
            adPackState.adsEnabled = false;
            adPackState.consentEnabled = false;
            adPackState.trialEnabled = false;
            SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
            // Each false call undoes the matching true call made when AdPackState granted the
            // flag.
            settingsRefresher.saveTime108(false);
            settingsRefresher.saveTime122(false, 0);
            settingsRefresher.saveTime109(false);
            String decode = StringDecoder.decode(-164852029276327L);
            long currentTimeMillis = System.currentTimeMillis();
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            // The logged value is the raw time plus Durations.days(7) plus
            // AppScheduler.timeOffset, which keeps it on the same adjusted clock used elsewhere.
            String valueOf = String.valueOf(Durations.days(7) + currentTimeMillis + AppScheduler.timeOffset);
            LogWriter.INSTANCE.write(decode, valueOf);
        }
        return Unit.INSTANCE;
    }

    public ResetAdPackAction(AdPackState adPackState) {
        super(1);
        state = adPackState;
    }
}
