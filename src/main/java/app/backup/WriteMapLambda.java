/*
 * Writer callback that SaveMapTask gives to BackupStore.save. It writes the whole map with
 * ObjectWriter.writeMap, using SetIntLambda for each value, in the form ReadMapLambda reads back.
 */
package app.backup;

import app.util.ObjectWriter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.HashMap;

public final class WriteMapLambda extends Lambda implements Function1 {
    public final HashMap<String, Integer> values;
    
    public WriteMapLambda(HashMap<String, Integer> values) {
        super(1);
        this.values = values;
    }
    
    @Override
    public Object invoke(Object o) {
        final ObjectWriter ws2 = (ObjectWriter) o;
        ws2.writeMap(values, new SetIntLambda(ws2));
        return Unit.INSTANCE;
    }
}
