package app.dialogs;

/**
 * Opens the player properties from the owning menu when invoked.
 */
public final class RefreshAction4 extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu owner;

    public RefreshAction4(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.showPlayerProperties();
        return xa.h_2.a;
    }
}
