/*
 * Handles one JSON field name for a record that is being streamed. Start and end values are read
 * as integers and converted through Durations.seconds, and the title is read as a string. Any
 * other value is skipped so the reader stays aligned for the next name. The keys it compares
 * against are EventLoader's shared lazy constants, so names match only when they equal those
 * decoded strings exactly.
 */
package app.schedule;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.event.CacheRecord;

import app.time.Durations;



import strings.StringDecoder;



public final class EntryReader extends Lambda implements Function1 {
    public final CacheRecord entry;
    public final JsonReader reader;

    public EntryReader(CacheRecord model, JsonReader reader, String name) {
        super(1);
        this.entry = model;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object p1) {
        try {
            String fieldName = (String) p1;
            StringDecoder.decode(-159719543357607L);
            // Names are tested in a fixed order: start, end, then title. A name matching none of
            // them falls through to skipValue.
            if (Intrinsics.areEqual(fieldName, ((Lazy) EventLoader.startDayKey).getValue())) {
                this.entry.startTime = Durations.seconds(this.reader.nextInt());
            } else if (Intrinsics.areEqual(fieldName, ((Lazy) EventLoader.endDayKey).getValue())) {
                this.entry.endTime = Durations.seconds(this.reader.nextInt());
            } else if (Intrinsics.areEqual(fieldName, ((Lazy) EventLoader.titleKey).getValue())) {
                CacheRecord model = this.entry;
                String station = this.reader.nextString();
                StringDecoder.decode(-159736723226791L);
                model.title = station;
            } else {
                // Skipping is required, because a value left unread would make the next name read
                // by the caller fail on the reader's position.
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The helper always throws, so this line never returns; the throw keyword only tells
            // the compiler that the branch ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
