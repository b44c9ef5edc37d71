// Stand-in for libVLC's Media (org.videolan.libvlc): a URI, and the tracks and length it declares.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.videolan.libvlc.interfaces.IMedia;

/** What a player is given. Nothing is read from the URI; the tracks and duration are what the media declares. */
public final class Media {
    public final LibVLC libVLC;
    public final Uri uri;
    /** The tracks the media carries, as a demuxer would find them. */
    public final List<IMedia.Track> tracks = new CopyOnWriteArrayList<>();
    /** The length in milliseconds, or -1 for a stream that plays on. */
    public volatile long duration = -1L;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    /** Gives up the caller's hold once a player has the media; the stand-in holds nothing native to free. */
    public void release() {
    }
}
