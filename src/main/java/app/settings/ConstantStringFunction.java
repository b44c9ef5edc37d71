package app.settings;

public final class ConstantStringFunction extends ib.i_2 implements hb.l_2 {
    public final String value;

    public ConstantStringFunction(String str) {
        super(1);
        this.value = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast still rejects a non-ScreenState argument, even though the result ignores it.
        ScreenState it = (ScreenState) obj;
        return this.value;
    }
}
