package app.dialogs;

public final class ReloadAction5 extends ib.i_2 implements hb.a_2 {
    public final BrowseController target;

    public ReloadAction5(BrowseController target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Every argument after target is null or false, passed along with mask 31.
        BrowseController.reload(target, null, null, null, false, null, 31);
        return xa.h_2.a;
    }
}
