// Stand-in for ExoPlayer 2.15's DefaultTrackSelector (com.google.android.exoplayer2.trackselection), R8 name a7.f_2.
package a7;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b5.r0_2;
import d7.h0_2;
import g6.k0_2;
import g6.l0_2;

/**
 * Picks, per renderer: nothing when the renderer is disabled, the override when one is set, else
 * for text only a track in a preferred text language, for audio the first track in a preferred
 * audio language, and otherwise the first track.
 */
public final class f_2 extends i_2 {
    private volatile d_2 parameters;

    public f_2(Context context, a7.a_2.b_2 trackSelectionFactory) {
        this.parameters = new e_2(context).e();
    }

    /** getParameters */
    public d_2 d() {
        return parameters;
    }

    /** setParameters */
    public void i(d_2 parameters) {
        this.parameters = parameters;
        invalidate();
    }

    @Override
    protected r0_2 select(int rendererIndex, int trackType, l0_2 groups) {
        d_2 current = parameters;
        if (current.b(rendererIndex) || groups.e == 0) {
            return null;
        }
        f_3 override = current.g(rendererIndex, groups);
        if (override != null) {
            if (override.e < groups.e && override.f.length > 0 && override.f[0] < groups.f[override.e].e) {
                return groups.f[override.e].f[override.f[0]];
            }
            return null;
        }
        List<String> languages = trackType == 3 ? current.values.textLanguages : trackType == 1 ? current.values.r : null;
        if (languages != null) {
            for (String language : languages) {
                for (k0_2 group : groups.f) {
                    for (r0_2 format : group.f) {
                        if (format.g != null && language.equals(h0_2.J(format.g))) {
                            return format;
                        }
                    }
                }
            }
        }
        return trackType == 3 ? null : groups.f[0].f[0];
    }

    /** DefaultTrackSelector.Parameters: a fixed copy of a builder's values. */
    public static final class d_2 {
        final e_2 values;

        d_2(e_2 builder) {
            this.values = new e_2(builder);
        }

        /** buildUpon */
        public e_2 a() {
            return new e_2(values);
        }

        /** getRendererDisabled */
        public boolean b(int rendererIndex) {
            return values.rendererDisabled.get(rendererIndex);
        }

        /** getSelectionOverride */
        public f_3 g(int rendererIndex, l0_2 groups) {
            Map<l0_2, f_3> overrides = values.overrides.get(rendererIndex);
            return overrides == null ? null : overrides.get(groups);
        }
    }

    /** DefaultTrackSelector.ParametersBuilder. */
    public static final class e_2 {
        public boolean A;
        public boolean B;
        public boolean C;
        public boolean E;
        public boolean F;
        public boolean G;
        public boolean u;
        public boolean v;
        public boolean w;
        public boolean y;
        public boolean z;
        /** The preferred audio languages, normalized. */
        public ImmutableList<String> r = ImmutableList.of();
        List<String> textLanguages = ImmutableList.of();
        List<String> mimeTypes = ImmutableList.of();
        final SparseBooleanArray rendererDisabled;
        final Map<Integer, Map<l0_2, f_3>> overrides;

        public e_2(Context context) {
            this.rendererDisabled = new SparseBooleanArray();
            this.overrides = new HashMap<>();
        }

        e_2(e_2 other) {
            A = other.A;
            B = other.B;
            C = other.C;
            E = other.E;
            F = other.F;
            G = other.G;
            u = other.u;
            v = other.v;
            w = other.w;
            y = other.y;
            z = other.z;
            r = other.r;
            textLanguages = other.textLanguages;
            mimeTypes = other.mimeTypes;
            rendererDisabled = other.rendererDisabled.clone();
            overrides = new HashMap<>();
            for (Map.Entry<Integer, Map<l0_2, f_3>> entry : other.overrides.entrySet()) {
                overrides.put(entry.getKey(), new HashMap<>(entry.getValue()));
            }
        }

        /** Sets the preferred MIME types, which the stand-in keeps only. */
        public e_2 a(String... mimeTypes) {
            this.mimeTypes = ImmutableList.copyOf(mimeTypes);
            return this;
        }

        /** setPreferredTextLanguages */
        public e_2 h(String... languages) {
            ImmutableList.Builder<String> normalized = ImmutableList.builder();
            for (String language : languages) {
                normalized.add(h0_2.J(language));
            }
            this.textLanguages = normalized.build();
            return this;
        }

        /** setRendererDisabled */
        public e_2 i(int rendererIndex, boolean disabled) {
            if (disabled) {
                rendererDisabled.put(rendererIndex, true);
            } else {
                rendererDisabled.delete(rendererIndex);
            }
            return this;
        }

        /** clearSelectionOverrides */
        public e_2 f(int rendererIndex) {
            overrides.remove(rendererIndex);
            return this;
        }

        /** setSelectionOverride */
        public e_2 j(int rendererIndex, l0_2 groups, f_3 override) {
            Map<l0_2, f_3> forRenderer = overrides.get(rendererIndex);
            if (forRenderer == null) {
                forRenderer = new HashMap<>();
                overrides.put(rendererIndex, forRenderer);
            }
            forRenderer.put(groups, override);
            return this;
        }

        /** build */
        public d_2 e() {
            return new d_2(this);
        }
    }

    /** DefaultTrackSelector.SelectionOverride: a group and the tracks picked in it. */
    public static final class f_3 {
        /** The group index. */
        public final int e;
        /** The track indices. */
        public final int[] f;

        public f_3(int groupIndex, int... tracks) {
            this.e = groupIndex;
            this.f = Arrays.copyOf(tracks, tracks.length);
        }
    }
}
