package app.iptv.provider;

import android.util.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Reads the series list that api asked for into series, one record per series, adding each as
 * soon as it is read, so the series read before an error stay in the list.
 */
public final class SeriesCollector extends Lambda implements Function1 {
    public final ArrayList<XtreamApi.Series> series;
    public final XtreamApi api;

    public SeriesCollector(ArrayList<XtreamApi.Series> series, XtreamApi api) {
        super(1);
        this.series = series;
        this.api = api;
    }

    @Override
    public Object invoke(Object input) {
        VodStreamCollector.collect(input, series, XtreamApi.Series::new, SeriesCollector::read);
        return Unit.INSTANCE;
    }

    private static Unit read(XtreamApi.Series show, String name, JsonReader reader) {
        switch (name) {
            case "category_id":
                show.categoryId = LiveStreamReader.text(reader);
                break;
            case "series_id":
                show.seriesId = LiveStreamReader.number(reader);
                break;
            case "name":
                show.name = LiveStreamReader.text(reader);
                break;
            case "cover":
                show.cover = LiveStreamReader.text(reader);
                break;
            case "plot":
                show.description = LiveStreamReader.text(reader);
                break;
            case "cast":
                show.cast = LiveStreamReader.text(reader);
                break;
            case "director":
                show.director = LiveStreamReader.text(reader);
                break;
            case "genre":
                show.genre = LiveStreamReader.text(reader);
                break;
            case "year":
                show.year = LiveStreamReader.number(reader);
                break;
            case "releaseDate":
            case "release_date":
                show.releaseDate = LiveStreamReader.text(reader);
                break;
            case "backdrop_path":
                show.backdrops = LiveStreamReader.texts(reader);
                break;
            case "youtube_trailer":
                show.trailer = LiveStreamReader.text(reader);
                break;
            case "rating":
                show.rating = LiveStreamReader.decimal(reader);
                break;
            case "last_modified":
                show.lastModified = LiveStreamReader.text(reader);
                break;
            default:
                LiveStreamReader.skip(reader);
                break;
        }
        return Unit.INSTANCE;
    }
}
