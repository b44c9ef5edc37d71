/*
 * Function applied to a Meta record that stores the given number in num; setChannelNumber passes 0
 * when the requested number falls outside 1..9999.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexSetter extends Lambda implements Function1 {
    public final int index;

    public Object invoke(Object object) {
        Meta channelRecord = (Meta) object;
        Integer index = this.index;
        channelRecord.num = index;
        return Unit.INSTANCE;
    }

    public IndexSetter(int index) {
        super(1);
        this.index = index;
    }
}
