package app.storage;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * What one {@link Section} holds: a map of string values (channel overrides, folder data, the last
 * played channel's "channel"/"category"/"type", input history under "list" ...) and an optional
 * payload object (a {@link CategoryList}, a cache record, a cache-entry list ...).
 */
public final class SectionState implements Serializable {
    public final int version;
    public final String profileId;
    /** Never null; empty when nothing was given. */
    public final Map<String, String> values;
    /** May be null. */
    public final Object payload;

    public SectionState(int version, String profileId, Map<String, String> values, Object payload) {
        this.version = version;
        this.profileId = profileId;
        this.values = values != null ? values : Collections.<String, String>emptyMap();
        this.payload = payload;
    }

    /** Kotlin's defaults constructor: bits 1, 2, 4 and 8 of mask leave the four arguments at their defaults. */
    public SectionState(int version, String profileId, Map<String, String> values, Object payload, int mask) {
        this((mask & 1) != 0 ? 0 : version, (mask & 2) != 0 ? null : profileId, (mask & 4) != 0 ? null : values,
                (mask & 8) != 0 ? null : payload);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionState)) {
            return false;
        }
        SectionState state = (SectionState) other;
        return this.version == state.version && Objects.equals(this.profileId, state.profileId)
                && this.values.equals(state.values) && Objects.equals(this.payload, state.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.version, this.profileId, this.values, this.payload);
    }

    @Override
    public String toString() {
        return "SectionState(version=" + this.version + ", profileId=" + this.profileId + ", values=" + this.values
                + ", payload=" + this.payload + ")";
    }
}
