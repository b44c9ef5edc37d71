package app.settings;

import app.sync.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gate for the file-backup row: false on TV or when the build has no backup options. Same test as
 * IsVisibleCheck.
 */
public final class IsEnabledCheck extends Lambda implements Function1 {
    public static final IsEnabledCheck INSTANCE = new IsEnabledCheck();

    public IsEnabledCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return !UiUtils.INSTANCE.isTv() && PlayerActionMenus.ActionFlags.showBackupOptions;
    }
}
