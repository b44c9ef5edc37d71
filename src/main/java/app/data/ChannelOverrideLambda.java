package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Sets the record's aspect override, and null clears it. The argument must be a Meta.
 */
public final class ChannelOverrideLambda extends Lambda implements Function1 {
    public final Integer value;

    public ChannelOverrideLambda(Integer value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object it) {
        ((Meta) it).codec = this.value;
        return Unit.INSTANCE;
    }
}
