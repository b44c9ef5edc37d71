package app.settings;

import strings.StringDecoder;

/**
 * Stateless shared instance. Every invoke() returns the same decoded constant.
 */
public final class OptionLabelSupplier extends ib.i_2 implements hb.a_2 {
    public static final OptionLabelSupplier INSTANCE = new OptionLabelSupplier();

    public OptionLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57842919096487L);
    }
}
