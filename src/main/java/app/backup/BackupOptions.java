package app.backup;

import android.app.Activity;
import android.os.Handler;

import app.core.BaseApplication;
import app.core.Dialogs;
import app.dialogs.DelayedProgressDialog;
import app.dialogs.TextInputDialog;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * A backup of the app's settings, playlists and channels, sent to and fetched from the app's API
 * (useApi: the API answers a backup with a code, and a code fetches it back) or a user's own URL
 * (useCustomHttp). show backs up, execute restores; onDone runs when nothing was to back up or a
 * restore is done.
 */
public final class BackupOptions {
    public final Activity activity;
    public final boolean useApi;
    public final boolean useCustomHttp;
    public final String url;
    public final Function0<Unit> onDone;

    public BackupOptions(Activity activity, boolean useApi, boolean useCustomHttp, String url, Function0<Unit> onDone) {
        this.activity = activity;
        this.useApi = useApi;
        this.useCustomHttp = useCustomHttp;
        this.url = url;
        this.onDone = onDone;
    }

    /** Kotlin default-argument form: bits 2, 4, 8 and 16 of mask give false, false, null, null. */
    public BackupOptions(Activity activity, boolean useApi, boolean useCustomHttp, String url, Function0<Unit> onDone, int mask) {
        this(activity, (mask & 2) == 0 && useApi, (mask & 4) == 0 && useCustomHttp, (mask & 8) != 0 ? null : url,
                (mask & 16) != 0 ? null : onDone);
    }

    /**
     * Asks for an optional password and uploads the backup; an empty password leaves it unprotected.
     * The prompt opens 50 ms later, once a dialog of the same id that called this (the URL dialog)
     * has gone.
     */
    public final void show() {
        AppScheduler.mainHandler.getValue().postDelayed(() -> new TextInputDialog(
                BaseApplication.getInstance().getString(R.string.password), false, false, 2)
                .show(activity, null, new BackupWithPassword(this)), 50L);
    }

    /** Asks for the code (API) or the URL of a backup, fetches it and offers what to restore. */
    public final void execute() {
        int hint = useApi ? R.string.btn_backup_load : R.string.provider_field_url;
        new TextInputDialog(BaseApplication.getInstance().getString(hint), false, false, 2)
                .show(activity, null, new FetchBackup(this));
    }

    /**
     * Restores the parts of content that the flags name, off the main thread. A protected backup
     * asks for the password first; the outcome is shown on activity.
     */
    public final void startImport(Activity activity, String content, boolean playlists, boolean preferences, boolean channels,
            boolean append, String password) {
        AppScheduler.INSTANCE.schedule(0L, new ImportTask(this, activity, content, playlists, preferences, channels, append, password));
    }

    /** Starts the upload with the entered password. */
    public static final class BackupWithPassword extends Lambda<Unit> implements Function1<String, Unit> {
        public final BackupOptions options;

        public BackupWithPassword(BackupOptions options) {
            super(1);
            this.options = options;
        }

        @Override
        public Unit invoke(String password) {
            String trimmed = app.coroutines.AppUtils.trimOrNull(password);
            DelayedProgressDialog progress = new DelayedProgressDialog(options.activity, 0L, 2);
            AppScheduler.INSTANCE.schedule(0L, new BackupExportAction(true, false, trimmed, progress, options.activity, options));
            return Unit.INSTANCE;
        }
    }

    /** Fetches the backup named by the entered code or URL. */
    public static final class FetchBackup extends Lambda<Unit> implements Function1<String, Unit> {
        public final BackupOptions options;

        public FetchBackup(BackupOptions options) {
            super(1);
            this.options = options;
        }

        @Override
        public Unit invoke(String text) {
            String path = app.coroutines.AppUtils.trimOrNull(text);
            if (path == null) {
                return Unit.INSTANCE;
            }
            DelayedProgressDialog progress = new DelayedProgressDialog(options.activity, 0L, 2);
            AppScheduler.INSTANCE.schedule(0L, new ExportTask(options, path, progress));
            return Unit.INSTANCE;
        }
    }

    /** Imports a fetched backup and reports the outcome on the main thread. */
    public static final class ImportTask extends Lambda<Unit> implements Function0<Unit> {
        public final BackupOptions options;
        public final Activity activity;
        public final String content;
        public final boolean playlists;
        public final boolean preferences;
        public final boolean channels;
        public final boolean append;
        public final String password;

        public ImportTask(BackupOptions options, Activity activity, String content, boolean playlists, boolean preferences,
                boolean channels, boolean append, String password) {
            super(0);
            this.options = options;
            this.activity = activity;
            this.content = content;
            this.playlists = playlists;
            this.preferences = preferences;
            this.channels = channels;
            this.append = append;
            this.password = password;
        }

        @Override
        public Unit invoke() {
            int result = new SettingsSync().importSettings(content, playlists, preferences, channels, append, password);
            Handler main = AppScheduler.mainHandler.getValue();
            if (result == 2) {
                // Protected: the password dialog starts the import again with the same flags.
                main.post(new PasswordDialogTask(null, null, null, activity, options, content, playlists, preferences, channels, append));
            } else if (result == 0) {
                Dialogs.showMessage(R.string.action_complete, UiUtils.INSTANCE, activity, null);
                if (playlists) {
                    main.post(new ShowMessageTask(null, null, null, activity));
                }
                if (options.onDone != null) {
                    main.post(options.onDone::invoke);
                }
            } else {
                Dialogs.showMessage(R.string.error_occurred, UiUtils.INSTANCE, activity, null);
            }
            return Unit.INSTANCE;
        }
    }
}
