package app.settings;

import strings.StringDecoder;

/**
 * Stateless shared instance. Every invoke() returns the same decoded constant.
 */
public final class TypeLabelSupplier extends ib.i_2 implements hb.a_2 {
    public static final TypeLabelSupplier INSTANCE = new TypeLabelSupplier();

    public TypeLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57851509031079L);
    }
}
