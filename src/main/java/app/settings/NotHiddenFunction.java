package app.settings;

public final class NotHiddenFunction extends ib.i_2 implements hb.l_2 {
    public static final NotHiddenFunction INSTANCE = new NotHiddenFunction();

    public NotHiddenFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // This tests isBelowLimit, not isHidden. It is true exactly when isBelowLimit is false.
        return !((ScreenState) o).isBelowLimit;
    }
}
