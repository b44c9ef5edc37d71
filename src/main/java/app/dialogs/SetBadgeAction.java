package app.dialogs;

import app.data.Meta;
import id.SourceRef;

public final class SetBadgeAction extends ib.i_2 implements hb.l_2 {
    public final SourceRef info;

    @Override
    public Object invoke(Object o) {
        Meta meta = (Meta) o;
        SourceRef info = this.info;
        // A null info clears the badge instead of leaving the old value.
        meta.badge = info != null ? Integer.valueOf(info.id) : null;
        return xa.h_2.a;
    }

    public SetBadgeAction(SourceRef info) {
        super(1);
        this.info = info;
    }
}
