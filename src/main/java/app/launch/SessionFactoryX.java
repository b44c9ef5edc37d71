/*
 * Serves as a one-argument factory that casts its input to a playlist entry, ignores it, and
 * returns a new ProviderX on each call; input of another type throws ClassCastException.
 */
package app.launch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import providers.ProviderX;

public final class SessionFactoryX extends Lambda implements Function1 {
    public static final SessionFactoryX INSTANCE = new SessionFactoryX();

    public SessionFactoryX() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        PlaylistRepository.Entry entry = (PlaylistRepository.Entry) obj;
        return new ProviderX();
    }
}
