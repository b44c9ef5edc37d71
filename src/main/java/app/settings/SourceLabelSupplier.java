package app.settings;

import strings.StringDecoder;

/**
 * Stateless shared instance. Each invoke() decodes the same constant again and does not cache it.
 */
public final class SourceLabelSupplier extends ib.i_2 implements hb.a_2 {
    public static final SourceLabelSupplier INSTANCE = new SourceLabelSupplier();

    public SourceLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57658235502759L);
    }
}
