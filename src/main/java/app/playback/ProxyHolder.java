/*
 * Holds one object and returns it, cast to g5.o_2, from b for every MediaItem; an object of
 * another type throws ClassCastException.
 */
package app.playback;

import com.google.android.exoplayer2.MediaItem;

public final class ProxyHolder implements g5.q_2, androidx.leanback.widget.BaseGridView.e_2 {
    public final Object target;

    public ProxyHolder(final Object target) {
        this.target = target;
    }

    @Override
    public g5.o_2 b(MediaItem mediaItem) {
        return (g5.o_2) target;
    }
}
