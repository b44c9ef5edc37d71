package app.dialogs;

/**
 * No-argument callback that opens the player properties of owner.
 */
public final class ReloadAction2 extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu owner;

    @Override
    public Object invoke() {
        owner.showPlayerProperties();
        return xa.h_2.a;
    }

    public ReloadAction2(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }
}
