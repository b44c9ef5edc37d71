/*
 * Receives the text typed into the password dialog and starts a backup import with it.
 * PasswordDialogTask creates one per dialog, capturing the activity, the source path and four
 * include flags. invoke passes them all to BackupOptions.startImport.
 */
package app.backup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;
import app.coroutines.AppUtils;

public final class ApplyPasswordLambda extends Lambda implements Function1 {
    public final BackupOptions options;
    public final Activity activity;
    public final String path;
    public final boolean withSettings;
    public final boolean withData;
    public final boolean withMeta;
    public final boolean withCache;
    
    public ApplyPasswordLambda(BackupOptions options, Activity activity, String path, boolean withSettings, boolean withData, boolean withMeta, boolean withCache) {
        super(1);
        this.options = options;
        this.activity = activity;
        this.path = path;
        this.withSettings = withSettings;
        this.withData = withData;
        this.withMeta = withMeta;
        this.withCache = withCache;
    }
    
    @Override
    public Object invoke(Object o) {
        // The argument is cast to String, so the dialog must deliver the entered text; any other
        // type throws ClassCastException.
        String password = (String)o;
        // The import flags are forwarded unchanged; only the password goes through AppUtils.trimOrNull.
        options.startImport(activity, path, withSettings, withData, withMeta, withCache, AppUtils.trimOrNull(password));
        return Unit.INSTANCE;
    }
}
