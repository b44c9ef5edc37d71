/*
 * Reader callback for BackupStore.restore that merges a saved String-to-Integer map, as
 * WriteMapLambda writes it, into a HashMap owned by the caller.
 */
package app.backup;

import app.util.ObjectReader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

public final class ReadMapLambda extends Lambda implements Function1 {
    public final HashMap<String, Integer> target;
    
    public ReadMapLambda(HashMap<String, Integer> target) {
        super(1);
        this.target = target;
    }
    
    @Override
    public Object invoke(Object o) {
        ObjectReader rs2 = (ObjectReader) o;
        // ReadValueLambda reads each value as an int. A null map leaves target unchanged, and
        // putAll overwrites keys already present.
        Map map = rs2.readMap(new ReadValueLambda(rs2));
        if (map != null) {
            target.putAll(map);
        }
        return Unit.INSTANCE;
    }
}
