package app.display;

/**
 * Two-argument action with no effect. It is the placeholder held before the real channel opener
 * exists.
 */
public final class NoOpChannelAction extends ib.i_2 implements hb.p_2 {
    public static final NoOpChannelAction INSTANCE = new NoOpChannelAction();

    @Override
    public Object e(Object x, Object y) {
        return xa.h_2.a;
    }

    public NoOpChannelAction() {
        super(2);
    }
}
