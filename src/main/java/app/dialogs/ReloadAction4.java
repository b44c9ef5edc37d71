package app.dialogs;

public final class ReloadAction4 extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu owner;

    @Override
    public Object invoke() {
        // Reopens the zoom menu with its default arguments on every invoke.
        PlayerMenu.showZoomMenuDefault(owner, null, 1);
        return xa.h_2.a;
    }

    public ReloadAction4(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }
}
