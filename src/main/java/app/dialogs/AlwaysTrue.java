package app.dialogs;

/**
 * A single shared instance whose invoke always returns Boolean.TRUE.
 */
public final class AlwaysTrue extends ib.i_2 implements hb.a_2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
