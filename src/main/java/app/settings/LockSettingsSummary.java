/*
 * Passes the lock_settings string id, a new empty StringBuilder and the ellipsis character to
 * android.support.v4.media.c_2.c and returns that result, ignoring its own argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LockSettingsSummary extends Lambda implements Function1 {
    public static final LockSettingsSummary instance = new LockSettingsSummary();

    @Override
    public Object invoke(Object obj) {
        StringBuilder builder = new StringBuilder();
        return android.support.v4.media.c_2.c(R.string.lock_settings, builder, '\u2026');
    }

    public LockSettingsSummary() {
        super(1);
    }
}
