package app.data;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.event.CacheRecord;
import app.model.Program;
import app.store.CacheEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the archive records that continue a series from the watch history: titlesToEntries holds
 * the watched episodes by lowercased title, and a record of such a title that is the next episode
 * of one of them (the following episode of its season, or the first of the next season) and was
 * not watched itself goes into continued. Returns 1, so the search goes on.
 */
public final class ContinueMatcher extends Lambda implements Function1 {
    public final Map<String, Set<CacheEntries.CacheEntry>> titlesToEntries;
    public final TreeSet<Program> continued;

    public ContinueMatcher(Map titlesToEntries, TreeSet<Program> continued) {
        super(1);
        this.titlesToEntries = titlesToEntries;
        this.continued = continued;
    }

    @Override
    public Object invoke(Object obj) {
        CacheRecord record = (CacheRecord) obj;
        String title = record.title;
        if (record.episode == 0 || title.isEmpty()) {
            return 1;
        }
        Set<CacheEntries.CacheEntry> watched = this.titlesToEntries.get(title.toLowerCase(Locale.getDefault()));
        if (watched == null) {
            return 1;
        }
        boolean next = false;
        for (CacheEntries.CacheEntry entry : watched) {
            CacheRecord seen = entry.record;
            if (seen.season == record.season && seen.episode == record.episode) {
                return 1;
            }
            next |= (seen.season == record.season && seen.episode + 1 == record.episode)
                    || (seen.season + 1 == record.season && record.episode == 1);
        }
        if (next) {
            synchronized (this.continued) {
                this.continued.add(new Program(record));
            }
        }
        return 1;
    }
}
