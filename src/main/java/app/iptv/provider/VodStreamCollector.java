package app.iptv.provider;

import android.util.JsonReader;

import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
        JsonReader reader = JsonStreams.createReader((Reader) input);
        reader.setLenient(true);
        JsonStreams.readArray(reader, new Function0<XtreamApi.VodStream>() {
            @Override
            public XtreamApi.VodStream invoke() {
                XtreamApi.VodStream stream = new XtreamApi.VodStream();
                JsonStreams.forEachField(reader, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String name) {
                        read(stream, name, reader);
                        return Unit.INSTANCE;
                    }
                });
                streams.add(stream);
                return stream;
            }
        });
        return Unit.INSTANCE;
    }

    private static void read(XtreamApi.VodStream stream, String name, JsonReader reader) {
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
    }
}
