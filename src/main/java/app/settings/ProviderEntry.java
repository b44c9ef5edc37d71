package app.settings;

import java.util.Objects;

/**
 * One source of a settings list, stored as "name,url"; a list of them is joined with ";".
 */
public final class ProviderEntry {
    public String name;
    public String url;

    public ProviderEntry(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** The stored form, "name,url". */
    @Override
    public String toString() {
        return name + "," + url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderEntry)) {
            return false;
        }
        ProviderEntry entry = (ProviderEntry) other;
        return Objects.equals(name, entry.name) && Objects.equals(url, entry.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
