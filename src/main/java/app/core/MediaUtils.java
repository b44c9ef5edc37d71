package app.core;

import java.util.ArrayList;

import b3.LazyFactory;
import fd.Channel;
import fd.Program;
import strings.StringDecoder;
import xa.Lazy;

/**
 * Maps channel names and program titles to words from lazily built lists. It also keeps one shared
 * static toggle driven by channel names.
 */
public final class MediaUtils {
    public static final MediaUtils INSTANCE = null;
    public static final Lazy<ArrayList<String>> mediumWords$delegate = LazyFactory.lazy(MediumWordsLambda.INSTANCE);
    public static final Lazy<ArrayList<String>> longWords$delegate = LazyFactory.lazy(VariableWordsLambda.INSTANCE);
    public static final Lazy<ArrayList<String>> shortWords$delegate = LazyFactory.lazy(ShortWordsLambda.INSTANCE);
    public static final Lazy<String> filterNeedle$delegate = LazyFactory.lazy(FilterNeedleLambda.INSTANCE);
    public static final Lazy<String> delimiter$delegate = LazyFactory.lazy(DelimiterLambda.INSTANCE);
    public static boolean toggled = false;

    public static final String pickShortWord(Channel channel) {
        StringDecoder.decode(-1583142486183L);
        ArrayList<String> arrayList = shortWords$delegate.getValue();
        // The index is |hashCode| % size. A name maps to the same word as long as the list lives;
        // for example, a hash of -7 with 100 words gives index 7.
        String word = arrayList.get(Math.abs(channel.name.hashCode()) % shortWords$delegate.getValue().size());
        StringDecoder.decode(-1600322355367L);
        return word;
    }

    public static final String pickLongWord(Program program) {
        StringDecoder.decode(-1342624317607L);
        ArrayList<String> arrayList = longWords$delegate.getValue();
        String word = arrayList.get(Math.abs(program.getTitle().hashCode()) % longWords$delegate.getValue().size());
        StringDecoder.decode(-1364099154087L);
        return word;
    }

    /**
     * A name matching filterNeedle flips the shared toggle and returns true. Any other name
     * returns the current toggle, so later names inherit it until the next match.
     */
    public static final boolean checkAndToggle(String channelName) {
        StringDecoder.decode(-1832250589351L);
        if (pb.h_2.G(channelName, filterNeedle$delegate.getValue(), false)) {
            toggled = !toggled;
            return true;
        }
        return toggled;
    }
}
