/*
 * Returns the localized ch_man_restrict_access string for any argument; RestrictedAccessSettings
 * passes it for the parent entry that holds all six restricted-access children.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RestrictAccessLabel extends Lambda implements Function1 {
    public static final RestrictAccessLabel instance = new RestrictAccessLabel();

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.ch_man_restrict_access);
    }

    public RestrictAccessLabel() {
        super(1);
    }
}
