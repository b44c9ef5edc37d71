package app.settings;

public final class FalseFunction extends ib.i_2 implements hb.l_2 {
    public static final FalseFunction INSTANCE = new FalseFunction();

    public FalseFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast runs first, so a non-ScreenState argument throws instead of returning false.
        ScreenState screenState = (ScreenState) o;
        return false;
    }
}
