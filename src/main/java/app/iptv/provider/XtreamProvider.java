/*
 * Connects to an Xtream-style player API to build live channel lists, a movie and series browse
 * tree, EPG listing URLs and archive playback URLs, and switches to an M3U provider when login or
 * live categories fail. authorize gates most paths: it makes one account request, then stores the
 * connection limit, stream formats, timezone and possibly a server-derived base URI, and sets
 * either authorized or blockReason. getBaseUri supplies the root of every request URL, from
 * baseUri, from host and port, or from the configured playlist URL. Once fallback is set,
 * browsing, stream URLs, archive URLs, EPG listing and archive duration all delegate to it. Live
 * streams are read as a JSON stream and turned into Channel2 objects one at a time through a
 * callback.
 */
package app.iptv.provider;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.util.JsonReader;

import api.ApiStrings;
import api.ArchiveTime;
import app.media.ChannelItem;
import app.core.BaseApplication;
import app.core.StringBuilders;
import app.epg2.EpgLoader;
import app.epg2.LoadStatus;
import net.ixleza.HttpClient;
import app.event.CacheRecord;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.hints.ChannelTag;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.GroupKind;
import app.model.Program;
import app.settings.AppSettings;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.data.TaskExecutor;
import app.data.MediaTreeBrowser;
import app.scheduler.AppScheduler;
import app.util.JsonStreams;
import app.util.RequestBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.coroutines.AppUtils;
import app.time.Durations;
import app.text.TextJoiner;
/**
 * Xtream Codes API source: live channels, movies, series, EPG and archive URLs.
 * Falls back to an M3U based provider when the API cannot be used.
 */
public class XtreamProvider extends BaseSource {
    /**
     * Set by authorize, either from urlResolver or from the server URL in the account response.
     * While it is null, getBaseUri derives a URI on each call without storing it here.
     */
    public Uri baseUri;
    /**
     * Live categories that loadItems fetches on its first run and then reuses. An empty list is
     * non-null, so it is cached too, and later loads go straight to the fallback.
     */
    public List<XtreamApi.Category> liveCategories;
    /**
     * Set by the live stream collector when a stream reports tvArchive equal to 1. loadItems
     * resets it to false before each read of the stream list.
     */
    public boolean archiveAvailable;
    /**
     * Archive depth in hours, computed as tvArchiveDuration days times 24. Only the first archived
     * stream of each load can raise it, and no shown code lowers it, so the value can only grow.
     */
    public int archiveHours;
    /**
     * Set only when authorize succeeds. Later authorize calls then return true at once, and getUrl
     * and onSelected work only while it is true.
     */
    public boolean authorized;
    /**
     * The time of the last details request, in milliseconds including AppScheduler.timeOffset. It is
     * used to space details requests apart.
     */
    public long lastDetailsRequest;
    /**
     * Server timezone from the account response. ArchiveTime.format uses it to express programme
     * start times for archive URLs.
     */
    public String timezone;
    /**
     * Holds the account status that matched a blocked status, or the first blocked status when
     * both the API and the fallback produce nothing. While non-null, isProtected returns true and
     * getSubtitleUrl returns this text.
     */
    public String blockReason;
    /**
     * Once this is set, stream, archive, EPG and VOD calls delegate to it and isActive returns
     * false.
     */
    public M3uUrlProvider fallback;
    /**
     * Trial flag, expiry and non-active status details from the most recent account response.
     * getAccountInfo prefers it over the superclass value.
     */
    public AccountInfo accountState;
    /**
     * Optional fixed host. When present, getBaseUri builds a plain http URI from it and port and
     * ignores the configured URL.
     */
    public final String host;
    public final Integer port;
    /**
     * getFallback uses this M3U provider before it would create a new one.
     */
    public final M3uUrlProvider presetFallback;
    /**
     * Lets authorize replace baseUri with the server URL, protocol and port that the account
     * response reports.
     */
    public final boolean useServerInfo;
    /**
     * Optional mapping from the playlist entry to a base URL. Each authorize call that is not yet
     * authorized consults it before sending the account request.
     */
    public final Function1<PlaylistRepository.Entry, String> urlResolver;
    /**
     * This must stay non-empty, because getUrl falls back to its first entry.
     */
    public List<String> formats;
    /**
     * Connection limit, 1 until an account response replaces it. getDefaultConnections returns it.
     */
    public int maxConnections;
    /**
     * Chooses between the query-based timeshift URL form (true) and the path-based form in
     * getUrlSuffix.
     */
    public boolean useTimeshiftApi;

    /**
     * The defaults mask replaces arguments: bit 1 nulls host, bit 8 forces useServerInfo to true
     * and bit 16 nulls urlResolver. port and presetFallback are always taken as passed.
     */
    public XtreamProvider(String host, Integer port, M3uUrlProvider presetFallback, boolean useServerInfo,
            Function1 urlResolver, int defaults) {
        String hostValue = (defaults & 1) != 0 ? null : host;
        boolean useServerInfoValue = (defaults & 8) != 0 ? true : useServerInfo;
        Function1 urlResolverValue = (defaults & 0x10) != 0 ? null : urlResolver;
        this.host = hostValue;
        this.port = port;
        this.presetFallback = presetFallback;
        this.useServerInfo = useServerInfoValue;
        this.urlResolver = urlResolverValue;
        // Starting formats, used until an account response supplies a non-empty list.
        formats = CollectionsKt.listOf(new String[]{"m3u8", "ts"});
        maxConnections = 1;
        useTimeshiftApi = true;
    }

