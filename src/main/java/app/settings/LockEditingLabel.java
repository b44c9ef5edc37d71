/*
 * Returns the localized lock_editing string for any argument, looked up on every call;
 * RestrictedAccessSettings passes it with the entry bound to AppSettings.RESTRICT_EDITING.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LockEditingLabel extends Lambda implements Function1 {
    public static final LockEditingLabel instance = new LockEditingLabel();

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.lock_editing);
    }

    public LockEditingLabel() {
        super(1);
    }
}
