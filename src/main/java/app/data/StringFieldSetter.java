/*
 * Function1 that writes the captured string into a Meta's category field and returns Unit; a null
 * value is written unchanged.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StringFieldSetter extends Lambda implements Function1 {
    public final String $value;

    public StringFieldSetter(String $value2) {
        super(1);
        this.$value = $value2;
    }

    @Override
    public Object invoke(Object it) {
        Meta meta = (Meta) it;
        meta.category = this.$value;
        return Unit.INSTANCE;
    }
}
