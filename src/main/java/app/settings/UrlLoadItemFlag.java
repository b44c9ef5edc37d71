/*
 * Gives the URL-load row's twelfth slot the value i_2.f, matching UrlBackupItemFlag so both URL
 * rows share that value.
 */
package app.settings;

import androidx.activity.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlLoadItemFlag extends Lambda implements Function1 {
    public static final UrlLoadItemFlag INSTANCE = new UrlLoadItemFlag();

    public UrlLoadItemFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return i_2.f;
    }
}
