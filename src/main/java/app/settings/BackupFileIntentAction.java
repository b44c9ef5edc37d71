/*
 * Starts an intent for the file-backup row whose action, category, type and extra key all come
 * from StringDecoder, with a suggested name stored under that key. The result returns to the
 * activity under request code 1012, and any exception from the launch becomes the error_occurred
 * toast.
 */
package app.settings;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;

import app.core.BaseApplication;
import app.scheduler.AppScheduler;
import strings.StringDecoder;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

import java.util.Locale;

public final class BackupFileIntentAction extends Lambda implements Function1 {
    public static final BackupFileIntentAction INSTANCE = new BackupFileIntentAction();

    public BackupFileIntentAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        Intent intent = new Intent(StringDecoder.decode(-10855976878247L));
        intent.addCategory(StringDecoder.decode(-11019185635495L));
        intent.setType(StringDecoder.decode(-11160919556263L));
        String extraKey = StringDecoder.decode(-11208164196519L);
        StringBuilder sb = new StringBuilder();
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // Spaces become underscores, case-sensitively since ignoreCase is false; with the
        // lowercasing below, a build type of "Pro Build" yields "pro_build".
        String str = StringsKt.replace(BaseApplication.getInstance().getBuildType(), ' ', '_', false);
        // Lowercasing uses the device's default locale and is skipped for an empty build type,
        // leaving the prefix as just "-".
        if (str.length() != 0) {
            Locale locale = Locale.getDefault();
            str = str.toLowerCase(locale);
        }
        String name = sb.append(str).append('-').toString();

        // suggested file name: prefix, dash, time with the clock offset applied, suffix
        AppScheduler appScheduler = AppScheduler.INSTANCE;
        long adjustedDate = System.currentTimeMillis() + AppScheduler.timeOffset;
        intent.putExtra(extraKey, name + TimeFormat.formatDateTime(adjustedDate) + StringDecoder.decode(-11577531383975L));

        try {
            context.activity.startActivityForResult(intent, 1012);
        } catch (Exception e) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            Activity activity = context.activity;
            uiUtils.showToast(activity, BaseApplication.getInstance().getString(R.string.error_occurred), null);
        }
        return Unit.INSTANCE;
    }
}
