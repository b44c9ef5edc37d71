/*
 * Stateless singleton Function1 mapping a string to a Pair of itself and LogWriter.resolve's
 * result, or to null when resolve returns null.
 */
package app.data;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.storage.LogWriter;

public final class ResolveProvider extends Lambda implements Function1 {
    public static final ResolveProvider INSTANCE = new ResolveProvider();

    public ResolveProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        String resolve = LogWriter.INSTANCE.resolve(str);
        if (resolve != null) {
            return new Pair<>(str, resolve);
        }
        return null;
    }
}
