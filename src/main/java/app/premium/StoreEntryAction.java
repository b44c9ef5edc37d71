/*
 * Two-argument callback that stores a string key and value in the prefs map of its AdPackState.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class StoreEntryAction extends Lambda implements Function2 {

    public final AdPackState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        StringDecoder.decode(-164869209145511L);
        StringDecoder.decode(-164882094047399L);
        // ConcurrentHashMap throws NullPointerException for a null key or value. An existing key
        // is overwritten.
        state.prefs.put(str, str2);
        return Unit.INSTANCE;
    }

    public StoreEntryAction(AdPackState adPackState) {
        super(2);
        state = adPackState;
    }
}
