/*
 * Returns the localized duration_to_keep_access string for any argument; RestrictedAccessSettings
 * passes it with the child entry bound to AppSettings.keepAccessDurationKey.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class KeepAccessDurationLabel extends Lambda implements Function1 {
    public static final KeepAccessDurationLabel instance = new KeepAccessDurationLabel();

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.duration_to_keep_access);
    }

    public KeepAccessDurationLabel() {
        // The string lookup runs on every call; nothing is cached.
        super(1);
    }
}
