package app.settings;

import strings.StringDecoder;

/**
 * Stateless shared instance. Every invoke() returns the same decoded constant.
 */
public final class KeyLabelSupplier extends ib.i_2 implements hb.a_2 {
    public static final KeyLabelSupplier INSTANCE = new KeyLabelSupplier();

    public KeyLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57834329161895L);
    }
}
