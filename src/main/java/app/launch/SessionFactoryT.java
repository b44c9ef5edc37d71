package app.launch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.iptv.provider.CatchupProvider;

public final class SessionFactoryT extends Lambda implements Function1 {
    public static final SessionFactoryT INSTANCE = new SessionFactoryT();

    public SessionFactoryT() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Each call returns a new CatchupProvider, whatever entry is passed in.
        PlaylistRepository.Entry it = (PlaylistRepository.Entry) obj;
        return new CatchupProvider();
    }
}
