package app.iptv.provider;

import android.util.JsonReader;

import java.util.ArrayList;

import app.iptv.provider.ScheduleSource.ItemMetadata;
import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Field callback over an object of named items: each field's object is read into a new
 * ItemMetadata through MetadataFieldReader and added to items.
 */
public final class NamedItemReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ArrayList<ItemMetadata> items;
    public final String name;

    public NamedItemReader(JsonReader reader, ArrayList<ItemMetadata> items, String name) {
        super(1);
        this.reader = reader;
        this.items = items;
        this.name = name;
    }

    @Override
    public Object invoke(Object obj) {
        ItemMetadata metadata = new ItemMetadata();
        JsonStreams.forEachField(reader, new MetadataFieldReader(metadata, reader, (String) obj));
        items.add(metadata);
        return Unit.INSTANCE;
    }
}
