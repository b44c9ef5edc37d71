package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
import id.SourceRef;

public final class SetBadgeAction extends Lambda implements Function1 {
    public final SourceRef info;

    @Override
    public Object invoke(Object o) {
        Meta meta = (Meta) o;
        SourceRef info = this.info;
        // A null info clears the badge instead of leaving the old value.
        meta.badge = info != null ? Integer.valueOf(info.id) : null;
        return Unit.INSTANCE;
    }

    public SetBadgeAction(SourceRef info) {
        super(1);
        this.info = info;
    }
}
