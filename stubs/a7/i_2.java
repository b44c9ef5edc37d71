// Stand-in for ExoPlayer 2.15's MappingTrackSelector (com.google.android.exoplayer2.trackselection), R8 name a7.i_2.
package a7;

import com.google.android.exoplayer2.BaseRenderer;

import java.util.ArrayList;
import java.util.List;

import b5.r0_2;
import g6.k0_2;
import g6.l0_2;

/** Maps an item's track groups onto the renderers of their type, then picks one track per renderer. */
public abstract class i_2 {
    /** The mapping of the last selection, or null before the first. */
    public volatile a_2 c;
    private Runnable invalidationListener;

    /** The player asks to hear when the selection must be made again. */
    public final void init(Runnable invalidationListener) {
        this.invalidationListener = invalidationListener;
    }

    protected final void invalidate() {
        Runnable listener = invalidationListener;
        if (listener != null) {
            listener.run();
        }
    }

    public final k_2 selectTracks(BaseRenderer[] renderers, l0_2 trackGroups) {
        int[] types = new int[renderers.length];
        l0_2[] groups = new l0_2[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            types[i] = renderers[i].getTrackType();
            List<k0_2> matching = new ArrayList<>();
            for (k0_2 group : trackGroups.f) {
                if (group.e > 0 && group.f[0].trackType() == types[i]) {
                    matching.add(group);
                }
            }
            groups[i] = new l0_2(matching.toArray(new k0_2[0]));
        }
        a_2 mapped = new a_2(types, groups);
        r0_2[] selected = new r0_2[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            selected[i] = select(i, types[i], groups[i]);
        }
        c = mapped;
        return new k_2(selected);
    }

    /** The track that renderer plays out of its groups, or null. */
    protected abstract r0_2 select(int rendererIndex, int trackType, l0_2 groups);

    /** MappingTrackSelector.MappedTrackInfo. */
    public static final class a_2 {
        /** The renderer count. */
        public final int a;
        /** The track type of each renderer. */
        public final int[] b;
        /** The track groups mapped to each renderer. */
        public final l0_2[] c;

        public a_2(int[] rendererTrackTypes, l0_2[] rendererTrackGroups) {
            this.a = rendererTrackTypes.length;
            this.b = rendererTrackTypes;
            this.c = rendererTrackGroups;
        }

        /**
         * getTypeSupport: 3 when a renderer of the type has tracks, which the stand-in players all
         * play, else 0 (no tracks).
         */
        public int a(int trackType) {
            for (int i = 0; i < this.a; i++) {
                if (b[i] == trackType && c[i].e > 0) {
                    return 3;
                }
            }
            return 0;
        }
    }
}
