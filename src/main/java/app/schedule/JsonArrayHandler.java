/*
 * Turns one JSON array of event objects into string maps and hands them to
 * EventLoader.parseEntries, which appends finished CacheRecords to the results list shared with
 * the caller. Every array element must be an object. Each field is kept as a trimmed string, and
 * fields whose trimmed value is null are left out. Parse errors escape unchecked to whoever
 * invoked the handler.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import app.event.CacheRecord;

import app.model.Channel2;



import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;


public final class JsonArrayHandler extends Lambda implements Function1 {
    public final Channel2 source;
    public final EventLoader owner;
    /**
     * Passed in by reference and only ever appended to, so repeated invocations, one per array,
     * accumulate into the same list.
     */
    public final ArrayList<CacheRecord> results;

    public JsonArrayHandler(EventLoader owner, Channel2 source, ArrayList<CacheRecord> results) {
        super(1);
        this.owner = owner;
        this.source = source;
        this.results = results;
    }

    @Override
    public Object invoke(Object p1) {
        try {
            JSONArray array = (JSONArray) p1;
            StringDecoder.decode(-159294341595303L);
            ArrayList entries = new ArrayList();
            int length = array.length();
            for (int index = 0; index < length; index++) {
                // getJSONObject throws JSONException when an element is not an object. The
                // exception leaves invoke at once, so none of this array's entries reach
                // parseEntries.
                JSONObject item = array.getJSONObject(index);
                HashMap fields = new HashMap();
                Iterator<String> it = item.keys();
                StringDecoder.decode(-159311521464487L);
                while (it.hasNext()) {
                    String key = it.next();
                    StringDecoder.decode(-159358766104743L);
                    String trimmed = AppUtils.trimOrNull(item.optString(key));
                    if (trimmed == null) {
                        continue;
                    }
                    fields.put(key, trimmed);
                }
                entries.add(fields);
            }
            EventLoader.parseEntries(this.owner, entries, this.source, this.results);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
