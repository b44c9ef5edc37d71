package app.core;

/**
 * A simple provider that returns a constant false value.
 */
public final class FalseProvider extends ib.i_2 implements hb.a_2 {
    public FalseProvider() {
        super(0);
    }

    /**
     * The provider holds no state, so one shared instance serves every caller.
     */
    public static final FalseProvider INSTANCE = new FalseProvider();

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
