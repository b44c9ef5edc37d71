/*
 * Fetches stored backup content and offers what to restore from it. invoke retrieves the content
 * for path either through the API client or with an HTTP GET, and closes the progress dialog. On
 * success it posts a RestoreStateTask carrying the fetched text to the main-thread handler;
 * otherwise it shows an error message.
 */
package app.backup;

import app.dialogs.DelayedProgressDialog;
import app.remote.ApiClient;
import app.core.Dialogs;
import strings.StringDecoder;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.ixleza.HttpClient;
import kotlin.Lazy;
import kotlin.Unit;
import player.unott.R;

import android.os.Handler;

import java.util.Collections;

public final class ExportTask extends Lambda implements Function0 {
    public final BackupOptions options;
    public final String path;
    public final DelayedProgressDialog progress;
    
    public ExportTask(BackupOptions options, String path, DelayedProgressDialog progress) {
        super(0);
        this.options = options;
        this.path = path;
        this.progress = progress;
    }
    
    @Override
    public Object invoke() {
        String result = null;
        // useApi is checked first. With neither option set, result stays null and the error
        // message is shown.
        if (options.useApi) {
            ApiClient api = new ApiClient();
            StringDecoder.decode(-163116862488743L);
            ApiClient.ApiResult resp = api.postSync(StringDecoder.decode(-163138337325223L),
                    Collections.singletonMap(StringDecoder.decode(-163189876932775L), path), false);
            // An unsuccessful API response is treated the same as a failed download.
            result = resp.success ? resp.message : null;
            
        } else if (options.useCustomHttp) {
            // Here path is used directly as the request URL, while the API branch sends it as the
            // value in the posted map.
            result = HttpClient.get(HttpClient.INSTANCE, path, null, false, null, null, false, 62);
        }
        // The dialog is dismissed on both outcomes, before any result UI appears.
        progress.dismissDialog();
        if (result != null) {
            // Show the restore choices on the main thread.
            long delay = -1L;
            // The fetched content, not the original path, goes into RestoreStateTask's path
            // argument.
            RestoreStateTask task = new RestoreStateTask(null, null, null, options, result);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        } else {
            Dialogs.showMessage(R.string.error_occurred, UiUtils.INSTANCE, options.activity, null);
        }
        return Unit.INSTANCE;
    }
}
