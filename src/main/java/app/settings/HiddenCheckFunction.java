package app.settings;

public final class HiddenCheckFunction extends ib.i_2 implements hb.l_2 {
    public static final HiddenCheckFunction INSTANCE = new HiddenCheckFunction();

    public HiddenCheckFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // True exactly when isHidden is false. A null argument throws NullPointerException.
        return !((ScreenState) o).isHidden;
    }
}
