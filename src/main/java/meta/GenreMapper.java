package meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the pieces of a portal's comma-separated genre text into the genre list an item's
 * record shows: each piece trimmed, blank pieces dropped.
 */
public final class GenreMapper {
    private GenreMapper() {
    }

    public static List<String> map(List<String> parts) {
        ArrayList<String> genres = new ArrayList<>();
        for (String part : parts) {
            String genre = part.trim();
            if (!genre.isEmpty()) {
                genres.add(genre);
            }
        }
        return genres;
    }
}
