package app.data;

import app.logging.LogWriter;

public final class ResolveProvider extends ib.i_2 implements hb.l_2 {
    public static final ResolveProvider INSTANCE = new ResolveProvider();

    public ResolveProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        String resolve = LogWriter.resolver.resolve(str);
        // Returns the input paired with its resolved value, or null when the resolver has no
        // match.
        if (resolve != null) {
            return new xa.c_2<>(str, resolve);
        }
        return null;
    }
}
