/*
 * Describes the four ad products as singletons, each with a product id and three flags.
 * AdPackState and ApplyAdPackAction group them by isPaid.
 */
package app.premium;

import strings.StringDecoder;

public abstract class AdProduct {
    /**
     * Not final, so the id can be reassigned after construction. The grouping code reads it each
     * time it builds its lists.
     */
    public String productId;
    public final boolean isPaid;
    public final boolean isLifetime;
    public final boolean isTrial;

    /**
     * defaultsMask forces optional arguments to false: bit 4 clears isLifetime and bit 8 clears
     * isTrial. For example, YearlyProduct passes 4, so isTrial stays true, and LifetimeProduct
     * passes 8, so isLifetime stays true.
     */
    public AdProduct(String productId, boolean isPaid, boolean isLifetime, boolean isTrial, int defaultsMask) {
        StringDecoder.decode(-166161994301607L);
        if ((defaultsMask & 4) != 0) {
            isLifetime = false;
        }
        if ((defaultsMask & 8) != 0) {
            isTrial = false;
        }
        this.productId = productId;
        this.isPaid = isPaid;
        this.isLifetime = isLifetime;
        this.isTrial = isTrial;
    }

    public static final class MonthlyProduct extends AdProduct {
        public static final MonthlyProduct INSTANCE = new MonthlyProduct();

        public MonthlyProduct() {
            // Mask 12 sets both bits, so the monthly and free products are neither lifetime nor
            // trial.
            super(StringDecoder.decode(-165427554893991L), true, false, false, 12);
        }
    }

    public static final class YearlyProduct extends AdProduct {
        public static final YearlyProduct INSTANCE = new YearlyProduct();

        public YearlyProduct() {
            super(StringDecoder.decode(-165912886198439L), true, false, true, 4);
        }
    }

    public static final class LifetimeProduct extends AdProduct {
        public static final LifetimeProduct INSTANCE = new LifetimeProduct();

        public LifetimeProduct() {
            super(StringDecoder.decode(-165663778095271L), true, true, false, 8);
        }
    }

    public static final class FreeProduct extends AdProduct {
        public static final FreeProduct INSTANCE = new FreeProduct();

        public FreeProduct() {
            super(StringDecoder.decode(-165195626660007L), false, false, false, 12);
        }
    }
}
