/*
 * Runnable that UrlResolver posts to the main handler. It opens a text-input dialog whose title
 * contains the label followed by "]", with RepoRefreshOnce and PrefsStoreEntry as its callbacks.
 * Errors while building or showing the dialog are logged, not rethrown.
 */
package app.sync;

import app.dialogs.TextInputDialog;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class FetchTask implements Runnable {
    public final ProviderSettings client;
    public final Map headers;
    public final String label;

    @Override
    public final void run() {
        try {
            new TextInputDialog(StringDecoder.decode(-227687400816807L) + this.label + "]", false, false, 6).show(this.client.activity, new RepoRefreshOnce(this.client), new PrefsStoreEntry(this.client, this.headers, this.label));
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    /**
     * The three WeakReference parameters are not stored; UrlResolver passes null for all of them.
     */
    public FetchTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, String label, ProviderSettings providerSettings, Map map) {
        this.label = label;
        this.client = providerSettings;
        this.headers = map;
    }
}