    /**
     * With no parent, builds a movie root and a series root, each with category folders filled
     * from one bulk request per kind. With a series parent, fetches that series' episodes and
     * groups them by season. Returns an empty list if authorize fails, and hands the whole call to
     * the fallback once one exists.
     */
    @Override
    public List<ChannelItem> loadChildren(ChannelItem parent, MediaTreeBrowser.LoadState report) {
        try {
            // One icon is shared by the series root folder and every season folder built below.
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue seriesIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
            PlayerContext fallback = this.fallback;
            if (fallback != null) {
                return fallback.loadChildren(parent, report);
            }
            // authorize returns at once when already authorized, so only the first browse pays for
            // an account request.
            if (!authorize()) {
                return new ArrayList<>();
            }
            List list;
            ArrayList<ChannelItem> items;
            if (parent == null) {
                items = new ArrayList<>();
                list = items;
                Uri uri = getBaseUri();
                ArrayList movies;
                if (uri == null) {
                    movies = new ArrayList<>();
                } else {
                    movies = new ArrayList<>();
                    XtreamApi api = new XtreamApi(this);
                    // Fetches the movie categories. The report collects log lines about failures
                    // so that the caller can show them.
                    List categories = XtreamApi.getCategories(api, false, true, false, report, 5);
                    if (!categories.isEmpty()) {
                        ChannelItem root = new ChannelItem(null, GroupKind.Group);
                        // A label in the shared map overrides the localized title of the movies
                        // folder.
                        String label = BaseApplication.sharedMap.get("vod-video");
                        root.setTitle(label == null ? BaseApplication.getInstance().getString(player.unott.R.string.vod_folder_movies) : label);
                        root.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
                        movies.add(root);
                        // Maps category id to its folder so each movie can be filed during a
                        // single pass over the streams.
                        HashMap groups = new HashMap<>();
                        // Categories with no name or no id get a ChannelItem but are never added
                        // to root's children, and no movie can reach them.
                        for (XtreamApi.Category category : (List<XtreamApi.Category>) categories) {
                            ChannelItem group = new ChannelItem(root, GroupKind.Group);
                            String name = category.name;
                            if (name == null) {
                                continue;
                            }
                            group.setTitle(name);
                            String id = category.id;
                            if (id == null) {
                                continue;
                            }
                            groups.put(id, group);
                            root.children.add(group);
                        }
                        // streams starts as an alias of collected, which VodStreamCollector fills
                        // while the response is read. A fetch that throws part way still leaves
                        // the earlier entries in collected.
                        ArrayList<XtreamApi.VodStream> collected = new ArrayList<>();
                        List streams = collected;
                        try {
                            Uri apiUri = api.provider.getBaseUri();
                            if (apiUri == null) {
                                streams = EmptyList.INSTANCE;
                            } else {
                                Uri.Builder builder = apiUri.buildUpon();
                                String url = builder.appendPath((String) ((Lazy) ApiStrings.playerApiPath).getValue())
                                        .appendQueryParameter("username", api.provider.getUsername())
                                        .appendQueryParameter("password", api.provider.getPassword())
                                        .appendQueryParameter("action", (String) ((Lazy) ApiStrings.actionVodStreams).getValue())
                                        .toString();
                                // The collector callback parses the response and appends VodStream
                                // entries to collected. No value is returned here.
                                HttpClient.fetch(HttpClient.INSTANCE, url, null, false, null, null, null,
                                        new VodStreamCollector(collected), 62);
                            }
                        } catch (Exception e) {
                            // The error goes to both the report and the scheduler log, and the
                            // movies parsed before the failure are still filed below.
                            report.log.add(api.provider.getConfig().name + ": vod streams: error (" + e.getMessage() + ")");
                            AppScheduler.INSTANCE.logError(e, null);
                            streams = collected;
                        }
                        // A stream is skipped when it has no category id, an unknown category, or
                        // a blank name. An exception on one stream is logged, and the loop moves
                        // on to the next.
                        for (XtreamApi.VodStream stream : (List<XtreamApi.VodStream>) streams) {
                            try {
                                String categoryId = stream.categoryId;
                                if (categoryId == null) {
                                    continue;
                                }
                                ChannelItem group = (ChannelItem) groups.get(categoryId);
                                if (group == null) {
                                    continue;
                                }
                                String title = AppUtils.trimOrNull(stream.name);
                                if (title == null) {
                                    continue;
                                }
                                String streamId = String.valueOf(stream.streamId);
                                // Movies are Show nodes. vodId stays set so that onSelected can
                                // later fetch full details for this item once.
                                ChannelItem movie = new ChannelItem(group, GroupKind.Show);
                                CacheRecord info = movie.info;
                                info.title = title;
                                movie.streamType = stream.streamType;
                                info.posterUrl = stream.icon;
                                movie.vodId = stream.streamId;
                                String extension = stream.extension;
                                if (extension == null) {
                                    extension = "mp4";
                                }
                                // Movie URLs take the form base/movie/user/pass/id.ext. For
                                // example, stream 42 with extension mkv gives
                                // .../movie/u/p/42.mkv, and a missing extension becomes mp4.
                                movie.url = uri.buildUpon().appendPath("movie").appendPath(getUsername()).appendPath(getPassword())
                                        .appendPath(streamId + "." + extension).toString();
                                group.children.add(movie);
                                movie.info.description = cleanText(stream.plot);
                                movie.info.actors = parseList(stream.cast);
                                movie.info.directors = parseList(stream.director);
                                movie.info.genres = parseList(stream.genre);
                                CacheRecord details = movie.info;
                                // added is in seconds, and multiplying by 1000L gives
                                // milliseconds, so 1600000000 becomes 1600000000000 without int
                                // overflow.
                                details.uploadTime = stream.added * 1000L;
                                Integer year = stream.year;
                                // a positive year wins over the one parsed from the release date
                                details.year = year != null && year.intValue() > 0 ? year.intValue() : parseYear(stream.releaseDate);
                                String trailer = stream.trailer;
                                if (trailer != null) {
                                    // The trailer reference is kept under the trl extra, the same
                                    // key that series items and onSelected use.
                                    movie.putExtra("trl", trailer);
                                }
                                Number rating = stream.rating;
                                if (rating != null) {
                                    movie.info.rating = rating.floatValue();
                                }
                            } catch (Exception e) {
                                AppScheduler.INSTANCE.logError(e, null);
                            }
                        }
                    } else {
                        // Without movie categories no movies root is added, and the bulk VOD
                        // request is never sent.
                        report.log.add(getConfig().name + ": no categories");
                    }
                }
                items.addAll(movies);
                // Waits one second after the movie folder is added and before the series requests
                // start.
                Thread.sleep(1000L);
                ArrayList series = new ArrayList<>();
                // The series categories only label folders. A series whose category is not found
                // goes directly under the series root.
                List seriesCategories = XtreamApi.getCategories(new XtreamApi(this), false, false, true, report, 3);
                XtreamApi seriesApi = new XtreamApi(this);
                ArrayList<XtreamApi.Series> collectedSeries = new ArrayList<>();
                List seriesList = collectedSeries;
                try {
                    Uri apiUri = getBaseUri();
                    if (apiUri == null) {
                        seriesList = EmptyList.INSTANCE;
                    } else {
                        Uri.Builder builder = apiUri.buildUpon();
                        String url = builder.appendPath((String) ((Lazy) ApiStrings.playerApiPath).getValue())
                                .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                                .appendQueryParameter("action", (String) ((Lazy) ApiStrings.actionSeries).getValue()).toString();
                        // SeriesCollector appends parsed Series entries to collectedSeries, which
                        // seriesList aliases unless there is no base URI.
                        HttpClient.fetch(HttpClient.INSTANCE, url, null, false, null, null, null,
                                new SeriesCollector(collectedSeries, seriesApi), 62);
                    }
                } catch (Exception e) {
                    report.log.add(seriesApi.provider.getConfig().name + ": vod streams: error (" + e.getMessage() + ")");
                    AppScheduler.INSTANCE.logError(e, null);
                }
                // The series root is built only when at least one series was collected, so an
                // empty or failed response adds no series folder.
                if (!seriesList.isEmpty()) {
                    ChannelItem root = new ChannelItem(null, GroupKind.Group);
                    String label = BaseApplication.sharedMap.get("vod-series");
                    root.setTitle(label == null ? BaseApplication.getInstance().getString(player.unott.R.string.vod_folder_series) : label);
                    root.icon = seriesIcon;
                    series.add(root);
                    HashMap groups = new HashMap<>();
                    for (XtreamApi.Category category : (List<XtreamApi.Category>) seriesCategories) {
                        ChannelItem group = new ChannelItem(root, GroupKind.Group);
                        // Series category names are trimmed before use, and a name that is blank
                        // after trimming is skipped.
                        String name = AppUtils.trimOrNull(category.name);
                        if (name == null) {
                            continue;
                        }
                        group.setTitle(name);
                        String id = category.id;
                        if (id == null) {
                            continue;
                        }
                        groups.put(id, group);
                        root.children.add(group);
                    }
                    for (XtreamApi.Series show : (List<XtreamApi.Series>) seriesList) {
                        String categoryId = show.categoryId;
                        if (categoryId == null) {
                            continue;
                        }
                        ChannelItem group = (ChannelItem) groups.get(categoryId);
                        // Series items are DeferredGroup nodes that carry seriesId. Their episodes
                        // are fetched only when this method is called again with the item as
                        // parent.
                        ChannelItem item = new ChannelItem(group == null ? root : group, GroupKind.DeferredGroup);
                        item.seriesId = String.valueOf(show.seriesId);
                        CacheRecord info = item.info;
                        String title = AppUtils.trimOrNull(show.name);
                        if (title == null) {
                            continue;
                        }
                        info.title = title;
                        CacheRecord details = item.info;
                        details.posterUrl = show.cover;
                        details.description = cleanText(show.description);
                        item.info.actors = parseList(show.cast);
                        item.info.directors = parseList(show.director);
                        item.info.genres = parseList(show.genre);
                        CacheRecord yearInfo = item.info;
                        Integer year = show.year;
                        // A positive year wins over the release date. Otherwise parseYear reads
                        // the date, and a result of 0 means unknown.
                        yearInfo.year = year != null && year.intValue() > 0 ? year.intValue() : parseYear(show.releaseDate);
                        List<String> backdrops = show.backdrops;
                        if (backdrops != null && !backdrops.isEmpty()) {
                            // Only the first backdrop is kept, under the bdi extra.
                            item.putExtra("bdi", CollectionsKt.first(backdrops));
                        }
                        String trailer = show.trailer;
                        if (trailer != null) {
                            item.putExtra("trl", trailer);
                        }
                        Number rating = show.rating;
                        if (rating != null) {
                            item.info.rating = rating.floatValue();
                        }
                        String lastModified = show.lastModified;
                        if (lastModified != null) {
                            // lastModified is a text count of seconds. Text that does not parse
                            // becomes 0 and gives an uploadTime of 0.
                            item.info.uploadTime = AppUtils.parseIntOrDefault(lastModified, 0) * 1000L;
                        }
                        // A series with an unknown category is attached to the root, which matches
                        // the parent given to its constructor above.
                        if (group == null) {
                            group = root;
                        }
                        group.children.add(item);
                    }
                } else {
                    report.log.add(getConfig().name + ": no categories");
                }
                items.addAll(series);
            } else {
                // A parent without seriesId, such as a movie folder, has no children to load here.
                String seriesId = parent.seriesId;
                if (seriesId != null) {
                    // Integer.parseInt throws on a non-numeric id, and the outer catch rethrows
                    // that exception unchanged.
                    int id = Integer.parseInt(seriesId);
                    Uri uri = getBaseUri();
                    if (uri == null) {
                        list = new ArrayList<>();
                    } else {
                        items = new ArrayList<>();
                        list = items;
                        Uri.Builder builder = uri.buildUpon();
                        String text = HttpClient.get(HttpClient.INSTANCE,
                                builder.appendPath((String) ((Lazy) ApiStrings.playerApiPath).getValue())
                                .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                                .appendQueryParameter("action", (String) ((Lazy) ApiStrings.actionSeriesInfo).getValue())
                                .appendQueryParameter("series_id", String.valueOf(id)).toString(), null, false, null, null, false, 62);
                        // The reply is parsed as one JSON object. seasons supplies the per-season
                        // covers, overviews and air dates that addEpisodes looks up.
                        JSONObject response = new JSONObject(text);
                        JSONArray seasons = response.optJSONArray("seasons");
                        JSONObject info = response.optJSONObject("info");
                        // A reply without an info object yields no episodes, because the titles
                        // and shared metadata come from it.
                        if (info == null) {
                            list = EmptyList.INSTANCE;
                        } else {
                            // episodes come either as an array of arrays or as an object keyed by season
                            JSONArray episodeArrays = response.optJSONArray("episodes");
                            JSONObject episodesBySeason = response.optJSONObject("episodes");
                            if (episodeArrays != null) {
                                int length = episodeArrays.length();
                                for (int index = 0; index < length; index++) {
                                    // The series cover is passed along as the last poster fallback
                                    // for each episode.
                                    addEpisodes(episodeArrays.getJSONArray(index), uri, info, 0, info.optString("cover"), items,
                                            seasons);
                                }
                            } else if (episodesBySeason != null) {
                                Iterator<String> keys = episodesBySeason.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    // For the keyed form, each key passes through AppUtils.parseIntOrDefault to give
                                    // the default season of its episodes. The array form uses 0.
                                    addEpisodes(episodesBySeason.getJSONArray(key), uri, info, AppUtils.parseIntOrDefault(key, 0),
                                            info.optString("cover"), items, seasons);
                                }
                            }
                            // TreeMap keeps seasons in ascending order. When only one distinct
                            // season exists, the flat episode list built above is returned
                            // unchanged.
                            if (!items.isEmpty()) {
                                TreeMap<Integer, ArrayList<ChannelItem>> bySeason = new TreeMap<>();
                                for (ChannelItem episode : items) {
                                    Integer season = episode.info.season;
                                    ArrayList<ChannelItem> episodes = bySeason.get(season);
                                    if (episodes == null) {
                                        episodes = new ArrayList<>();
                                        bySeason.put(season, episodes);
                                    }
                                    episodes.add(episode);
                                }
                                // For example, seasons 0, 1 and 2 give the season-0 episodes at
                                // top level, followed by one folder for season 1 and one for
                                // season 2.
                                if (bySeason.size() >= 2) {
                                    ArrayList grouped = new ArrayList<>();
                                    for (Map.Entry<Integer, ArrayList<ChannelItem>> entry : bySeason.entrySet()) {
                                        int season = entry.getKey().intValue();
                                        ArrayList<ChannelItem> episodes = entry.getValue();
                                        // Season 0 episodes are added in their sorted position
                                        // without a folder.
                                        if (season == 0) {
                                            grouped.addAll(episodes);
                                            continue;
                                        }
                                        // Season folders have no parent. Each episode was created
                                        // with a null parent, and the loop below points it at its
                                        // folder.
                                        ChannelItem folder = new ChannelItem(null, GroupKind.Group);
                                        folder.setTitle(BaseApplication.getInstance().getString(player.unott.R.string.player_episode_details_season)
                                                + " " + season);
                                        folder.icon = seriesIcon;
                                        folder.children.addAll(episodes);
                                        for (ChannelItem episode : episodes) {
                                            episode.parent = folder;
                                        }
                                        grouped.add(folder);
                                    }
                                    list = grouped;
                                }
                            }
                        }
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
            }
            return list;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException or JSONException even
            // though this method does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads EPG data for the channels in chunks of 100 through a PlaylistLoader. Nothing runs once
     * the fallback is set.
     */
    @Override
    public void prepareItems(Collection<Channel2> channels, LoadStatus request, EpgLoader.EpgCallback report) {
        if (fallback != null) {
            return;
        }
        PlaylistLoader loader = new PlaylistLoader(this, request, report);
        strings.StringDecoder.decode(-158280729313447L);
        // Each element of this iterator is a list of channels passed whole to loader.fetchPlaylist.
        Iterator iterator = CollectionsKt.chunked(channels, 100).iterator();
        boolean failed = false;
        // index counts chunks, so only a StopParsingException from the first chunk is acted on,
        // and those from later chunks are swallowed.
        int index = 0;
        while (iterator.hasNext()) {
            int next = index + 1;
            List chunk = (List) iterator.next();
            try {
                loader.fetchPlaylist(chunk);
            } catch (PlaylistLoader.StopParsingException e) {
                // only a failure of the first chunk switches to the per-channel fallback
                if (index == 0) {
                    loader.requestFactory.log.add(loader.provider.getConfig().name + strings.StringDecoder.decode(-158319384019111L));
                    failed = true;
                }
            }
            index = next;
        }
        // After a first-chunk failure, the channels that pass EpgChannelFilter are handed to
        // parallelForEach with the argument 8, and JsonItemLoader loads each one through the same
        // loader.
        if (failed) {
            TaskExecutor.INSTANCE.parallelForEach(SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(channels), EpgChannelFilter.INSTANCE)),
                    8, new JsonItemLoader(loader));
        }
    }

    @Override
    public int getDefaultConnections() {
        return maxConnections;
    }

    @Override
    public boolean isActive() {
        // Becomes false for good after getFallback runs, because fallback is never cleared in the
        // shown code.
        return fallback == null;
    }

    @Override
    public boolean isProtected() {
        // Becomes true through authorize on a blocked status, or through loadItems when the
        // fallback returns no channels.
        return blockReason != null;
    }

    /**
     * Creates the fallback on first use, preferring presetFallback, and stores it. From then on
     * the delegating methods route to it. Its config is reassigned on every call, so it reads the
     * current playlist entry.
     */
    public final M3uUrlProvider getFallback() {
        M3uUrlProvider fallback = this.fallback;
        if (fallback == null) {
            fallback = presetFallback;
            if (fallback == null) {
                fallback = new M3uUrlProvider(null, null, null, 7);
            }
            this.fallback = fallback;
        }
        fallback.config = getConfig();
        return fallback;
    }

    /**
     * Makes at most one account request per call and records success in authorized. Returns false
     * without any request while blockReason is set. Also returns false when no account can be
     * parsed, when auth is false, or when the status is blocked.
     */
    public final boolean authorize() {
        if (authorized) {
            return true;
        }
        if (isProtected()) {
            return false;
        }
        Function1<PlaylistRepository.Entry, String> resolver = urlResolver;
        if (resolver != null) {
            // The resolver may return null, and then the current baseUri, or whatever getBaseUri
            // derives, stays in use.
            String url = resolver.invoke(getConfig());
            if (url != null) {
                strings.StringDecoder.decode(-236389004558503L);
                // When the URL lacks the decoded marker text, the decoded prefix is added before
                // parsing. getBaseUri and the server URL step below use the same rule.
                baseUri = Uri.parse(!StringsKt.contains(url, strings.StringDecoder.decode(-236406184427687L), false)
                        ? StringBuilders.concat(-236462019002535L, new StringBuilder(), url) : url);
            }
        }
        // The Ref holder lets the response handlers pass the parsed account back to this method. A
        // null element after the call means that no account was read.
        Ref.ObjectRef<XtreamApi.AccountInfo> result = new Ref.ObjectRef<>();
        try {
            Uri uri = getBaseUri();
            String base = uri != null ? uri.toString() : null;
            if (base != null) {
                RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, base, false, null, 6);
                RequestBuilder.append(builder, (String) ((Lazy) ApiStrings.playerApiPath).getValue(), false, 2);
                builder.addParam("username", getUsername());
                builder.addParam("password", getPassword());
                String url = builder.toString();
                HttpClient.fetch(HttpClient.INSTANCE, url, null, false, new AccountErrorHandler(result), null, null,
                        new AccountInfoHandler(result), 54);
            }
        } catch (Exception e) {
            // network failures are expected here and not reported
            if (!(e instanceof IOException)) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
        XtreamApi.AccountInfo account = result.element;
        if (account == null) {
            return false;
        }
        String status = AppUtils.trimOrNull(account.status);
        String expiry = AppUtils.trimOrNull(account.expDate);
        // accountState is set before the auth check, so even a rejected login exposes its status
        // and message through getAccountInfo. An expiry of "0" or blank gives null, and text that
        // does not parse gives 0. Status and message are kept only when the status is not exactly
        // "Active".
        accountState = new AccountInfo(account.isTrial,
                expiry != null && !Intrinsics.areEqual(expiry, "0") ? Integer.valueOf(AppUtils.parseIntOrDefault(expiry, 0)) : null,
                !Intrinsics.areEqual(status, "Active") ? status : null,
                !Intrinsics.areEqual(status, "Active") ? AppUtils.trimOrNull(account.message) : null);
        if (!account.auth) {
            return false;
        }
        // The connection limit is stored before the block check, so a blocked account still
        // updates it.
        maxConnections = account.maxConnections;
        // A blocked status is stored in blockReason. After that, isProtected makes every later
        // authorize call return false without a request.
        if (ArraysKt.contains((Object[]) ((Lazy) ApiStrings.blockedStatuses).getValue(), account.status)) {
            // The block is stored here, and this call returns false. The check above then stops
            // later calls early.
            blockReason = account.status;
            return false;
        }
        blockReason = null;
        // An empty format list from the server is ignored. This keeps formats non-empty for
        // getUrl, which falls back to formats.get(0).
        if (!account.formats.isEmpty()) {
            formats = account.formats;
        }
        String serverUrl = account.serverUrl;
        if (this.useServerInfo && serverUrl != null && !StringsKt.isBlank(serverUrl)) {
            String protocol = account.protocol;
            String scheme;
            if (protocol != null && !StringsKt.contains(serverUrl, "://", false)) {
                scheme = TextJoiner.join(new StringBuilder(), account.protocol, "://");
            } else {
                scheme = "";
            }
            String httpPort = AppUtils.trimOrNull(account.port);
            String httpsPort = AppUtils.trimOrNull(account.httpsPort);
            String url = scheme + serverUrl
                    + (!StringsKt.contains(serverUrl, ":", false)
                            ? Intrinsics.areEqual(scheme, "https://") && httpsPort != null ? ":" + httpsPort : ":" + httpPort
                            : "");
            strings.StringDecoder.decode(-236389004558503L);
            baseUri = Uri.parse(!StringsKt.contains(url, strings.StringDecoder.decode(-236406184427687L), false)
                    ? StringBuilders.concat(-236462019002535L, new StringBuilder(), url) : url);
        }
        // Blank timezone text becomes null.
        timezone = AppUtils.trimOrNull(account.timezone);
        authorized = true;
        return true;
    }

    /**
     * Tries, in order, the stored baseUri, then host with an optional port over plain http, then
     * the configured URL after prefix normalization, and otherwise returns null. A derived URI is
     * not stored, so it follows changes to the config.
     */
    public final Uri getBaseUri() {
        Uri uri = this.baseUri;
        if (uri == null) {
            String host = this.host;
            if (host != null && port != null) {
                uri = Uri.parse(new StringBuilder("http://").append(this.host).append(':').append(port).toString());
            } else if (host != null) {
                uri = Uri.parse(new StringBuilder("http://").append(this.host).toString());
            } else if (getConfig().url != null) {
                String url = getConfig().url;
                if (url == null) {
                    url = "";
                }
                strings.StringDecoder.decode(-236389004558503L);
                uri = Uri.parse(!StringsKt.contains(url, strings.StringDecoder.decode(-236406184427687L), false)
                        ? StringBuilders.concat(-236462019002535L, new StringBuilder(), url) : url);
            } else {
                uri = null;
            }
        }
        return uri;
    }

    public final String getPassword() {
        return getConfig().pass;
    }

    public final String getUsername() {
        return getConfig().login;
    }

    /**
     * Turns one JSON array of episodes into Show items appended to items, each with a null parent.
     * loadChildren then groups them. Metadata falls back from the episode info, to the matching
     * season entry, to the series info.
     */
    public final void addEpisodes(JSONArray episodes, Uri uri, JSONObject info, int defaultSeason, String cover,
            ArrayList<ChannelItem> items, JSONArray seasons) throws JSONException {
        int length = episodes.length();
        for (int index = 0; index < length; index++) {
            JSONObject episode = episodes.getJSONObject(index);
            JSONObject episodeInfo = episode.optJSONObject("info");
            String airDate = null;
            ChannelItem item = new ChannelItem(null, GroupKind.Show);
            // Episode URLs take the form base/series/user/pass/id.ext. For example, id 7 without
            // container_extension gives .../series/u/p/7.mkv.
            item.url = uri.buildUpon().appendPath("series").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(episode.optString("id") + "." + episode.optString("container_extension", "mkv"))
                    .toString();
            CacheRecord titleInfo = item.info;
            // The series name is used first, and the episode info name only when the series name
            // is blank. The episode's own title goes to episodeName instead.
            String title = AppUtils.trimOrNull(info.optString("name"));
            if (title == null) {
                title = AppUtils.trimOrNull(episodeInfo != null ? episodeInfo.optString("name") : null);
            }
            // An episode without any usable title is dropped, and no item is added for it.
            if (title == null) {
                continue;
            }
            titleInfo.title = title;
            // optInt gives 0 for a missing season, and 0 then takes defaultSeason, for example 3
            // under the key "3".
            item.info.season = episode.optInt("season");
            CacheRecord numbering = item.info;
            if (numbering.season == 0) {
                numbering.season = defaultSeason;
            }
            numbering.episode = episode.optInt("episode_num", 0);
            String episodeTitle = AppUtils.trimOrNull(episode.optString("title"));
            // A title like "Show - S01E02 - Pilot" becomes "01E02 - Pilot" after ' - S', and
            // "Pilot" after the last ' - '. When nothing usable follows, the full title is kept.
            if (episodeTitle != null && StringsKt.contains(episodeTitle, " - S", false)) {
                String shortTitle = AppUtils.trimOrNull(StringsKt.substringAfterLast(StringsKt.substringAfter(episodeTitle, " - S", episodeTitle), " - ", ""));
                if (shortTitle != null) {
                    episodeTitle = shortTitle;
                }
            }
            item.info.episodeName = episodeTitle;
            JSONObject season = null;
            if (seasons != null) {
                int seasonCount = seasons.length();
                // Scans the seasons array for the first entry whose season_number equals the
                // resolved season. With no match, season stays null and the season-level fallbacks
                // are skipped.
                for (int seasonIndex = 0; seasonIndex < seasonCount; seasonIndex++) {
                    JSONObject candidate = seasons.getJSONObject(seasonIndex);
                    if (candidate.optInt("season_number") == item.info.season) {
                        season = candidate;
                        break;
                    }
                }
            }
            // The extra is written even when there is no image, in which case it holds null.
            item.putExtra("bdi", AppUtils.trimOrNull(episodeInfo != null ? episodeInfo.optString("movie_image") : null));
            CacheRecord posterInfo = item.info;
            // Poster order: the season's cover_big, then its literal "season.cover" key, then the
            // series cover passed in.
            String poster = AppUtils.trimOrNull(season != null ? season.optString("cover_big") : null);
            if (poster == null) {
                poster = AppUtils.trimOrNull(season != null ? season.optString("season.cover") : null);
                if (poster == null) {
                    poster = cover;
                }
            }
            posterInfo.posterUrl = poster;
            CacheRecord plotInfo = item.info;
            // Plot order: the episode plot, then the season overview, then the series plot, and
            // the last one is not trimmed.
            String plot = AppUtils.trimOrNull(episodeInfo != null ? episodeInfo.optString("plot") : null);
            if (plot == null) {
                plot = AppUtils.trimOrNull(season != null ? season.optString("overview") : null);
                if (plot == null) {
                    plot = info.optString("plot");
                }
            }
            plotInfo.description = plot;
            item.info.actors = parseList(info.optString("cast"));
            item.info.directors = parseList(info.optString("director"));
            item.info.genres = parseList(info.optString("genre"));
            CacheRecord yearInfo = item.info;
            // Release date order: the episode releasedate, then the season air_date, then the
            // series releaseDate. parseYear turns the result into a year or 0.
            String releaseDate = AppUtils.trimOrNull(episodeInfo != null ? episodeInfo.optString("releasedate") : null);
            if (releaseDate == null) {
                if (season != null) {
                    airDate = season.optString("air_date");
                }
                releaseDate = AppUtils.trimOrNull(airDate);
                if (releaseDate == null) {
                    releaseDate = info.optString("releaseDate");
                }
            }
            yearInfo.year = parseYear(releaseDate);
            // duration_secs is in seconds, so 2700 becomes 2700000 ms. An episode without info
            // gets 0.
            item.info.duration = 1000 * (episodeInfo != null ? episodeInfo.optLong("duration_secs") : 0L);
            items.add(item);
        }
    }

    /**
     * Streams the live stream array and calls callback as each entry is read. Returns without
     * calling it when there is no base URI or when openReader gives null.
     */
    public final void readLiveStreams(Function1<? super XtreamProvider.LiveStream, Unit> callback) {
        try {
            Uri uri = getBaseUri();
            if (uri == null) {
                return;
            }
            Uri.Builder builder = uri.buildUpon();
            BufferedReader reader = HttpClient.openReader(HttpClient.INSTANCE,
                    builder.appendPath((String) ((Lazy) ApiStrings.playerApiPath).getValue()).appendQueryParameter("username", getUsername())
                    .appendQueryParameter("password", getPassword())
                    .appendQueryParameter("action", (String) ((Lazy) ApiStrings.actionLiveStreams).getValue()).toString(), null, false,
                    null, 14);
            if (reader != null) {
                // Try-with-resources closes the JsonReader and the underlying reader, even when
                // the callback throws.
                try (BufferedReader input = reader; JsonReader json = new JsonReader(input)) {
                    // Lenient mode lets JsonReader accept input that strict JSON parsing would
                    // reject.
                    json.setLenient(true);
                    JsonStreams.readArray(json, new LiveStreamReader(json, callback));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns '/' and then ',' into '.', and splitByDot fills the list. For example, "Drama/Action,
     * Comedy" becomes "Drama.Action. Comedy" before splitting. Returns null for null, blank or
     * "n/A" in any case.
     */
    public final List<String> parseList(String value) {
        ArrayList<String> list = null;
        if (value == null) {
            return null;
        }
        if (!StringsKt.isBlank(value) && !StringsKt.equals(value, "n/A", true)) {
            list = new ArrayList<>();
            app.util.LazyFactory.splitByDot(StringsKt.replace(StringsKt.replace(value, '/', ',', false), ',', '.', false), list);
        }
        return list;
    }

    /**
     * Returns 0 when no year can be found. A value of exactly four characters is parsed whole. A
     * '-' as the fifth character uses the leading part. Otherwise the first four-character word
     * of digits only is used.
     */
    public final int parseYear(String value) {
        // The literal text "null" is rejected in the same way as a missing value, and so is any
        // value shorter than four characters.
        if (value != null && value.length() >= 4 && !Intrinsics.areEqual(value, "null")) {
            if (value.length() == 4) {
                // A four-character value that is not a number gives 0.
                return AppUtils.parseIntOrDefault(value, 0);
            }
            // For example, "2019-05-01" gives 2019.
            if (value.charAt(4) == '-') {
                return AppUtils.parseIntOrDefault(StringsKt.take(value, 4), 0);
            }
            // For example, "May 3 2019" splits into words, and 2019 is the first four-digit word.
            ArrayList<String> words = new ArrayList<>();
            app.util.LazyFactory.splitWords(value, words, false);
            for (String word : words) {
                if (word.length() == 4 && app.util.LazyFactory.isNumber(word)) {
                    return AppUtils.parseIntOrDefault(word, 0);
                }
            }
        }
        return 0;
    }

    /**
     * Returns null for null input or input rejected by the checks. Otherwise it returns the text
     * produced by StringsKt.trim.
     */
    public final String cleanText(String value) {
        return value != null && !StringsKt.isBlank(value) && !StringsKt.equals(value, "n/A", true) ? StringsKt.trim(value).toString() : null;
    }

    @Override
    public AccountInfo getAccountInfo() {
        AccountInfo state = accountState;
        // The superclass value applies until an account response has been read.
        return state == null ? super.getAccountInfo() : state;
    }

    @Override
    public double getDuration() {
        PlayerContext fallback = this.fallback;
        // Returns the archive depth in hours. listNames divides it by 24 to get days.
        return fallback != null ? fallback.getDuration() : archiveHours;
    }

    /**
     * Before authorization, the raw streamId is returned as the URL. Afterwards, the preferred
     * type is mapped to a server format (hls to m3u8, ts to ts). A format the server did not list
     * is dropped, and formats.get(0) is used instead. For example, hls with formats [ts] gives
     * .../live/u/p/id.ts.
     */
    @Override
    public String getUrl(Channel2 channel) {
        PlayerContext fallback = this.fallback;
        if (fallback != null) {
            return fallback.getUrl(channel);
        }
        if (!authorized) {
            return channel.streamId;
        }
        String format = getStreamType(channel);
        if (Intrinsics.areEqual(format, "hls")) {
            if (formats.contains("m3u8")) {
                format = "m3u8";
            } else {
                format = null;
            }
        } else if (Intrinsics.areEqual(format, "ts")) {
            if (formats.contains("ts")) {
                format = "ts";
            } else {
                format = null;
            }
        } else if (!formats.contains(format)) {
            format = null;
        }
        if (format == null) {
            format = formats.get(0);
        }
        Uri.Builder builder = null;
        Uri uri = getBaseUri();
        if (uri != null) {
            builder = uri.buildUpon().appendPath("live").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(channel.streamId + "." + format);
        }
        return String.valueOf(builder);
    }

    /**
     * Builds one EPG listing URL, with next_days fixed at 2 and prev_days taken from the archive
     * depth.
     */
    @Override
    public List<String> listNames(LoadStatus request) {
        M3uUrlProvider fallback = this.fallback;
        if (fallback != null) {
            return fallback.listNames(request);
        }
        int pastDays = 0;
        if (AppSettings.getBoolean$default(AppSettings.LOAD_PAST_EPG, false, 1, null)) {
            // The cast happens before the division, so partial days are dropped: 36 hours gives 1
            // day.
            int archiveDays = (int) getDuration() / 24;
            int limit = AppSettings.getInt$default(AppSettings.PAST_EPG_DAYS, false, 1, null);
            pastDays = (limit > 0 ? Math.min(archiveDays, limit) : archiveDays) * -1;
        }
        // For example, with 72 archive hours and no day limit, pastDays is -3. A quick load asks
        // for min(2,3)=2 previous days, and a full load asks for min(7,3)=3. With the past-EPG
        // setting off, prev_days is 0.
        int previousDays = request.isQuick(getConfig()) ? Math.min(2, Math.abs(pastDays)) : Math.min(7, Math.abs(pastDays));
        Uri uri = getBaseUri();
        if (uri == null) {
            return EmptyList.INSTANCE;
        }
        Uri.Builder builder = uri.buildUpon();
        return Collections.singletonList(builder.appendPath((String) ((Lazy) ApiStrings.epgPath).getValue())
                .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                .appendQueryParameter("prev_days", String.valueOf(previousDays)).appendQueryParameter("next_days", "2").toString());
    }

    /**
     * Builds a complete archive URL for a programme. The start moves by offsetSeconds, for example
     * 90 adds 90000 ms, and the duration is the programme duration divided by 60 using integer
     * division.
     */
    @Override
    public String getUrlSuffix(Channel2 channel, Program programme, int offsetSeconds) {
        PlayerContext fallback = this.fallback;
        if (fallback != null) {
            return fallback.getUrlSuffix(channel, programme, offsetSeconds);
        }
        Uri uri = getBaseUri();
        if (uri == null) {
            // An empty string is returned when no base URI can be formed.
            return "";
        }
        Uri.Builder builder;
        if (useTimeshiftApi) {
            Uri.Builder streaming = uri.buildUpon().appendPath("streaming");
            builder = streaming.appendPath((String) ((Lazy) ApiStrings.timeshiftPath).getValue())
                    .appendQueryParameter("username", getUsername()).appendQueryParameter("password", getPassword())
                    .appendQueryParameter("stream", channel.streamId)
                    .appendQueryParameter("start", ArchiveTime.format(programme.getStart() + offsetSeconds * 1000, timezone))
                    .appendQueryParameter("duration", String.valueOf(programme.getDuration() / 60));
        } else {
            builder = uri.buildUpon().appendPath("timeshift").appendPath(getUsername()).appendPath(getPassword())
                    .appendPath(String.valueOf(programme.getDuration() / 60))
                    .appendPath(ArchiveTime.format(programme.getStart() + offsetSeconds * 1000, timezone))
                    .appendPath(channel.streamId + ".ts");
        }
        return builder.toString();
    }

    @Override
    public boolean hasDuration() {
        PlayerContext fallback = this.fallback;
        // The fallback's archiveSupported answers once the fallback is set. Before that, the
        // answer is whether any live stream reported an archive.
        return fallback != null ? fallback.archiveSupported : archiveAvailable;
    }

    @Override
    public boolean hasCredentials() {
        // Login and password are required in every case. The configured url is also required, but
        // only when neither host nor urlResolver supplies the server.
        return host != null ? getConfig().login != null && getConfig().pass != null
                : urlResolver != null ? getConfig().login != null && getConfig().pass != null
                : getConfig().login != null && getConfig().pass != null && getConfig().url != null;
    }

    @Override
    public String getSubtitleUrl() {
        // Exposes the block reason through this override, and it is null while the account is not
        // blocked.
        return blockReason;
    }

    /**
     * Fetches movie details the first time a movie item is selected while authorized. Calls that
     * the throttle or a missing base URI stops keep vodId, so a later selection retries.
     */
    @Override
    public void onSelected(ChannelItem item) {
        if (!authorized) {
            return;
        }
        Integer vodId = item.vodId;
        if (vodId != null) {
            int id = vodId;
            // at most one details request every 200 ms
            if (!(lastDetailsRequest + 200 < System.currentTimeMillis() + AppScheduler.timeOffset)) {
                return;
            }
            if (getBaseUri() == null) {
                return;
            }
            lastDetailsRequest = System.currentTimeMillis() + AppScheduler.timeOffset;
            // vodId is cleared before the request, so each item gets one details attempt, even if
            // that request fails.
            item.vodId = null;
            try {
                // The details replace genres, plot, cast, directors and year from the bulk list,
                // but set the poster only when none exists.
                XtreamApi.VodInfo details = new XtreamApi(this).getVodInfo(String.valueOf(id));
                if (details != null) {
                    item.info.genres = parseList(details.genre);
                    item.info.description = cleanText(details.plot);
                    item.info.actors = parseList(details.cast);
                    item.info.directors = parseList(details.director);
                    item.info.year = parseYear(details.releaseDate);
                    CacheRecord info = item.info;
                    if (info.posterUrl == null) {
                        info.posterUrl = details.cover;
                    }
                    List<String> backdrops = details.backdrops;
                    if (backdrops != null && !backdrops.isEmpty()) {
                        item.putExtra("bdi", CollectionsKt.first(backdrops));
                    }
                    String trailer = details.trailer;
                    if (trailer != null) {
                        item.putExtra("trl", trailer);
                    }
                }
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
    }

    /**
     * The playlist's stt attribute wins unless it is absent or "auto", and then the global
     * STREAM_TECH setting applies. Any value other than "hls" gives "ts".
     */
    public String getStreamType(Channel2 channel) {
        String type = getConfig().attributes.get("stt");
        if (type == null || Intrinsics.areEqual(type, "auto")) {
            type = AppSettings.getString$default(AppSettings.STREAM_TECH, false, 1, null);
        }
        if ("hls".equals(type)) {
            return "hls";
        }
        return "ts";
    }

    /**
     * Returns the live channels, or the fallback's channels when login or live categories fail.
     * Returns an empty list while blocked, and also on any exception, which is logged.
     */
    @Override
    public List<Channel2> loadItems() {
        try {
            if (isProtected()) {
                return EmptyList.INSTANCE;
            }
            if (!authorize()) {
                List<Channel2> list = getFallback().loadItems();
                // An empty fallback result marks the provider as blocked with the first blocked
                // status, so isProtected then stops later loads before any request.
                if (list.isEmpty()) {
                    Object[] statuses = (Object[]) ((Lazy) ApiStrings.blockedStatuses).getValue();
                    if (statuses.length == 0) {
                        // An empty blocked-status table throws here. The catch below logs it and
                        // returns an empty list.
                        throw new NoSuchElementException("Array is empty.");
                    }
                    blockReason = (String) statuses[0];
                }
                return list;
            }
            // The category list is fetched once and cached. A fetch that yields no categories
            // hands the load to the M3U fallback, and once fallback is set, isActive returns false.
            if ((this.liveCategories == null
                    ? (this.liveCategories = XtreamApi.getCategories(new XtreamApi(this), true, false, false, null, 14))
                    : this.liveCategories).isEmpty()) {
                return getFallback().loadItems();
            }
            // Reset so that only this load's streams decide whether an archive exists.
            archiveAvailable = false;
            // groupCache and attributes are shared by every callback call, and attributes is
            // cleared at the start of each stream before reuse.
            HashMap groupCache = new HashMap<>();
            ArrayList channels = new ArrayList<>();
            HashMap attributes = new HashMap<>();
            // Turns each LiveStream into a Channel2 and appends it to channels in read order,
            // updating the archive fields along the way.
            final class ChannelCollector extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    XtreamProvider.LiveStream stream = (XtreamProvider.LiveStream) value;
                    String name = stream.name;
                    // tvArchiveDuration is in days, so 3 gives 72 hours.
                    int streamArchiveHours = stream.tvArchiveDuration * 24;
                    XtreamProvider provider = XtreamProvider.this;
                    if (!provider.archiveAvailable && stream.tvArchive == 1) {
                        provider.archiveAvailable = true;
                        if (provider.archiveHours < streamArchiveHours) {
                            provider.archiveHours = streamArchiveHours;
                        }
                    }
                    attributes.clear();
                    XtreamApi.Category category = null;
                    List<XtreamApi.Category> categories = XtreamProvider.this.liveCategories;
                    if (categories != null) {
                        for (XtreamApi.Category candidate : categories) {
                            // Linear search for the stream's category. A stream with an unknown
                            // category gets a null group title.
                            if (Intrinsics.areEqual(candidate.id, stream.categoryId)) {
                                category = candidate;
                                break;
                            }
                        }
                    }
                    attributes.put(ChannelTag.Field.GROUP_TITLE, category != null ? category.name : null);
                    ChannelGroup group = XtreamProvider.this.getOrCreateGroup(attributes, groupCache);
                    int order = group.order;
                    // groups without an order take the position of their category
                    if (!(1 <= order && order < Integer.MAX_VALUE) && category != null) {
                        List<XtreamApi.Category> ordered = XtreamProvider.this.liveCategories;
                        if (ordered != null) {
                            int position = ordered.indexOf(category);
                            if (position != -1) {
                                group.order = position + 1;
                            }
                        }
                    }
                    Channel2 channel = new Channel2();
                    // Playlists added before the fixed millisecond cutoff key channels by stream
                    // id and name, and newer ones key them by name alone.
                    if (XtreamProvider.this.getConfig().added < 1618645516000L) {
                        channel.setKey(String.valueOf(stream.streamId), name);
                    } else {
                        channel.setKey(null, name);
                    }
                    if (stream.adult) {
                        channel.setAttribute("a", "1");
                    }
                    channel.name = name;
                    channel.group = group;
                    channel.streamId = String.valueOf(stream.streamId);
                    String icon = stream.icon;
                    // Only icons that start with "http" and contain "://" become logos, and they
                    // are trimmed first.
                    if (icon != null && !StringsKt.isBlank(icon) && StringsKt.contains(icon, "://", false)
                            && StringsKt.startsWith(icon, "http", false)) {
                        String logo = AppUtils.trimOrNull(icon);
                        if (logo != null) {
                            channel.logo = logo;
                        }
                    }
                    channel.epgId = AppUtils.trimOrNull(stream.epgChannelId);
                    // hasArchive is true for any positive tvArchive, while archiveAvailable above
                    // needs exactly 1.
                    channel.hasArchive = stream.tvArchive > 0;
                    if (streamArchiveHours > 0) {
                        channel.archiveDuration = Durations.hours(streamArchiveHours);
                    }
                    channels.add(channel);
                    return Unit.INSTANCE;
                }

                public ChannelCollector() {
                    super(1);
                }
            }
            // An IO failure in readLiveStreams reaches the catch below and returns an empty list,
            // which drops any channels already collected.
            readLiveStreams(new ChannelCollector());
            return channels;
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
            return new ArrayList<>();
        }
    }

    public XtreamProvider() {
        // Mask 31 leaves host and urlResolver null and useServerInfo true, so the server comes
        // from the configured URL or the resolver.
        this(null, null, null, false, null, 31);
    }

    public boolean isEditable() {
        return false;
    }

    /**
     * Throws any Throwable unchecked through a cast to T. The RuntimeException return type only
     * lets callers write throw sneakyThrow(...), since this method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable record for one entry of the live stream array, handed to the readLiveStreams
     * callback.
     */
    public static final class LiveStream {
        public String name;
        public int streamId;
        public String icon;
        public String epgChannelId;
        public String categoryId;
        /**
         * A value of exactly 1 sets archiveAvailable during a load, and any positive value sets
         * Channel2.hasArchive.
         */
        public int tvArchive;
        /**
         * Archive depth in days, which the collector multiplies by 24 to get hours.
         */
        public int tvArchiveDuration;
        public boolean adult;

        /**
         * Mask bits reset streamId, tvArchive, tvArchiveDuration and adult to zero or false. icon,
         * epgChannelId and categoryId always start null. The no-argument form passes 255, which
         * also makes name an empty string.
         */
        public LiveStream(String name, int streamId, String icon, String epgChannelId, String categoryId, int tvArchive,
                int tvArchiveDuration, boolean adult, int defaults) {
            String nameValue = (defaults & 1) != 0 ? "" : null;
            int streamIdValue = (defaults & 2) != 0 ? 0 : streamId;
            int tvArchiveValue = (defaults & 0x20) != 0 ? 0 : tvArchive;
            int tvArchiveDurationValue = (defaults & 0x40) != 0 ? 0 : tvArchiveDuration;
            boolean adultValue = (defaults & 0x80) != 0 ? false : adult;
            this.name = nameValue;
            this.streamId = streamIdValue;
            this.icon = null;
            this.epgChannelId = null;
            this.categoryId = null;
            this.tvArchive = tvArchiveValue;
            this.tvArchiveDuration = tvArchiveDurationValue;
            this.adult = adultValue;
        }

        public LiveStream() {
            this(null, 0, null, null, null, 0, 0, false, 255);
        }
    }
}
