/*
 * Reloads AppSettings, then deletes one database and one file in the app's files directory, both
 * named by decoded strings. SettingsRefresher.start schedules it ten seconds after start. A
 * missing database or file only makes the delete calls return false.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.io.File;

import app.core.BaseApplication;
import app.settings.AppSettings;
import strings.StringDecoder;

public final class ResetAppDataTask extends Lambda implements Function0 {
    public static final ResetAppDataTask INSTANCE = new ResetAppDataTask();

    public ResetAppDataTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.reload();
        String a = StringDecoder.decode(-160814760018087L);
        BaseApplication.getInstance().deleteDatabase(a);
        String a2 = StringDecoder.decode(-160844824789159L);
        new File(BaseApplication.getInstance().getFilesDir(), a2).delete();
        return Unit.INSTANCE;
    }
}
