package app.backup;

import java.util.List;
import java.util.Objects;

/**
 * One entry of the "vdfd" store that AddEntryTask adds and ChannelRemovalAction removes: a title,
 * the texts of its parts (tags), the key it belongs to (url) and its position (order). Two
 * records are equal when all four are.
 */
public final class ProviderRecord {
    public final String title;
    public final List<String> tags;
    public final String url;
    public final int order;

    public ProviderRecord(String title, List<String> tags, String url, int order) {
        this.title = title;
        this.tags = tags;
        this.url = url;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderRecord)) {
            return false;
        }
        ProviderRecord record = (ProviderRecord) other;
        return Objects.equals(title, record.title) && Objects.equals(tags, record.tags)
                && Objects.equals(url, record.url) && order == record.order;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, tags, url, order);
    }

    @Override
    public String toString() {
        return "ProviderRecord(title=" + title + ", tags=" + tags + ", url=" + url + ", order=" + order + ")";
    }
}
