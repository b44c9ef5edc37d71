package app.core;

/**
 * A simple provider that returns a constant true value.
 */
public final class TrueProvider extends ib.i_2 implements hb.a_2 {
    public TrueProvider() {
        super(0);
    }

    /**
     * The provider holds no state, so one shared instance serves every caller.
     */
    public static final TrueProvider INSTANCE = new TrueProvider();

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
