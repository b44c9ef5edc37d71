package app.dialogs;

import app.model.Channel2;
import app.model.Program;

/**
 * Row action that hands the stored program and channel to action when the row is picked.
 */
public final class SheetItemAction extends ib.i_2 implements hb.a_2 {
    public final hb.p_2<Program
            , Channel2, xa.h_2> action;
    public final Program show;
    public final Channel2 episode;

    @Override
    public Object invoke() {
        action.e(show, episode);
        return xa.h_2.a;
    }

    public SheetItemAction(hb.p_2<? super Program
            , ? super Channel2, xa.h_2> action, Program show,
                           Channel2 episode) {
        super(0);
        // The cast only narrows the generic signature. The same object is kept.
        this.action = (hb.p_2<Program
                , Channel2, xa.h_2>) action;
        this.show = show;
        this.episode = episode;
    }
}
