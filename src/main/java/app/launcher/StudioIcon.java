package app.launcher;

public final class StudioIcon extends ib.i_2 implements hb.a_2 {

    public static final StudioIcon INSTANCE = new StudioIcon();

    public StudioIcon() {
        super(0);
    }

    /**
     * A fixed icon, not tied to any home section.
     */
    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.a_2.b_2.O1;
    }
}
