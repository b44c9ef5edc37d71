package app.settings;

import strings.StringDecoder;

/**
 * Stateless shared instance. Every invoke() returns the same decoded constant.
 */
public final class ValueLabelSupplier extends ib.i_2 implements hb.a_2 {
    public static final ValueLabelSupplier INSTANCE = new ValueLabelSupplier();

    public ValueLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57860098965671L);
    }
}
