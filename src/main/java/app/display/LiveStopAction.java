package app.display;

/**
 * Bottom-sheet entry that only calls markInteraction(false). It does not finish the activity.
 */
public final class LiveStopAction extends ib.i_2 implements hb.a_2 {
    public final app.display.PlaybackTicker owner;

    @Override
    public Object invoke() {
        owner.activity.markInteraction(false);
        return xa.h_2.a;
    }

    public LiveStopAction(PlaybackTicker owner) {
        super(0);
        this.owner = owner;
    }
}
