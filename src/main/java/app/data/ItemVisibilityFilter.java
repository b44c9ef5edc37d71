/*
 * Decides whether a channel is listed. It applies the hidden, favorite and playlist rules from the
 * constructor, then the hide mark in the channel's stored record, then child mode. Last, it keeps
 * a channel only if the variant cache resolves it to itself. The record is looked up lazily, so
 * channels rejected by the first rules never trigger that lookup. filterGroup is held by
 * reference, so whoever holds the same BooleanRef can switch playlist filtering on or off without
 * building a new filter.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.cache.CachedFlags;
import app.settings.AppSettings;
import app.model.Channel2;
import app.launch.ChannelType;

public final class ItemVisibilityFilter extends Lambda implements Function1 {
    public final Ref.BooleanRef filterGroup;
    public final Lazy<int[]> allowedIds;
    public final boolean requireFlag;
    public final boolean allowDisabled;
    public ItemVisibilityFilter(boolean allowDisabled, boolean requireFlag, Ref.BooleanRef filterGroup, Lazy<int[]> allowedIds) {
        super(1);
        this.allowDisabled = allowDisabled;
        this.requireFlag = requireFlag;
        this.filterGroup = filterGroup;
        this.allowedIds = allowedIds;
    }

    @Override
    public Object invoke(Object channel) {
        Channel2 channel2 = (Channel2) channel;
        // Wrapped in a Lazy so the lookup runs at most once per call, and only if the first rules
        // pass; the hide and child checks share the result.
        Lazy meta = LazyKt.lazy(new DescribeItemAction(channel2));
        // Hidden channels pass only with allowDisabled, and non-favorites fail when requireFlag is
        // set. The playlist check applies only when filterGroup is set, and an empty allowed list
        // admits every playlist.
        if( (allowDisabled || !channel2.isHidden()) &&
                (!requireFlag || channel2.isFavorite()) &&
                (!filterGroup.element || (allowedIds.getValue().length == 0) || ArraysKt.contains(allowedIds.getValue(), channel2.sourceIndex))
        ) {
            // Only hide set to TRUE drops the channel; null or FALSE lets it go on.
            if( !Intrinsics.areEqual(((Meta) meta.getValue()).hide, Boolean.TRUE)) {
                // The child mode setting is read once and kept in CachedFlags.childMode; later
                // calls use that cached value without reading settings again.
                Boolean cached = CachedFlags.childMode;
                boolean childMode;
                if (cached != null) {
                    childMode = cached;
                } else {
                    childMode = AppSettings.getBoolean$default(AppSettings.CHILD_MODE, false, 1, null);
                    CachedFlags.childMode = childMode;
                }
                if (childMode) {
                    // In child mode a channel passes only if its group has type Children or its
                    // record has child set to TRUE; a channel with no group needs the record mark.
                    if ((channel2.group != null ? channel2.group.type : null) != ChannelType.Children
                            && !Intrinsics.areEqual(((Meta) meta.getValue()).child, Boolean.TRUE)) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        // Of several variants of one channel, only the one resolveVariant returns passes. areEqual
        // uses equals, so an equal but distinct object also passes.
        return Intrinsics.areEqual(ChannelVariantCache.instance.resolveVariant(channel2), channel2);
    }
}
