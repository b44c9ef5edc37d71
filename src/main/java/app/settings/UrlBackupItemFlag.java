/*
 * Gives the URL-backup row's twelfth slot the value i_2.f, the same one UrlLoadItemFlag,
 * HelpItemFlag and ActivityIconProvider return.
 */
package app.settings;

import androidx.activity.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlBackupItemFlag extends Lambda implements Function1 {
    public static final UrlBackupItemFlag INSTANCE = new UrlBackupItemFlag();

    public UrlBackupItemFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return i_2.f;
    }
}
