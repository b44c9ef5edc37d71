/*
 * Supplies a pixel size equal to twice the result of UiUtils.dpToPx(24), computed again on every
 * invocation.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class DoubleDpSizeProvider extends Lambda implements Function0 {
    public static final DoubleDpSizeProvider INSTANCE = new DoubleDpSizeProvider();

    public DoubleDpSizeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UiUtils.INSTANCE.dpToPx(24) * 2;
    }
}
