/*
 * Function1 that sets the hide field of a Meta: TRUE when built with enabled true, otherwise null.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EnabledFlagSetter extends Lambda implements Function1 {
    public final boolean $enabled;

    public EnabledFlagSetter(boolean $enabled2) {
        super(1);
        this.$enabled = $enabled2;
    }

    @Override
    public Object invoke(Object it) {
        Boolean bool;
        Meta meta = (Meta) it;
        if (this.$enabled) {
            bool = Boolean.TRUE;
        } else {
            // Disabling stores null rather than Boolean.FALSE, which clears the field instead of
            // recording false.
            bool = null;
        }
        meta.hide = bool;
        return Unit.INSTANCE;
    }
}
