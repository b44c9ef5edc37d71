/*
 * Opens an intent for the file-load row with a decoded action, category and type, and waits for
 * the result under request code 1013, one above the backup intent's 1012. A launch failure shows
 * the error_occurred toast instead of propagating.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;

import app.core.BaseApplication;
import strings.StringDecoder;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LoadFileIntentAction extends Lambda implements Function1 {
    public static final LoadFileIntentAction INSTANCE = new LoadFileIntentAction();

    public LoadFileIntentAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        Intent intent = new Intent(StringDecoder.decode(-11985553277095L));
        intent.addCategory(StringDecoder.decode(-12140172099751L));
        intent.setType(StringDecoder.decode(-12281906020519L));
        // read and persistable URI permission
        intent.setFlags(65);

        try {
            context.activity.startActivityForResult(intent, 1013);
        } catch (Exception e) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            Activity activity = context.activity;
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            uiUtils.showToast(activity, BaseApplication.getInstance().getString(R.string.error_occurred), null);
        }
        return Unit.INSTANCE;
    }
}
