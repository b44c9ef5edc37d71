package app.data;

import app.basics.Unit;
import app.functions.Function1;
import app.lambdas.Lambda;

/**
 * Sets the record's aspect override, and null clears it. The argument must be a ChannelRecord.
 */
public final class ChannelOverrideLambda extends Lambda implements Function1 {
    public final Integer value;

    public ChannelOverrideLambda(Integer value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object it) {
        ((ChannelRecord) it).aspectId = this.value;
        return Unit.INSTANCE;
    }
}
