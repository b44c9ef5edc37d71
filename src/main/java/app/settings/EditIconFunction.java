package app.settings;

public final class EditIconFunction extends ib.i_2 implements hb.l_2 {
    public static final EditIconFunction INSTANCE = new EditIconFunction();

    public EditIconFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        // Returns the same icon for every screen state. The argument is only cast.
        return net.steamcrafted.materialiconlib.a_2.b_2.E2;
    }
}
