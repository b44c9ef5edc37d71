// Stand-in for the support library's MediaSessionCompat (android.support.v4.media.session): a session that no other app sees.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;

/** A media session: active or not, with the playback state and actions a connector gives it. */
public class MediaSessionCompat {
    /** The largest artwork size in pixels; the stand-in shows no artwork. */
    public static int e;
    /** The session itself. */
    public final MediaSessionImpl a;
    private final Token token;

    public MediaSessionCompat(Context context, String tag, ComponentName mediaButtonReceiver, PendingIntent mediaButtonIntent) {
        this.a = new MediaSessionImpl(tag);
        this.token = new Token(a);
    }

    /** setActive */
    public void d(boolean active) {
        a.active = active && !a.released;
    }

    /** getSessionToken */
    public Token b() {
        return token;
    }

    /** The session behind a MediaSessionCompat. */
    public static final class MediaSessionImpl {
        public final String tag;
        public volatile boolean active;
        public volatile boolean released;
        /** The playback state: 0 none, 1 stopped, 2 paused, 3 playing, 6 buffering, 7 error. */
        public volatile int playbackState;
        /** The playback actions the session offers. */
        public volatile long actions;

        MediaSessionImpl(String tag) {
            this.tag = tag;
        }

        public void release() {
            active = false;
            released = true;
        }
    }

    /** Identifies a session to controllers and notifications. */
    public static final class Token {
        private final Object inner;

        Token(Object inner) {
            this.inner = inner;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Token && ((Token) other).inner == inner;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(inner);
        }
    }
}
