package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.CategoryMeta;

/**
 * Callback that writes into the CategoryMeta it receives and returns the unit value.
 */
public final class AssignNameCallback extends Lambda implements Function1 {

    public final String value;

    public AssignNameCallback(final String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(final Object obj) {
        final CategoryMeta receiver = (CategoryMeta) obj;
        // The stored folder is the value after qb.m_2.K, not the raw string.
        receiver.folder = qb.m_2.K(this.value);
        return Unit.INSTANCE;
    }
}
