/*
 * Gates the file-load row: true only when UiUtils reports a non-TV device and
 * ActionFlags.showBackupOptions is set.
 */
package app.settings;

import app.sync.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsVisibleCheck extends Lambda implements Function1 {
    public static final IsVisibleCheck INSTANCE = new IsVisibleCheck();

    public IsVisibleCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        // isTv is checked first, so on TV the flag is never read.
        return !UiUtils.INSTANCE.isTv() && PlayerActionMenus.ActionFlags.showBackupOptions;
    }
}
