package app.dialogs;

import app.data.Meta;
import id.SourceRef;

/**
 * Stores info's id as the source. info must not be null here.
 */
public final class SetSourceAction extends ib.i_2 implements hb.l_2 {
    public final SourceRef info;

    @Override
    public Object invoke(Object o) {
        ((Meta) o).source = info.id;
        return xa.h_2.a;
    }

    public SetSourceAction(SourceRef info) {
        super(1);
        this.info = info;
    }
}
