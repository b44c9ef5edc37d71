/*
 * Holds a list of integer ids, and c() builds a new r1.g_2 from them joined by commas, so [3, 7]
 * becomes "3,7". A limit of -1 means no truncation.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class IdListState extends l3.a_2 {
    public final List<Integer> ids;

    public IdListState(List<Integer> ids) {
        this.ids = ids;
    }

    @Override
    public r1.c_2 c() {
        return new r1.g_2(CollectionsKt.joinToString(this.ids, ",", "", "", -1, "...", null));
    }
}
