/*
 * Builds one CacheRecord from the JSON object the reader is positioned in and tags it with the
 * channel name. EntryReader does the field reading through JsonStreams.forEachField. The record is
 * appended to the shared results list only when it has a positive start, an end after that start
 * and a non-blank title.
 */
package app.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.util.JsonReader;

import app.event.CacheRecord;

import app.model.Channel2;



import java.util.ArrayList;


import app.util.JsonStreams;


public final class EntryParser extends Lambda implements Function0 {
    public final ArrayList<CacheRecord> results;
    public final Channel2 channel;
    public final String label;
    public final JsonReader reader;

    public EntryParser(JsonReader jsonReader, Channel2 channel, String label, ArrayList<CacheRecord> arrayList) {
        super(0);
        this.reader = jsonReader;
        this.channel = channel;
        this.label = label;
        this.results = arrayList;
    }

    @Override
    public Object invoke() {
        CacheRecord model = new CacheRecord();
        model.channelId = this.channel.name;
        JsonStreams jsonStreams = JsonStreams.INSTANCE;
        // EntryReader fills startTime, endTime and title as their field names come up and skips
        // every other field.
        JsonStreams.forEachField(this.reader, new EntryReader(model, this.reader, this.label));
        // Equal start and end, such as 500 and 500, also fail the check below, because the span
        // must be strictly positive.
        long start = model.startTime;
        // Entries without a valid time span or title are dropped
        if (start <= 0 || model.endTime <= start || StringsKt.isBlank(model.title)) {
            model = null;
        }
        if (model != null) {
            this.results.add(model);
        }
        return Unit.INSTANCE;
    }
}
