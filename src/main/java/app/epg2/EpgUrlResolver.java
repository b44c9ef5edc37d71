// Stand-in for the lookup of EPG sources on the app developer's server, which is not rebuilt: it finds no source.
package app.epg2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * EpgLoader asks it for EPG sources of the playlists that no provider source covers, grouped by
 * source URL. Only the developer's server knows these sources, so every playlist stays uncovered.
 */
public final class EpgUrlResolver {
    public static final EpgUrlResolver INSTANCE = new EpgUrlResolver();

    private EpgUrlResolver() {
    }

    /** The playlist ids of ids by the URL of the EPG source found for them: always none. */
    public static Map<String, List<Integer>> groupByUrl(List<Integer> ids) {
        return Collections.emptyMap();
    }
}
