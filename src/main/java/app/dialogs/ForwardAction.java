package app.dialogs;

public final class ForwardAction extends ib.i_2 implements hb.a_2 {
    public final ProviderMenu owner;

    @Override
    public Object invoke() {
        // Only rebuilds the owner's provider menu each time it is invoked.
        owner.buildMenu();
        return xa.h_2.a;
    }

    public ForwardAction(ProviderMenu owner) {
        super(0);
        this.owner = owner;
    }
}
