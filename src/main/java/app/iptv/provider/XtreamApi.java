package app.iptv.provider;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiStrings;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import net.ixleza.HttpClient;
import app.data.MediaTreeBrowser;

/**
 * Requests of an Xtream Codes server's player API for one provider: the category lists and a
 * film's details, and the records its replies are read into.
 */
public final class XtreamApi {
    public final XtreamProvider provider;

    public XtreamApi(XtreamProvider provider) {
        this.provider = provider;
    }

    /** A category of live channels, films or series. */
    public static final class Category {
        public String id;
        public String name;
        public String parentId;
    }

    /** A film of the film list. */
    public static final class VodStream {
        public String categoryId;
        public String name;
        public Integer streamId;
        public String streamType;
        public String icon;
        public String extension;
        public String plot;
        public String cast;
        public String director;
        public String genre;
        public int added;
        public Integer year;
        public String releaseDate;
        public String trailer;
        public Number rating;
    }

    /** A series of the series list. */
    public static final class Series {
        public String categoryId;
        public Integer seriesId;
        public String name;
        public String cover;
        public String description;
        public String cast;
        public String director;
        public String genre;
        public Integer year;
        public String releaseDate;
        public List<String> backdrops;
        public String trailer;
        public Number rating;
        public String lastModified;
    }

    /** A film's details. */
    public static final class VodInfo {
        public String genre;
        public String plot;
        public String cast;
        public String director;
        public String releaseDate;
        public String cover;
        public List<String> backdrops;
        public String trailer;
    }

    /** The account and server parts of the login reply. */
    public static final class AccountInfo {
        public boolean auth;
        public boolean isTrial;
        public String status;
        public String message;
        public String expDate;
        public int maxConnections = 1;
        public List<String> formats = new ArrayList<>();
        public String serverUrl;
        public String protocol;
        public String port;
        public String httpsPort;
        public String timezone;
    }

    /**
     * Kotlin default-argument form of getCategories: bits 1 to 8 of mask stand for live, vod,
     * series (false) and report (null) not given.
     */
    public static final List<Category> getCategories(XtreamApi api, boolean live, boolean vod, boolean series,
            MediaTreeBrowser.LoadState report, int mask) {
        return api.getCategories((mask & 1) == 0 && live, (mask & 2) == 0 && vod, (mask & 4) == 0 && series,
                (mask & 8) != 0 ? null : report);
    }

    /**
     * The categories of live channels, films or series, the first kind asked for; empty on
     * failure, which report records.
     */
    public final List<Category> getCategories(boolean live, boolean vod, boolean series, MediaTreeBrowser.LoadState report) {
        ArrayList<Category> categories = new ArrayList<>();
        String action = live ? "get_live_categories" : vod ? "get_vod_categories" : series ? "get_series_categories" : null;
        try {
            String body = action != null ? request(action, null, null) : null;
            String text = trimOrNull(body);
            if (text == null || !text.startsWith("[")) {
                return categories;
            }
            JSONArray list = new JSONArray(text);
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                Category category = new Category();
                category.id = string(item, "category_id");
                category.name = string(item, "category_name");
                category.parentId = string(item, "parent_id");
                categories.add(category);
            }
        } catch (Exception error) {
            if (report != null) {
                report.log.add(action + ": error (" + error.getMessage() + ")");
            }
            AppScheduler.INSTANCE.logError(error, null);
        }
        return categories;
    }

    /** The details of the film with the given id, or null when the server has none. */
    public final VodInfo getVodInfo(String vodId) {
        String text = trimOrNull(request("get_vod_info", "vod_id", vodId));
        if (text == null || !text.startsWith("{")) {
            return null;
        }
        try {
            JSONObject info = new JSONObject(text).optJSONObject("info");
            if (info == null) {
                return null;
            }
            VodInfo details = new VodInfo();
            details.genre = string(info, "genre");
            details.plot = string(info, "plot");
            details.cast = string(info, "cast");
            details.director = string(info, "director");
            details.releaseDate = string(info, "releasedate");
            details.cover = string(info, "movie_image");
            details.trailer = string(info, "youtube_trailer");
            JSONArray backdrops = info.optJSONArray("backdrop_path");
            if (backdrops != null) {
                details.backdrops = new ArrayList<>();
                for (int i = 0; i < backdrops.length(); i++) {
                    details.backdrops.add(backdrops.optString(i));
                }
            }
            return details;
        } catch (Exception error) {
            AppScheduler.INSTANCE.logError(error, null);
            return null;
        }
    }

    /** One player API request with the provider's login; null without a server address. */
    private String request(String action, String name, String value) {
        Uri base = provider.getBaseUri();
        if (base == null) {
            return null;
        }
        Uri.Builder url = base.buildUpon().appendPath((String) ((Lazy) ApiStrings.playerApiPath).getValue())
                .appendQueryParameter("username", provider.getUsername())
                .appendQueryParameter("password", provider.getPassword())
                .appendQueryParameter("action", action);
        if (name != null) {
            url.appendQueryParameter(name, value);
        }
        return HttpClient.get(HttpClient.INSTANCE, url.toString(), null, false, null, null, false, 62);
    }

    /** A field as trimmed text, null when absent, blank or JSON null. */
    private static String string(JSONObject item, String name) {
        return item.isNull(name) ? null : trimOrNull(item.optString(name));
    }

    /** The text trimmed, or null when it is null or blank. */
    private static String trimOrNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
