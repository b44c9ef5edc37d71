/*
 * Holds lazily built word lists and a shared toggle flag, and maps channel group names and program
 * titles to words from those lists. Each list is generated by its supplier lambda on first access.
 * A given name therefore maps to the same word for the life of the process, but it may differ
 * between processes.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;

import app.model.ChannelGroup;
import app.model.Program;
import strings.StringDecoder;

public final class MediaUtils {
    public static final MediaUtils INSTANCE = null;
    public static final Lazy<ArrayList<String>> mediumWords$delegate = LazyKt.lazy(MediumWordsLambda.INSTANCE);
    public static final Lazy<ArrayList<String>> longWords$delegate = LazyKt.lazy(VariableWordsLambda.INSTANCE);
    public static final Lazy<ArrayList<String>> shortWords$delegate = LazyKt.lazy(ShortWordsLambda.INSTANCE);
    public static final Lazy<String> filterNeedle$delegate = LazyKt.lazy(FilterNeedleLambda.INSTANCE);
    public static final Lazy<String> delimiter$delegate = LazyKt.lazy(DelimiterLambda.INSTANCE);
    public static boolean toggled = false;

    public static final String pickShortWord(ChannelGroup channel) {
        StringDecoder.decode(-1583142486183L);
        ArrayList<String> arrayList = shortWords$delegate.getValue();
        // The index is abs(hashCode) mod the list size; for example, a hash of -7 with 100 words
        // picks index 7.
        String word = arrayList.get(Math.abs(channel.name.hashCode()) % shortWords$delegate.getValue().size());
        StringDecoder.decode(-1600322355367L);
        return word;
    }

    public static final String pickLongWord(Program program) {
        StringDecoder.decode(-1342624317607L);
        ArrayList<String> arrayList = longWords$delegate.getValue();
        // Reads the 1000-entry list built by VariableWordsLambda.
        String word = arrayList.get(Math.abs(program.getTitle().hashCode()) % longWords$delegate.getValue().size());
        StringDecoder.decode(-1364099154087L);
        return word;
    }

    /**
     * Flips the shared flag and returns true when the name ends with the needle (case-sensitive);
     * any other name returns the flag unchanged. Example: starting false, a marker returns true
     * and sets true, and a plain name then returns true. The next marker also returns true but
     * sets false, so a following plain name returns false.
     */
    public static final boolean checkAndToggle(String channelName) {
        StringDecoder.decode(-1832250589351L);
        if (StringsKt.endsWith(channelName, filterNeedle$delegate.getValue(), false)) {
            toggled = !toggled;
            return true;
        }
        return toggled;
    }
}
