package app.iptv.provider;

import android.util.JsonReader;

import java.util.ArrayList;

import app.iptv.provider.ScheduleSource.ParsedItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one entry of the array under tag as text into a ParsedItem and adds it to items.
 */
public final class TagEntryReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final String tag;
    public final ArrayList<ParsedItem> items;

    public TagEntryReader(JsonReader reader, String tag, ArrayList<ParsedItem> items) {
        super(0);
        this.reader = reader;
        this.tag = tag;
        this.items = items;
    }

    @Override
    public Object invoke() {
        try {
            ParsedItem item = new ParsedItem();
            item.tag = tag;
            item.value = reader.nextString();
            items.add(item);
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
