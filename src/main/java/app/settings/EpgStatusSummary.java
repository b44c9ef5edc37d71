/*
 * Builds the summary text for the item titled by ReloadEpgTitle. While the cache task reports an
 * active session, it builds the text from the loading_data string and an ellipsis character.
 * Otherwise it reads the record stored under key "92" in the network settings and formats the load
 * time, duration and size. When the value under key "114" is more than five minutes past the load
 * time, that value is appended. With no record, the summary is empty.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.support.v4.media.c_2;
import app.core.BaseApplication;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.sync.TimeFormat;
import app.time.Durations;
import app.coroutines.AppUtils;
import java.util.List;
import player.unott.R;

public final class EpgStatusSummary extends Lambda implements Function1 {

    public static final EpgStatusSummary INSTANCE = new EpgStatusSummary();

    public EpgStatusSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        String summary;
        if (TaskExecutor.cacheTask.isSessionActive()) {
            StringBuilder builder = new StringBuilder();
            BaseApplication companion = BaseApplication.NULL_INSTANCE;
            summary = c_2.c(R.string.loading_data, builder, '\u2026');
        } else {
            SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
            String lastLoad = AppUtils.trimOrNull(settingsRefresher.getString("92", null));
            if (lastLoad != null) {
                // '/'-separated: size in bytes, ..., duration in seconds, load time in epoch seconds
                List split = StringsKt.split(lastLoad, new char[]{'/'}, false, 0);
                // Only fields 0, 2 and 3 are read. A record with fewer than four parts throws
                // IndexOutOfBoundsException, and a non-numeric field makes parseLong or parseInt
                // throw NumberFormatException.
                String str = (String) split.get(0);
                String str2 = (String) split.get(2);
                String str3 = (String) split.get(3);
                BaseApplication companion = BaseApplication.NULL_INSTANCE;
                String string = BaseApplication.getInstance().getString(R.string.last_epg_load_ok);
                long parseLong = Long.parseLong(str3);
                long msPerSecond = 1000;
                // Example: size 2048000 and duration 12 give "(12 <seconds string>, 2048K)". The
                // size is integer-divided by 1000, so 999 bytes shows as 0K.
                summary = string + "\n" + TimeFormat.formatDateTime(parseLong * msPerSecond) + "\n"
                        + "(" + str2 + " "
                        + BaseApplication.getInstance().getString(R.string.seconds) + ", " + Integer.parseInt(str) / 1000
                        + "K)";
                // With 0L as the default, a missing value cannot pass the check below while the
                // load time plus the five-minute amount is not negative.
                long j = SettingsRefresher.getLong$default(settingsRefresher, "114", 0L, 2);
                long j2 = Long.parseLong(str3) * msPerSecond;
                // The load time is converted from seconds by multiplying by 1000 before
                // Durations.minutes(5) is added to it.
                if (j > Durations.minutes(5) + j2) {
                    summary = summary + "\n" + BaseApplication.getInstance().getString(R.string.no_teleguide) + ": " + TimeFormat.formatTime(j);
                }
            } else {
                summary = "";
            }
        }
        return summary;
    }
}
