package unnamed;

import java.util.Locale;

import strings.StringDecoder;

/**
 * Turns a provider type name, as saved with a playlist or given by a screen, into the key of the
 * provider registries, and holds the table of provider names and labels the app keeps hidden.
 */
public final class ProviderKeys {

    public static final ProviderKeys INSTANCE = new ProviderKeys();

    private ProviderKeys() {
    }

    /** The registry key of a provider type name: trimmed and in lower case. */
    public final String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The name at index in the table of hidden names. Its entries are hidden like the app's other
     * literals, so each stays a decode call, keyed by its index.
     */
    public final String lookup(int index) {
        return StringDecoder.decode(index);
    }
}
