/*
 * Matches search tokens against show titles and record metadata, and runs the archive title
 * search. searchArchive bumps searchGeneration and hands prefetchAll a filter for visible channels
 * plus an ArchiveSearchCallback that adds matching records to a shared list. It drops that list if
 * a newer search started meanwhile. For high-priority searches it reports a bucketed match count
 * and the elapsed seconds to Reporter, then wraps each record in a Program and sorts them.
 * searchGeneration and collectGeneration are read by ArchiveSearchCallback and
 * CollectItemsByFilter to stop outdated work.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import app.analytics.Reporter;
import app.data.ArchiveIndexCache;
import app.event.CacheRecord;
import app.model.Program;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ArchiveSearch {
    public static final ArchiveSearch instance = new ArchiveSearch();
    /** Monotonically increasing generation counter; each new search invalidates previous ones. */
    public static final AtomicInteger searchGeneration = new AtomicInteger();
    /** Generation counter for collectItemsByFilter; each new collection invalidates previous ones. */
    public static final AtomicInteger collectGeneration = new AtomicInteger();
    public static final AtomicInteger pendingCount = new AtomicInteger();
    public static final AtomicInteger updateCounter = new AtomicInteger();
    /**
     * Characters that count as word boundaries in classifyMatch, besides the start and end of the
     * title.
     */
    public static final List<Character> separators = Arrays.asList(new Character[]{' ', '.', ',', '?', '!', '/', '-'});

    /**
     * Returns 1 if a token occurs in the title as a whole word, 2 if one occurs only inside a word, else 0.
     */
    public static final int classifyMatch(ArchiveSearch archiveSearch, List<String> list, String showTitle) {
        // Starts at 0 and becomes 2 after any inner-word hit, but a later whole-word hit for any
        // token still returns 1 at once. Example: token "cat" and title "Concat cat" first match
        // at index 3, after 'n', so score is 2. The search resumes at 4 and finds index 7, after a
        // space and ending at the title's end, so it returns 1.
        int score = 0;
        if (showTitle != null) {
            for (String token : list) {
                Integer found = StringsKt.indexOf(showTitle, token, 0, true);
                Integer index = found.intValue() != -1 ? found : null;
                while (index != null) {
                    int start = index.intValue();
                    boolean endsAtBoundary = true;
                    boolean startsAtBoundary = start == 0 || separators.contains(Character.valueOf(showTitle.charAt(start - 1)));
                    // An occurrence that reaches the title's last character counts as ending at a
                    // boundary, so only a following non-separator character clears endsAtBoundary.
                    if (start + token.length() < showTitle.length() && !separators.contains(Character.valueOf(showTitle.charAt(token.length() + start)))) {
                        endsAtBoundary = false;
                    }

                    if (startsAtBoundary && endsAtBoundary) {
                        return 1;
                    }
                    score = 2;
                    // Resuming at start + 1 rather than past the token also finds overlapping
                    // occurrences.
                    found = StringsKt.indexOf(showTitle, token, start + 1, true);
                    index = found.intValue() != -1 ? found : null;

                }

            }
        }

        return score;
    }

    /**
     * Returns true when StringsKt.contains with flag true holds for str and some entry. A null str or an
     * empty list gives false.
     */
    public final boolean matchesAny(List<String> list, String str) {
        Boolean valueOf;
        if (str == null) {
            valueOf = null;
        } else {
            boolean equalsAny;
            // The labelled block lets a match break past the false assignment below; an empty list
            // falls straight through to false.
            loop0:
            {
                if (!list.isEmpty()) {
                    Iterator<String> it = list.iterator();
                    while (it.hasNext()) {
                        // Substring test that ignores case, so "Live News" matches the entry
                        // "news".
                        if (StringsKt.contains(str, it.next(), true)) {
                            equalsAny = true;
                            break loop0;
                        }
                    }
                }

                equalsAny = false;
            }

            valueOf = equalsAny;
        }

        return Boolean.TRUE.equals(valueOf);
    }

    /**
     * Checks whether any of the record's actors, directors, keywords or categories matches the given queries.
     */
    public final boolean matchesAnyName(List<String> list, CacheRecord cacheRecord) {
        if (cacheRecord == null) return false;

        // Fields are checked in the order actors, directors, keywords, categories, returning at
        // the first match. A null list is skipped rather than failing.
        List<String> names = cacheRecord.getActors();
        // Goes through the shared instance, so each name is tested with matchesAny's
        // case-insensitive substring rule.
        if (names != null && names.stream().anyMatch(name -> instance.matchesAny(list, name))) return true;

        List<String> showTitles = cacheRecord.getDirectors();
        if (showTitles != null && showTitles.stream().anyMatch(title -> instance.matchesAny(list, title))) return true;

        List<String> sourceTitles = cacheRecord.keywords;
        if (sourceTitles != null && sourceTitles.stream().anyMatch(title -> instance.matchesAny(list, title))) return true;

        List<String> categories = cacheRecord.categories();
        return categories != null && categories.stream().anyMatch(title -> instance.matchesAny(list, title));
    }

    public final Collection<Program> searchArchive(String query, boolean highPriority) {
        // Each call takes a new generation, and an ArchiveSearchCallback holding an older one
        // stops adding matches.
        int generation = searchGeneration.incrementAndGet();
        // Clock shifted by AppScheduler.timeOffset and truncated to whole seconds for the duration
        // report.
        long utcTimeMillis = System.currentTimeMillis() + AppScheduler.timeOffset;

        int searchStartTime = (int) (utcTimeMillis / 1000);

        CopyOnWriteArrayList<CacheRecord> matchingShows = new CopyOnWriteArrayList();
        // ArchiveSearchFilter keeps only channels that are not hidden. The callback adds records
        // whose title contains the query, ignoring case, until 100 are held.
        ArchiveIndexCache.prefetchAll(ArchiveIndexCache.INSTANCE, null, ArchiveSearchFilter.instance, 0, false, new ArchiveSearchCallback(generation, matchingShows, query), 13);
        // A newer search has started meanwhile
        if (generation != searchGeneration.get()) {
            return EmptyList.INSTANCE;
        }

        if (highPriority) {

            int matchCount = matchingShows.size();

            utcTimeMillis = System.currentTimeMillis() + AppScheduler.timeOffset;

            // A difference of truncated seconds, so a search from 12.9 s to 13.1 s reports 1, and
            // one within a single second reports 0.
            int durationSeconds = ((int) (utcTimeMillis / 1000)) - searchStartTime;

            HashMap<String, String> parameters = new HashMap<>();

            // Counts are bucketed. Up to 3 sends the exact count, while 4–5, 6–10, 11–20, 21–30,
            // 31–40, 41–50 and above 50 each get a fixed value; 7 matches land in the 6–10 branch.
            if (matchCount <= 3) {
                parameters.put(StringDecoder.decode(-241371166621863L), StringDecoder.decode(-241405526360231L) + matchCount);
            } else if (matchCount <= 5) {
                parameters.put(StringDecoder.decode(-241409821327527L), StringDecoder.decode(-241444181065895L));
            } else if (matchCount <= 10) {
                parameters.put(StringDecoder.decode(-241461360935079L), StringDecoder.decode(-241495720673447L));
            } else if (matchCount <= 20) {
                parameters.put(StringDecoder.decode(-241517195509927L), StringDecoder.decode(-241551555248295L));
            } else if (matchCount <= 30) {
                parameters.put(StringDecoder.decode(-241577325052071L), StringDecoder.decode(-241611684790439L));
            } else if (matchCount <= 40) {
                parameters.put(StringDecoder.decode(-241637454594215L), StringDecoder.decode(-241671814332583L));
            } else if (matchCount <= 50) {
                parameters.put(StringDecoder.decode(-241697584136359L), StringDecoder.decode(-241731943874727L));
            } else {
                parameters.put(StringDecoder.decode(-241757713678503L), StringDecoder.decode(-241792073416871L));
            }

            parameters.put(StringDecoder.decode(-241809253286055L), StringDecoder.decode(-241843613024423L) + durationSeconds);

            parameters.put(StringDecoder.decode(-241847907991719L), "ArchiveByName");

            // Sent only for high-priority searches; other calls skip reporting entirely.
            Reporter.INSTANCE.recordEvent(StringDecoder.decode(-241869382828199L), parameters);
        }

        Collection<Program> programs = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingShows, 10));

        Iterator iterator = matchingShows.iterator();

        while (iterator.hasNext())
            programs.add(new Program((CacheRecord) iterator.next()));

        // Sorted by Program's natural ordering into a new list.
        return CollectionsKt.sorted(programs);
    }


}
