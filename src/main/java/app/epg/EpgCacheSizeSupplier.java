/*
 * Lazily supplies 150 dp converted to pixels; EpgSession uses it as cacheSize and divides it by 30
 * to get pixelsPerMinute.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;



public final class EpgCacheSizeSupplier extends Lambda implements Function0 {
    public static final EpgCacheSizeSupplier INSTANCE = new EpgCacheSizeSupplier();

    public EpgCacheSizeSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UiUtils.INSTANCE.dpToPx(150);
    }
}
