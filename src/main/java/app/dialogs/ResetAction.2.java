package app.dialogs;

public final class ResetAction extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu this$0;

    public ResetAction(PlayerMenu playerMenu) {
        super(0);
        this.this$0 = playerMenu;
    }

    @Override
    public Object invoke() {
        this.this$0.showPlayerProperties();
        return xa.h_2.a;
    }
}
