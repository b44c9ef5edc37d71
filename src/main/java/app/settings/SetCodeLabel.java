/*
 * Returns the localized cfg_set_restricted_code string for any argument; RestrictedAccessSettings
 * passes it with RestrictedToggleAction on the first child entry.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SetCodeLabel extends Lambda implements Function1 {
    public static final SetCodeLabel instance = new SetCodeLabel();

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.cfg_set_restricted_code);
    }

    public SetCodeLabel() {
        super(1);
    }
}
