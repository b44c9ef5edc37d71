package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;
import id.SourceRef;

/**
 * Stores info's id as the source. info must not be null here.
 */
public final class SetSourceAction extends Lambda implements Function1 {
    public final SourceRef info;

    @Override
    public Object invoke(Object o) {
        ((Meta) o).source = info.id;
        return Unit.INSTANCE;
    }

    public SetSourceAction(SourceRef info) {
        super(1);
        this.info = info;
    }
}
