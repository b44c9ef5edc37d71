/*
 * Builds a backup from settings and data and sends it to the configured destination, then reports
 * the outcome. invoke exports with SettingsSync.exportSettings, passing the password. It uploads
 * the content through the API client or with a plain-text HTTP POST to options.url, waiting for
 * the reply. The reply goes to a ResultNotifier posted to the main-thread handler, which shows the
 * result.
 */
package app.backup;

import app.dialogs.DelayedProgressDialog;
import app.core.Dialogs;
import app.remote.ApiClient;
import strings.StringDecoder;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import net.ixleza.HttpClient;
import kotlin.Lazy;
import kotlin.Unit;
import player.unott.R;

import android.app.Activity;
import android.os.Handler;

import java.util.Collections;

public final class BackupExportAction extends Lambda implements Function0 {
    public final boolean withSettings;
    public final boolean withData;
    public final String password;
    public final DelayedProgressDialog progress;
    public final Activity activity;
    public final BackupOptions options;
    
    public BackupExportAction(final boolean withSettings, final boolean withData, final String password, final DelayedProgressDialog progress, final Activity activity, final BackupOptions options) {
        super(0);
        this.withSettings = withSettings;
        this.withData = withData;
        this.password = password;
        this.progress = progress;
        this.activity = activity;
        this.options = options;
    }
    
    @Override
    public Object invoke() {
        String result = null;
        String content = new SettingsSync().exportSettings(withSettings, withData, password);
        // A null export means there was nothing to back up. This branch posts no ResultNotifier,
        // so the progress dialog is closed here. In this method onDone is invoked only on this
        // path.
        if (content == null) {
            progress.dismissDialog();
            Dialogs.showMessage(R.string.nothing_to_backup, UiUtils.INSTANCE, activity, null);
            if (options.onDone != null) {
                options.onDone.invoke();
            }
        } else {
            // useApi is checked before useCustomHttp. If neither is set, result stays null and
            // ResultNotifier shows the error toast.
            if (options.useApi) {
                ApiClient api = new ApiClient();
                StringDecoder.decode(-163018078240935L);
                ApiClient.ApiResult resp = api.postSync(StringDecoder.decode(-163039553077415L),
                        Collections.singletonMap(StringDecoder.decode(-163095387652263L), content), true);
                // An unsuccessful API response becomes null, which ResultNotifier reports as an
                // error.
                result = resp.success ? resp.message : null;
                
            } else if (options.useCustomHttp) {
                // A null url is sent as an empty string rather than passed as null.
                result = HttpClient.post(HttpClient.INSTANCE, options.url == null ? "" : options.url, "text/plain; charset=utf-8", content, null, null, null, true, 56);
            }
            // Report the result on the main thread.
            long delay = -1L;
            // The three null arguments fill ResultNotifier's WeakReference parameters; the
            // progress, result, activity and options that follow are what it uses.
            ResultNotifier notifier = new ResultNotifier(null, null, null, progress, result, activity, options);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(notifier);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(notifier, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
