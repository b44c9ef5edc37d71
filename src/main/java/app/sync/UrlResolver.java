package app.sync;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.coroutines.AppUtils;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

import java.util.Map;

/**
 * Callback that receives text from the input dialog. If trimOrNull returns a value, it posts a
 * FetchTask for the trimmed text to the main handler after a delay; otherwise it returns the owner
 * to its settings menu.
 */
public final class UrlResolver extends Lambda implements Function1 {
    public final Map<String, String> headers;
    public final ProviderSettings owner;

    @Override
    public Object invoke(Object obj) {
        String url = (String) obj;
        StringDecoder.decode(-227721760555175L);
        String trimmedUrl = AppUtils.trimOrNull(url);
        if (trimmedUrl != null) {
            // The FetchTask runs on the main thread 500 ms after this callback returns.
            long delay = Integer.valueOf(500).longValue();
            FetchTask fetchTask = new FetchTask(null, null, null, trimmedUrl, this.owner, this.headers);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(fetchTask);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(fetchTask, delay);
            }
        } else {
            // Reached when trimOrNull returns null for the input.
            ProviderSettings.showSettingsMenu(this.owner);
        }
        return Unit.INSTANCE;
    }

    public UrlResolver(ProviderSettings providerSettings, Map<String, String> map) {
        super(1);
        this.owner = providerSettings;
        this.headers = map;
    }
}
