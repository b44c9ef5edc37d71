package app.settings;

public final class ResetAction extends ib.i_2 implements hb.l_2 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Delegates to ReloadHelper. The returned constant is identical on every call.
        ReloadHelper.populateVodSources((ScreenState) o);
        return xa.h_2.a;
    }
}
