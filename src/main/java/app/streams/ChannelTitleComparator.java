/*
 * Sorts ChannelItem entries by info.title ascending via compareValues, placing null titles before
 * any non-null title.
 */
package app.streams;

import java.util.Comparator;

import app.media.ChannelItem;

import kotlin.comparisons.ComparisonsKt;

public final class ChannelTitleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((ChannelItem) a).info.title, ((ChannelItem) b).info.title);
    }
}
