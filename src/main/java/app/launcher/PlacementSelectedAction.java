package app.launcher;

public final class PlacementSelectedAction extends ib.i_2 implements hb.a_2 {
    public final hb.a_2<xa.h_2> onDone;

    /**
     * Only runs onDone; the placement itself is saved by PlacementOptionAction.
     */
    public PlacementSelectedAction(hb.a_2<xa.h_2> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        this.onDone.invoke();
        return xa.h_2.a;
    }
}
