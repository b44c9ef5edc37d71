/*
 * Serves as a one-argument factory that casts its input to a playlist entry, ignores it, and
 * returns a new ProviderV on every call; an argument of another type throws ClassCastException.
 */
package app.launch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import providers.ProviderV;

public final class SessionFactoryV extends Lambda implements Function1 {
    public static final SessionFactoryV INSTANCE = new SessionFactoryV();

    public SessionFactoryV() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        PlaylistRepository.Entry entry = (PlaylistRepository.Entry) obj;
        return new ProviderV(null, null, null, null, null, 31);
    }
}
