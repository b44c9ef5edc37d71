package app.iptv.provider;

import android.util.JsonReader;

import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.io.Reader;
import java.util.ArrayList;

/**
 * Reads the film list of the player API into streams, one record per film, adding each as soon
 * as it is read, so the films read before an error stay in the list.
 */
public final class VodStreamCollector extends Lambda implements Function1 {
    public final ArrayList<XtreamApi.VodStream> streams;

    public VodStreamCollector(ArrayList<XtreamApi.VodStream> streams) {
        super(1);
        this.streams = streams;
    }

    @Override
    public Object invoke(Object input) {
        collect(input, streams, XtreamApi.VodStream::new, VodStreamCollector::read);
        return Unit.INSTANCE;
    }

    /**
     * Reads the array of objects that input holds into items, one record from create per object
     * with each field handed to read, adding each as soon as it is read.
     */
    static <T> void collect(Object input, ArrayList<T> items, Function0<T> create,
            Function3<? super T, ? super String, ? super JsonReader, Unit> read) {
        JsonReader reader = JsonStreams.createReader((Reader) input);
        reader.setLenient(true);
        JsonStreams.readArray(reader, new Function0<T>() {
            @Override
            public T invoke() {
                T item = create.invoke();
                JsonStreams.forEachField(reader, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String name) {
                        return read.invoke(item, name, reader);
                    }
                });
                items.add(item);
                return item;
            }
        });
    }

    private static Unit read(XtreamApi.VodStream stream, String name, JsonReader reader) {
        switch (name) {
            case "category_id":
                stream.categoryId = LiveStreamReader.text(reader);
                break;
            case "name":
                stream.name = LiveStreamReader.text(reader);
                break;
            case "stream_id":
                stream.streamId = LiveStreamReader.number(reader);
                break;
            case "stream_type":
                stream.streamType = LiveStreamReader.text(reader);
                break;
            case "stream_icon":
                stream.icon = LiveStreamReader.text(reader);
                break;
            case "container_extension":
                stream.extension = LiveStreamReader.text(reader);
                break;
            case "plot":
                stream.plot = LiveStreamReader.text(reader);
                break;
            case "cast":
                stream.cast = LiveStreamReader.text(reader);
                break;
            case "director":
                stream.director = LiveStreamReader.text(reader);
                break;
            case "genre":
                stream.genre = LiveStreamReader.text(reader);
                break;
            case "added":
                stream.added = LiveStreamReader.number(reader);
                break;
            case "year":
                stream.year = LiveStreamReader.number(reader);
                break;
            case "releasedate":
            case "release_date":
            case "releaseDate":
                stream.releaseDate = LiveStreamReader.text(reader);
                break;
            case "youtube_trailer":
                stream.trailer = LiveStreamReader.text(reader);
                break;
            case "rating":
                stream.rating = LiveStreamReader.decimal(reader);
                break;
            default:
                LiveStreamReader.skip(reader);
                break;
        }
        return Unit.INSTANCE;
    }
}
