package unnamed;

import java.util.Locale;

/**
 * Turns a provider type name, as saved with a playlist or given by a screen, into the key of the
 * provider registries.
 */
public final class ProviderKeys {

    public static final ProviderKeys INSTANCE = new ProviderKeys();

    private ProviderKeys() {
    }

    /** The registry key of a provider type name: trimmed and in lower case. */
    public final String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
