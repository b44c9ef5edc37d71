package app.settings;

public final class FrequencyValueFunction extends ib.i_2 implements hb.l_2 {
    public static final FrequencyValueFunction INSTANCE = new FrequencyValueFunction();

    public FrequencyValueFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        // Returns the constant 68 for every screen state.
        return 68;
    }
}
