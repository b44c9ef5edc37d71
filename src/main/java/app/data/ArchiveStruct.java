package app.data;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.model.Program;

/**
 * The archive of one year as ArchiveIndexCache.getStruct builds it: its programmes, and the same
 * programmes by category, by production decade, by rating and by tag.
 */
public final class ArchiveStruct {
    public final int year;
    public final List<Program> programs;
    public final Map<String, List<Program>> byCategory;
    public final Map<String, List<Program>> byDecade;
    public final Map<String, List<Program>> byRating;
    public final Map<String, List<Program>> byTag;

    public ArchiveStruct(int year, List programs, Map byCategory, Map byDecade, Map byRating, Map byTag) {
        this.year = year;
        this.programs = programs;
        this.byCategory = byCategory;
        this.byDecade = byDecade;
        this.byRating = byRating;
        this.byTag = byTag;
    }

    /** Bits 2 to 32 of mask leave the programmes and each map empty. */
    public ArchiveStruct(int year, List programs, Map byCategory, Map byDecade, Map byRating, Map byTag, int mask) {
        this(year, (mask & 2) != 0 ? Collections.emptyList() : programs, (mask & 4) != 0 ? Collections.emptyMap() : byCategory,
                (mask & 8) != 0 ? Collections.emptyMap() : byDecade, (mask & 16) != 0 ? Collections.emptyMap() : byRating,
                (mask & 32) != 0 ? Collections.emptyMap() : byTag);
    }
}
