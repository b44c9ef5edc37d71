package app.dialogs;

public final class RefreshAction extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu this$0;

    public RefreshAction(PlayerMenu $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Shows the player properties again on the captured menu.
     */
    @Override
    public Object invoke() {
        this.this$0.showPlayerProperties();
        return xa.h_2.a;
    }
}
