/*
 * Wraps a lazy map from names to NamedItem as a no-argument function. Each invoke returns the same
 * cached map from the wrapped Lazy, and the first call builds it.
 */
package app.launch;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyMapProvider extends Lambda implements Function0 {
    public final Lazy<Map<String, NamedItem>> mapSource;

    public LazyMapProvider(Lazy<? extends Map<String, NamedItem>> lazy) {
        super(0);
        this.mapSource = (Lazy<Map<String, NamedItem>>) (Lazy) lazy;
    }

    @Override
    public final Object invoke() {
        return (Map) this.mapSource.getValue();
    }
}
