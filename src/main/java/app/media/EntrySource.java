package app.media;

import app.data.MediaTreeBrowser;
import app.launch.PlaylistRepository;

import java.util.ArrayList;

/**
 * The media tree source of one saved playlist entry: the top level of its playback's folders. The
 * nodes it gives carry the entry's id as both their sourceId and their groupId, which the search
 * groups and the per-provider lists match.
 */
public final class EntrySource extends androidx.leanback.widget.c_2 {
    public final PlaylistRepository.Entry entry;
    /** Whether the load was asked for by a refresh rather than the app's start. */
    public final boolean refresh;

    public EntrySource(PlaylistRepository.Entry entry, boolean refresh) {
        this.entry = entry;
        this.refresh = refresh;
    }

    @Override
    public String f() {
        return this.entry.name;
    }

    /** The entry's top folders; a failure of its server gives none, with the reason in the log. */
    @Override
    @SuppressWarnings("rawtypes")
    public ArrayList h(MediaTreeBrowser.LoadState state) {
        try {
            return new ArrayList<>(this.entry.getPlayback().loadChildren(null, state));
        } catch (Exception error) {
            state.log.add(f() + ": " + error);
            return new ArrayList<>();
        }
    }

    @Override
    public int g() {
        return this.entry.id;
    }

    @Override
    public int e() {
        return this.entry.id;
    }
}
