/*
 * Shared one-argument lambda that maps a playlist Entry to a new XtreamProvider with the same
 * default arguments as DefaultSourceInfoFactory.
 */
package app.launch;

import app.iptv.provider.XtreamProvider;
import app.launch.PlaylistRepository.Entry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceInfoFactory extends Lambda implements Function1 {
    public static final SourceInfoFactory INSTANCE = new SourceInfoFactory();


    public SourceInfoFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Entry entry = (Entry) obj;
        return new XtreamProvider(null, null, null, false, null, 31);
    }
}
