package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads NamedItem.Companion's user agent on each invocation, not once when the instance is created.
 */
public final class DefaultUserAgentProvider extends Lambda implements Function0 {
    public static final DefaultUserAgentProvider INSTANCE = new DefaultUserAgentProvider();


    public DefaultUserAgentProvider() {
        super(0);
    }

    public final Object invoke() {
        return NamedItem.Companion.getAll();
    }
}
