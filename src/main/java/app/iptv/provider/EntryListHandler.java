/*
 * Flattens a JSON array of channel objects into string maps and hands each map to
 * VodSource.parseChannelEntry, which appends any valid channel to the shared results list. The
 * source, group list and results list are captured at construction and passed unchanged for every
 * entry, so one instance serves a whole array.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class EntryListHandler extends Lambda implements Function1 {
    public EntryListHandler(VodSource source, List<? extends ChannelGroup> channels, ArrayList<Channel2> results) {
        super(1);
        this.source = source;
        this.channels = (List<ChannelGroup>) channels;
        this.results = results;
    }

    /**
     * Converts each JSON entry into a string map and parses it as a channel.
     */
    @Override
    public Object invoke(Object p1) {
        try {
            JSONArray array = (JSONArray) p1;
            StringDecoder.decode(-144072977498279L);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                HashMap map = new HashMap<>();
                Iterator<String> iterator = jsonObject.keys();
                StringDecoder.decode(-144090157367463L);
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    StringDecoder.decode(-144137402007719L);
                    // optString renders every value as text, so parseChannelEntry can cast each
                    // map value to String.
                    String value = jsonObject.optString(key);
                    StringDecoder.decode(-144154581876903L);
                    map.put(key, value);
                }
                VodSource.parseChannelEntry(source, map, channels, results);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Function1.invoke declares no checked exceptions, so a JSONException is rethrown
            // unwrapped through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the erased cast lets any Throwable
     * escape; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final VodSource source;
    public final List<ChannelGroup> channels;
    public final ArrayList<Channel2> results;
}
