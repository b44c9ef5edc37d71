/*
 * Orders two channel items for sorting and returns a negative, zero or positive Integer. It works
 * through a chain of tie-breakers, and each later key is consulted only when every earlier one
 * gave zero. The chain is an optional global comparator, a priority rank, the key chosen by the
 * sort mode, case-insensitive title, season, episode and finally case-insensitive description. The
 * reference item is used only as the first argument to the global comparator.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.activity.i_2;

import app.media.ChannelItem;
import app.sync.SortUtils;

public final class ChannelComparator extends Lambda implements Function2 {
    public final ChannelItem reference;
    /**
     * One of "abc", "cba", "upl", "prov" or "year"; null or any other value skips the mode step.
     */
    public final String sortMode;

    public ChannelComparator(ChannelItem channelItem, String str) {
        super(2);
        this.reference = channelItem;
        this.sortMode = str;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ChannelItem first = (ChannelItem) o;
        ChannelItem second = (ChannelItem) o1;
        // An optional externally installed comparator takes precedence
        Function3 customComparator = i_2.e_4;
        Integer num = null;
        // A null result from the global comparator, or no comparator at all, counts as 0 and lets
        // the built-in keys decide.
        Integer custom = customComparator != null ? (Integer) customComparator.invoke(this.reference, first, second) : null;
        int order = 0;
        if (custom != null) {
            num = custom;
        }
        int intValue = num != null ? num.intValue() : 0;
        if (intValue == 0) {
            int firstPriority = first.priority;
            int secondRank = Integer.MAX_VALUE;
            // Priority 1 ranks first and priority 2 second, and every other value shares the
            // lowest rank. For example, priorities 2 and 5 become ranks 2 and Integer.MAX_VALUE,
            // so the priority-2 item sorts ahead.
            int firstRank = firstPriority != 1 ? firstPriority != 2 ? Integer.MAX_VALUE : 2 : 1;
            int secondPriority = second.priority;
            if (secondPriority != 1) {
                if (secondPriority == 2) {
                    secondRank = 2;
                }
            } else {
                secondRank = 1;
            }
            intValue = Intrinsics.compare(firstRank, secondRank);
        }
        if (intValue == 0) {
            String mode = this.sortMode;
            if (mode != null) {
                // The hash switch narrows the candidates, and the equals check inside each case
                // confirms the exact mode string.
                switch (mode.hashCode()) {
                    case 96354:
                        if (mode.equals("abc")) {
                            order = SortUtils.INSTANCE.compare(first.info.title, second.info.title);
                            break;
                        }
                        break;
                    case 98274:
                        if (mode.equals("cba")) {
                            // The arguments are swapped relative to "abc", which gives descending
                            // title order.
                            order = SortUtils.INSTANCE.compare(second.info.title, first.info.title);
                            break;
                        }
                        break;
                    case 116017:
                        if (mode.equals("upl")) {
                            // Arguments are swapped so larger upload times, the newer items, come
                            // first.
                            order = Intrinsics.compare(second.info.uploadTime, first.info.uploadTime);
                            break;
                        }
                        break;
                    case 3449705:
                        if (mode.equals("prov")) {
                            int firstIndex = first.sourceId;
                            // A sourceId of 0 sorts after any non-zero id. When both ids are 0 the
                            // order stays 0, and later keys decide.
                            if (firstIndex != 0 || second.sourceId != 0) {
                                if (firstIndex == 0) {
                                    order = 1;
                                    break;
                                }
                                int secondIndex = second.sourceId;
                                if (secondIndex == 0) {
                                    order = -1;
                                    break;
                                }
                                order = Intrinsics.compare(firstIndex, secondIndex);
                                break;
                            }
                        }
                        break;
                    case 3704893:
                        if (mode.equals("year")) {
                            // A year of 0 sorts last. Otherwise newer years come first: 2020
                            // against 2015 gives 2015 - 2020 = -5, so the 2020 item leads.
                            if (first.info.year != 0 || second.info.year != 0) {
                                if (first.info.year == 0) {
                                    order = 1;
                                    break;
                                } else if (second.info.year == 0) {
                                    order = -1;
                                    break;
                                } else {
                                    order = second.info.year - first.info.year;
                                    break;
                                }
                            }
                        }
                        break;
                }
            }
            intValue = order;
        }
        // Title comparison ignoring case. The true flag is passed to StringsKt.compareTo.
        if (intValue == 0) {
            intValue = StringsKt.compareTo(first.info.title, second.info.title, true);
        }
        if (intValue == 0) {
            // Ascending season, then ascending episode, separate items that share a title.
            intValue = first.info.season - second.info.season;
        }
        if (intValue == 0) {
            intValue = first.info.episode - second.info.episode;
        }
        if (intValue == 0) {
            String firstDescription = first.info.description;
            // A null description is treated as the empty string, so it sorts before any non-empty
            // one and causes no NullPointerException.
            String str = "";
            if (firstDescription == null) {
                firstDescription = str;
            }
            String secondDescription = second.info.description;
            if (secondDescription != null) {
                str = secondDescription;
            }
            intValue = firstDescription.compareToIgnoreCase(str);
        }
        return Integer.valueOf(intValue);
    }
}
