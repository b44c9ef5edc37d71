/*
 * One-argument callback that casts its argument to Meta and sets its name field to the stored
 * value. A non-Meta argument throws ClassCastException.
 */
package app.ui.actions;

import app.data.Meta;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetSourceValueAction extends Lambda implements Function1 {
    public final String value;

    @Override
    public Object invoke(Object target) {
        Meta meta = (Meta) target;
        meta.name = this.value;
        return Unit.INSTANCE;
    }

    public SetSourceValueAction(String value) {
        super(1);
        this.value = value;
    }
}
