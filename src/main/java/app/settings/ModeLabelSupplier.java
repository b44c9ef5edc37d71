package app.settings;

import strings.StringDecoder;

/**
 * Stateless shared instance. Every invoke() returns the same decoded constant.
 */
public final class ModeLabelSupplier extends ib.i_2 implements hb.a_2 {
    public static final ModeLabelSupplier INSTANCE = new ModeLabelSupplier();

    public ModeLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57825739227303L);
    }
}
