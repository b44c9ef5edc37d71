package app.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.launch.ChannelType;
import app.sync.PremiumState;

/**
 * The kind of content a provider's category holds, told by the category's title (playlists) or
 * its code (portal genres), and the channel type its group takes. The titles and codes are hidden
 * strings of the app; as in PremiumState, the keys of the original are not in the source, and
 * each has its own positive key. A category that no kind names is Generic.
 */
public enum MediaKind {
    GENERIC(ChannelType.Generic, null, null),
    ADULT(ChannelType.Adult, new PremiumState.HiddenString(36L), new PremiumState.HiddenString(37L)),
    CHILDREN(ChannelType.Children, new PremiumState.HiddenString(38L), new PremiumState.HiddenString(39L)),
    MOVIES(ChannelType.Movies, new PremiumState.HiddenString(40L), new PremiumState.HiddenString(41L));

    /** The kinds by category title. */
    public static final Lookup BY_NAME = new Lookup();
    public static final Companion Companion = new Companion();

    /** The type a group of this kind takes. */
    public final ChannelType type;
    private final PremiumState.HiddenString title;
    private final PremiumState.HiddenString code;

    MediaKind(ChannelType type, PremiumState.HiddenString title, PremiumState.HiddenString code) {
        this.type = type;
        this.title = title;
        this.code = code;
    }

    /** Finds a kind by a category's title, in any case. */
    public static final class Lookup {
        private Map<String, MediaKind> byName;

        private Lookup() {
        }

        /** The kind whose title is name, or null when no kind has it. */
        public synchronized MediaKind fromName(String name) {
            if (name == null) {
                return null;
            }
            if (byName == null) {
                byName = new HashMap<>();
                for (MediaKind kind : values()) {
                    if (kind.title != null) {
                        byName.put(kind.title.invoke().toLowerCase(Locale.ROOT), kind);
                    }
                }
            }
            return byName.get(name.toLowerCase(Locale.ROOT));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind whose code is code; Generic when none has it. */
        public MediaKind fromCode(String code) {
            for (MediaKind kind : values()) {
                if (kind.code != null && kind.code.invoke().equals(code)) {
                    return kind;
                }
            }
            return GENERIC;
        }
    }
}
