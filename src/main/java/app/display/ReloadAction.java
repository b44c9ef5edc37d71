package app.display;

/**
 * Runnable reload step that forwards its stored controller and callback to ReloadHelper.
 */
public final class ReloadAction extends ib.i_2 implements hb.a_2 {
    public final ReloadHelper.Controller owner;
    public final hb.a_2<xa.h_2> callback;

    @Override
    public Object invoke() {
        // Holds no state beyond the two constructor arguments.
        ReloadHelper.reload(ReloadHelper.instance, this.owner, this.callback);
        return xa.h_2.a;
    }

    public ReloadAction(ReloadHelper.Controller controller, hb.a_2<xa.h_2> function0) {
        super(0);
        this.owner = controller;
        this.callback = function0;
    }
}
