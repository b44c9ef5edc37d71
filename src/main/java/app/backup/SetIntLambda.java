/*
 * Writes one map value for WriteMapLambda. The value arrives as Object, is cast to Number and
 * narrowed with intValue, so a null throws and a long outside int range loses its high bits.
 */
package app.backup;

import app.util.ObjectWriter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetIntLambda extends Lambda implements Function1 {
    public final ObjectWriter writer;
    
    public SetIntLambda(ObjectWriter writer) {
        super(1);
        this.writer = writer;
    }
    
    @Override
    public Object invoke(Object o) {
        int value = ((Number) o).intValue();
        writer.writeInt(value);
        return Unit.INSTANCE;
    }
}
