/*
 * Reads one map value as an int for ReadMapLambda, mirroring SetIntLambda on the write side; the
 * int is boxed to Integer on return.
 */
package app.backup;

import app.util.ObjectReader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReadValueLambda extends Lambda implements Function0 {
    public final ObjectReader reader;
    
    public ReadValueLambda(ObjectReader reader) {
        super(0);
        this.reader = reader;
    }
    
    @Override
    public Object invoke() {
        return reader.readInt();
    }
}
