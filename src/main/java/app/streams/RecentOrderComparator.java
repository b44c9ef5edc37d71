/*
 * Sorts streams for the streams row by the program each one is showing. Streams without a program
 * in scores go last. The rest are ordered by latest start first, then by longer duration.
 * Remaining ties keep the order in which streams entered positions, which is the scan order in
 * StreamsRowPresenter.
 */
package app.streams;

import kotlin.collections.CollectionsKt;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;

import app.model.Channel2;
import app.model.Program;

public final class RecentOrderComparator implements Comparator
{
    public final HashMap<Channel2, Program> scores;
    public final LinkedHashSet<Channel2> positions;

    public RecentOrderComparator(HashMap<Channel2, Program> scores, LinkedHashSet<Channel2> positions) {
        this.scores = scores;
        this.positions = positions;
    }

    @Override public int compare(Object lt, Object rt) {
        Channel2 eventA = (Channel2) lt;
        Channel2 eventB = (Channel2) rt;

        Program proA = scores.get(eventA);
        // A stream missing from scores sorts after every stream that has a score.
        Program proB = scores.get(eventB);
        // Example: proA null and proB present gives 1, so A goes after B; both null gives 0.
        if(proA == null || proB == null) return proA == null ? (proB == null ? 0 : 1) : -1;

        // A later start sorts first: starts 1000 and 900 return -1, so the newer show leads.
        if (proA.start > proB.start) {
            return -1;
        } else if (proA.start < proB.start) {
            return 1;
        } else if (proA.getDuration() > proB.getDuration()) {
            return -1;
        } else if (proA.getDuration() < proB.getDuration()) {
            return 1;
        }

        // indexOf walks the LinkedHashSet in insertion order. A stream that is absent gets -1 and
        // sorts ahead of the others.
        int indexA = CollectionsKt.indexOf(positions, eventA);
        int indexB = CollectionsKt.indexOf(positions, eventB);
        if(indexA < indexB) {
            return -1;
        } else if(indexA > indexB) {
            return 1;
        }

        return 0;
    }
}
