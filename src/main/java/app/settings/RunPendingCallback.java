package app.settings;

public final class RunPendingCallback extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final app.settings.ScreenState context;


    public RunPendingCallback(app.settings.ScreenState context) {


        super(0);
        this.context = context;
    }

    /**
     * Does nothing when no close callback has been set.
     */
    @Override public final xa.Unit invoke() {

        if (context.onClose != null) {

            context.onClose.invoke();

        }

        return xa.Unit.INSTANCE;
    }
}
