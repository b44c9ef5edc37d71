/*
 * Parses a JSON stream into item metadata: the reader is wrapped, each top-level field goes to
 * ItemListReader, and the JSON reader is closed whether the walk ends normally or throws.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.io.AppUtil;
import strings.StringDecoder;
import app.util.JsonStreams;

public final class JsonStreamParser extends Lambda implements Function1 {
    public final ArrayList<ScheduleSource.ItemMetadata> items;

    public JsonStreamParser(ArrayList<ScheduleSource.ItemMetadata> arrayList) {
        super(1);
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        StringDecoder.decode(-153753833783463L);
        JsonStreams jsonStreams = JsonStreams.INSTANCE;
        JsonReader jsonReader = JsonStreams.createReader(reader);
        // Results accumulate in the list supplied at construction; invoke itself returns only
        // Unit.
        ArrayList<ScheduleSource.ItemMetadata> arrayList = this.items;
        try {
            JsonStreams.forEachField(jsonReader, new ItemListReader(jsonReader, arrayList));
        } catch (Throwable th) {
            try {
                // The error is rethrown after the close, so callers still see the parse failure.
                throw th;
            } finally {
                AppUtil.closeQuietly(jsonReader, th);
            }
        }
        AppUtil.closeQuietly(jsonReader, null);
        return Unit.INSTANCE;
    }
}
