package app.core;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * DeferredAction's default saveEnabled: after a login whose load gave no channels, the account
 * setup sheet is shown again only while the activity that opened it is not finishing.
 */
public final class DefaultSaveEnabled extends Lambda<Boolean> implements Function0<Boolean> {
    public final Activity activity;

    public DefaultSaveEnabled(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(!this.activity.isFinishing());
    }
}
