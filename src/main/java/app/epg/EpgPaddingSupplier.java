/*
 * Supplies 4 dp converted to pixels, used as the left and right padding of each program item view.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;



public final class EpgPaddingSupplier extends Lambda implements Function0 {
    public static final EpgPaddingSupplier INSTANCE = new EpgPaddingSupplier();

    public EpgPaddingSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UiUtils.INSTANCE.dpToPx(4);
    }
}
