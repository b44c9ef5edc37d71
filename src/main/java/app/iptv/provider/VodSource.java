/*
 * Implements a portal-backed playlist source. loadItems logs in through a lazily built PortalApi
 * and reads the channel groups and channels; getUrl turns a stored channel command into a playable
 * link; getUrlSuffix builds archive links through DateResolver, then RangeResolver; prepareItems
 * fills programme guides; and loadChildren, together with parseJsonItems and applyMetadata, builds
 * the movie and series tree. Most entry points first run enabledCheck against the playlist config
 * and return an empty result when it says no. State shared across calls lives in apiHolder (token,
 * errors, category cache), maxPages, canLoadMore and statusMessage.
 */
package app.iptv.provider;

import app.epg2.LoadStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import player.unott.R;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.core.Dialogs;
import app.data.MediaTreeBrowser;
import app.data.ChannelCache;
import app.data.TaskExecutor;
import strings.StringDecoder;
import app.schedule.EventLoader;
import app.epg2.EpgLoader;
import app.media.ChannelItem;
import app.launch.BaseSource;
import app.launch.ChannelType;
import app.launch.PlaylistRepository;
import meta.GenreMapper;
import app.event.CacheRecord;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.GroupKind;
import app.model.MediaKind;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.time.Durations;
import app.sync.UiUtils;
import app.sync.TimeFormat;
import app.coroutines.AppUtils;

public class VodSource extends BaseSource {
    /**
     * hasCredentials treats a non-null result from this function as enough to connect when the
     * config has no token.
     */
    public final Function1<PlaylistRepository.Entry, String> urlProvider;
    /**
     * parseChannelEntry raises this to the largest archive length in hours seen on any channel,
     * and getDuration returns it; no shown code lowers it.
     */
    public int maxPages;

    /**
     * Applied last to the links getUrl and getUrlSuffix produce: with a null programme for live
     * links, and with the programme for archive links.
     */
    public final Function3<Channel2, Program, String, String> linkTransformer;
    /**
     * When null, the source counts as enabled; otherwise most entry points return an empty result
     * or null whenever it gives false for the playlist config.
     */
    public final Function1<PlaylistRepository.Entry, Boolean> enabledCheck;
    /**
     * Decides whether getUrlSuffix tries DateResolver before RangeResolver.
     */
    public final boolean allowDateResolver;
    public final Function1<PlaylistRepository.Entry, String> labelProvider;
    public final String name;
    /**
     * Built on first getValue; getAccountInfo and isProtected check isInitialized first, so asking
     * them for status does not create the API.
     */
    public final Lazy<PortalApi> apiHolder;
    /**
     * Starts true; DateResolver clears it when it finds an archive link, RangeResolver sets it
     * when it rewrites a live link, and isSeekable returns it.
     */
    public boolean canLoadMore;
    /**
     * Error text left by loadItems and cleared after a successful load; getSubtitleUrl returns it.
     */
    public String statusMessage;
    public final Function2<String, Integer, List<ChannelItem>> pager;

    public VodSource(
            String name,
            Function1<PlaylistRepository.Entry, String> urlProvider,
            Function3<Channel2, Program, String, String> linkTransformer,
            Function1<PlaylistRepository.Entry, Boolean> enabledCheck,
            boolean allowDateResolver,
            Function1<PlaylistRepository.Entry, String> labelProvider,
            int defaultsMask
    ) {
        super();
        // Bits of defaultsMask select the default value for the matching parameter
        String str3 = (defaultsMask & 1) != 0 ? null : name;
        Function1<PlaylistRepository.Entry, String> urlProviderParam = (defaultsMask & 2) != 0 ? null : urlProvider;
        Function3<Channel2, Program, String, String> linkTransformerParam = (defaultsMask & 4) != 0 ? null : linkTransformer;
        // For example, a mask of 0x11 makes name null and allowDateResolver true while the other
        // arguments are kept.
        boolean allowDateResolverParam = (defaultsMask & 0x10) != 0 ? true : allowDateResolver;

        this.name = str3;
        this.urlProvider = urlProviderParam;
        this.linkTransformer = linkTransformerParam;
        this.enabledCheck = (defaultsMask & 8) != 0 ? null : enabledCheck;
        this.allowDateResolver = allowDateResolverParam;
        this.labelProvider = (defaultsMask & 0x20) != 0 ? null : labelProvider;

        // Initialize the PortalApi lazily
        this.apiHolder = LazyKt.lazy(new EndpointResolver(this));
        // Seeking is reported until DateResolver first resolves an archive link.
        canLoadMore = true;
        // getPageLoader returns this fetcher, which is given the source itself.
        pager = new CategoryFetcher(this);
    }

    /**
     * Builds a channel from one entry of the portal's channel list and adds it to {@code out}.
     */
    public static final void parseChannelEntry(VodSource source, Map map, List groups, ArrayList out) {
        // An entry lacking an id, a title or a non-blank command is dropped, and nothing is added
        // to out.
        String id = (String) map.get(StringDecoder.decode(-145065114943655L));
        if (id != null) {
            String groupId = (String) map.get(StringDecoder.decode(-145077999845543L));
            String title = (String) map.get(StringDecoder.decode(-145129539453095L));
            if (title != null) {
                String command = (String) map.get(StringDecoder.decode(-145151014289575L));
                if (command != null && !StringsKt.isBlank(command)) {
                    String scheme = (String) map.get(StringDecoder.decode(-145168194158759L));
                    // A missing scheme falls back to a fixed default, which then takes part in the
                    // scheme comparison below.
                    if (scheme == null) {
                        scheme = StringDecoder.decode(-145245503570087L);
                    }
                    String logo = (String) map.get(StringDecoder.decode(-145254093504679L));
                    Channel2 channel = new Channel2();
                    long createdAt = source.getConfig().added;
                    // Older playlists keep the portal id as the channel's source id
                    if (createdAt < 1618645516000L) {
                        channel.setKey(id, title);
                    } else {
                        channel.setKey(null, title);
                    }
                    channel.portalId = id;
                    channel.name = title;
                    ChannelGroup group = null;
                    // The first group whose id equals groupId wins. areEqual treats two nulls as
                    // equal, so an entry with no group id lands in the first group whose id is
                    // also null; with no match, the channel has no group.
                    for (Object candidate : groups) {
                        if (Intrinsics.areEqual(((ChannelGroup) candidate).id, groupId)) {
                            group = (ChannelGroup) candidate;
                            break;
                        }
                    }
                    channel.group = group;
                    // Commands under the matching scheme are stored with a leading "!", the same
                    // marker getUrl adds before it retries a link.
                    channel.url = Intrinsics.areEqual(scheme, StringDecoder.decode(-145275568341159L)) ? "!" + command : command;
                    // Archive data is read only when the flag field differs from the decoded
                    // value; otherwise the channel has no archive.
                    if (!Intrinsics.areEqual(map.get(StringDecoder.decode(-145284158275751L)), StringDecoder.decode(-145361467687079L))) {
                        String archiveHours = (String) map.get(StringDecoder.decode(-145370057621671L));
                        if (archiveHours != null && archiveHours.length() != 0) {
                            // An unparsable or non-positive hour count leaves the channel without
                            // an archive. 7 hours gives 7 * 1000 * 60 * 60 = 25,200,000 ms,
                            // computed in long because 1000L widens the product.
                            int hours = AppUtils.parseIntOrDefault(archiveHours, 0);
                            if (hours > 0) {
                                if (hours > source.maxPages) {
                                    source.maxPages = hours;
                                }
                                channel.archiveDuration = hours * 1000L * 60L * 60L;
                                channel.hasArchive = true;
                            }
                        }
                    }
                    // A blank number is ignored, leaving the channel's default; a number
                    // parseIntOrDefault cannot read becomes 0.
                    String number = AppUtils.trimOrNull((String) map.get(StringDecoder.decode(-145455956967591L)));
                    if (number != null && !StringsKt.isBlank(number)) {
                        channel.number = AppUtils.parseIntOrDefault(number, 0);
                    }
                    channel.epgId = AppUtils.trimOrNull((String) map.get(StringDecoder.decode(-145486021738663L)));
                    if (logo != null && !StringsKt.isBlank(logo)) {
                        // A logo not starting with the fixed prefix is treated as relative and
                        // joined to the portal's baseUrl with a separator; this calls
                        // apiHolder.getValue, which builds the API if needed.
                        if (!StringsKt.startsWith(logo, StringDecoder.decode(-145524676444327L), false)) {
                            logo = source.apiHolder.getValue().baseUrl + StringDecoder.decode(-145537561346215L) + logo;
                        }
                        // Only logos that contain "://" and start with "http" (which also covers
                        // https) are kept; any other value leaves channel.logo unset.
                        if (logo != null && !StringsKt.isBlank(logo) && StringsKt.contains(logo, "://", false)
                                && StringsKt.startsWith(logo, "http", false)) {
                            String trimmedLogo = AppUtils.trimOrNull(logo);
                            if (trimmedLogo != null) {
                                channel.logo = trimmedLogo;
                            }
                        }
                    }
                    // The channel is added even when it got no group, archive, number or logo.
                    out.add(channel);
                }
            }
        }
    }

    /**
     * Turns an array of portal media entries into ChannelItem nodes under parent and appends them
     * to outList. Each entry becomes a series folder, a single episode, a season folder, a plain
     * video or a group of numbered parts, chosen by the checks below in that order. setting, when
     * given, supplies the movie id used in episode links.
     */
    public static final void parseJsonItems(
            VodSource source,
            JSONArray jsonArray,
            ChannelItem parent,
            ArrayList outList,
            CategorySetting setting
    ) {
        try {
            int jsonArrayLength = jsonArray.length();
            int i3 = 0;
            while (i3 < jsonArrayLength) {
                JSONObject jsonObject = jsonArray.getJSONObject(i3);
                String urlField = jsonObject.optString(StringDecoder.decode(-149304247664807L));
                if (urlField != null) {
                    // A url starting with the fixed prefix is rebuilt from another field, placed
                    // between two fixed fragments.
                    if (StringsKt.startsWith(urlField, StringDecoder.decode(-149321427533991L), false)) {
                        StringBuilder sbUrl = new StringBuilder();
                        sbUrl.append(StringDecoder.decode(-149403031912615L));
                        sbUrl.append(jsonObject.optString(StringDecoder.decode(-149467456422055L)));
                        sbUrl.append(StringDecoder.decode(-149480341323943L));
                        urlField = sbUrl.toString();
                    }
                    String titleField = android.support.v4.media.b_2.e(-149501816160423L, jsonObject);
                    String nameField = android.support.v4.media.b_2.e(-149523290996903L, jsonObject);
                    if (nameField != null) {
                        if (titleField != null) {
                            // The name replaces the title when the title contains '_' but the name
                            // does not, e.g. title "big_film" and name "Big Film" give "Big Film".
                            // A missing title also takes the name, and an entry with neither is
                            // skipped.
                            boolean startVar = StringsKt.contains(titleField, '_', false) && !StringsKt.contains(nameField, '_', false);
                            if (startVar) {
                                titleField = nameField;
                            }
                        } else {
                            titleField = nameField;
                        }
                    }
                    if (titleField != null) {
                        String cmdField = jsonObject.optString(StringDecoder.decode(-149553355767975L));
                        JSONArray cmdArray = jsonObject.optJSONArray(StringDecoder.decode(-149566240669863L));
                        String entryField = jsonObject.optString(StringDecoder.decode(-149596305440935L));
                        // deferred is true only when the flag field equals the decoded value
                        // exactly.
                        boolean deferred = Intrinsics.areEqual(jsonObject.optString(StringDecoder.decode(-149639255113895L)), StringDecoder.decode(-149677909819559L));
                        // An entry of the series type with no command numbers becomes a folder
                        // whose children are loaded later; an entry that carries numbers falls
                        // through to the later branches.
                        boolean isSeries = Intrinsics.areEqual(entryField, StringDecoder.decode(-149686499754151L)) && (cmdArray == null || cmdArray.length() == 0);
                        if (isSeries) {
                            ChannelItem item = new ChannelItem(parent, GroupKind.DeferredGroup);
                            item.setTitle(titleField);
                            item.deferred = deferred;
                            StringDecoder.decode(-149695089688743L);
                            source.applyMetadata(item, jsonObject);
                            item.key = parent != null ? parent.key : null;
                            StringDecoder.decode(-149707974590631L);
                            JSONObject jobj2 = new JSONObject();
                            jobj2.put("", cmdField);
                            if (cmdField != null) {
                                jobj2.put("", cmdField);
                            }
                            // loadChildren parses extra back into a CategorySetting when this
                            // folder is opened, and the key copied from the parent routes that
                            // later load.
                            item.extra = jobj2.toString();
                            item.script = cmdField;
                            outList.add(item);
                        } else if (jsonObject.optBoolean(StringDecoder.decode(-149720859492519L))) {
                            ChannelItem item = new ChannelItem(parent, GroupKind.Show);
                            CacheRecord parentRecord;
                            String parentTitle;
                            if (parent == null || (parentRecord = parent.info) == null || (parentTitle = parentRecord.title) == null) {
                                String altTitle = android.support.v4.media.b_2.e(-149768104132775L, jsonObject);
                                if (altTitle == null) {
                                    altTitle = android.support.v4.media.b_2.e(-149819643740327L, jsonObject);
                                    if (altTitle == null) {
                                        altTitle = StringDecoder.decode(-149841118576807L);
                                    }
                                }
                                parentTitle = altTitle;
                            }
                            item.setTitle(parentTitle);
                            item.deferred = deferred;
                            if (parent != null) {
                                item.info.season = parent.info.season;
                            }
                            StringDecoder.decode(-149849708511399L);
                            source.applyMetadata(item, jsonObject);
                            StringBuilder builderUrl = new StringBuilder();
                            builderUrl.append(StringDecoder.decode(-149862593413287L));
                            builderUrl.append(setting != null ? setting.movieId : null);
                            builderUrl.append(StringDecoder.decode(-149896953151655L));
                            item.url = builderUrl.toString();
                            // A missing episode field gives 0, since optInt defaults to it.
                            item.info.episode = jsonObject.optInt(StringDecoder.decode(-149918427988135L));
                            CacheRecord record = item.info;
                            String subtitle = android.support.v4.media.b_2.e(-149978557530279L, jsonObject);
                            if (subtitle == null) {
                                subtitle = android.support.v4.media.b_2.e(-150030097137831L, jsonObject);
                            }
                            record.subtitle = subtitle;
                            StringDecoder.decode(-150051571974311L);
                            CategorySetting catSettingLocal = null;
                            String extraField = parent != null ? parent.extra : null;
                            // The parent's extra is parsed again only when it starts with '{', so
                            // its movie id can be stored as this episode's season id.
                            if (extraField != null && StringsKt.startsWith(extraField, '{', false)) {
                                JSONObject jobj2 = new JSONObject(extraField);
                                catSettingLocal = new CategorySetting(jobj2.optString(""), AppUtils.trimOrNull(jobj2.optString("")), AppUtils.trimOrNull(jobj2.optString("")), AppUtils.trimOrNull(jobj2.optString("")));
                            }
                            String seasonId = catSettingLocal != null ? catSettingLocal.movieId : null;
                            String titleForExtra = android.support.v4.media.b_2.e(-150064456876199L, jsonObject);
                            JSONObject jobj2 = new JSONObject();
                            jobj2.put("", cmdField);
                            if (seasonId != null) {
                                jobj2.put("", seasonId);
                            }
                            if (titleForExtra != null) {
                                jobj2.put("", titleForExtra);
                            }
                            jobj2.put("", cmdField);
                            item.extra = jobj2.toString();
                            item.script = cmdField;
                            outList.add(item);
                        } else if (jsonObject.optBoolean(StringDecoder.decode(-150107406549159L))) {
                            ChannelItem item = new ChannelItem(parent, GroupKind.DeferredGroup);
                            String parentTitle;
                            if (parent == null || (parentTitle = parent.info.title) == null) {
                                parentTitle = StringDecoder.decode(-150150356222119L);
                            }
                            item.setTitle(parentTitle);
                            item.deferred = deferred;
                            StringDecoder.decode(-150158946156711L);
                            source.applyMetadata(item, jsonObject);
                            item.info.season = jsonObject.optInt(StringDecoder.decode(-150171831058599L));
                            CacheRecord record = item.info;
                            int season = item.info.season;
                            String seasonLabel = BaseApplication.getInstance().getString(R.string.player_episode_details_season);
                            StringDecoder.decode(-150236255568039L);
                            // The subtitle puts the number first: season 2 reads "2 " followed by
                            // the localized season label.
                            record.subtitle = season + " " + seasonLabel;
                            item.key = parent != null ? parent.key : null;
                            StringDecoder.decode(-150390874390695L);
                            String titleField2 = AppUtils.trimOrNull(jsonObject.optString(StringDecoder.decode(-150403759292583L)));
                            JSONObject jobj2 = new JSONObject();
                            jobj2.put("", cmdField);
                            if (titleField2 != null) {
                                jobj2.put("", titleField2);
                            }
                            if (cmdField != null) {
                                jobj2.put("", cmdField);
                            }
                            item.extra = jobj2.toString();
                            item.script = cmdField;
                            outList.add(item);
                        } else if (cmdArray == null || cmdArray.length() < 1) {
                            ChannelItem item = new ChannelItem(parent, GroupKind.Show);
                            item.setTitle(titleField);
                            item.deferred = deferred;
                            item.url = urlField;
                            StringDecoder.decode(-150481068703911L);
                            source.applyMetadata(item, jsonObject);
                            StringDecoder.decode(-150493953605799L);
                            JSONObject jobj2 = new JSONObject();
                            jobj2.put("", cmdField);
                            item.extra = jobj2.toString();
                            item.script = cmdField;
                            outList.add(item);
                        } else {
                            // Otherwise each non-zero number in the command array becomes a child
                            // part with that episode number. optInt returns 0 for non-numeric
                            // slots, so [1, "x", 3] yields parts 1 and 3 only.
                            ChannelItem itemGroup = new ChannelItem(parent, GroupKind.Group);
                            itemGroup.setTitle(titleField);
                            itemGroup.deferred = deferred;
                            int j = 0;
                            while (true) {
                                int lenCmdArray = cmdArray.length();
                                if (j >= lenCmdArray) break;
                                int index = cmdArray.optInt(j);
                                if (index != 0) {
                                    ChannelItem subItem = new ChannelItem(itemGroup, GroupKind.Show);
                                    subItem.setTitle(itemGroup.info.title);
                                    StringDecoder.decode(-150442413998247L);
                                    source.applyMetadata(subItem, jsonObject);
                                    subItem.info.episode = index;
                                    subItem.url = urlField;
                                    StringDecoder.decode(-150455298900135L);
                                    JSONObject jobj2 = new JSONObject();
                                    jobj2.put("", cmdField);
                                    subItem.extra = jobj2.toString();
                                    subItem.script = cmdField;
                                    itemGroup.children.add(subItem);
                                }
                                j++;
                            }
                            StringDecoder.decode(-150468183802023L);
                            // Metadata goes onto the group after its children are built; each
                            // child has already received the same fields.
                            source.applyMetadata(itemGroup, jsonObject);
                            outList.add(itemGroup);
                        }
                    }
                }
                i3++;
            }
        } catch (Throwable error) {
            // JSON failures escape unchecked through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    /**
     * Fills the channel list from the portal and leaves either null or error text in
     * statusMessage; a failed load returns an empty list rather than throwing for portal errors.
     */
    @Override
    public List<Channel2> loadItems() throws InterruptedException, JSONException {
        Pair infoPair;

        Function1<PlaylistRepository.Entry, Boolean> check = enabledCheck;
        // A disabled source returns an empty list without touching statusMessage.
        if (check != null && !check.invoke(getConfig()).booleanValue()) {
            return EmptyList.INSTANCE;
        }
        // A handshake runs only when no token is held; if it fails, statusMessage gets a fixed
        // prefix plus the API's lastError.
        if (this.apiHolder.getValue().token == null && !this.apiHolder.getValue().handshake(false)) {
            this.statusMessage = StringDecoder.decode(-144433754751143L) + this.apiHolder.getValue().lastError;
            return EmptyList.INSTANCE;
        }
        ArrayList channels = new ArrayList<>();
        PortalApi portal = this.apiHolder.getValue();
        Pair[] pairs = new Pair[]{
                new Pair<>(StringDecoder.decode(-140263341506727L), StringDecoder.decode(-140284816343207L)),
                new Pair<>(StringDecoder.decode(-140301996212391L), StringDecoder.decode(-140332060983463L))
        };
        // Only a response containing '{' is parsed. Any other text, an unparsable body or a
        // missing group array sends control to the error path below.
        String token = PortalApi.query(portal, MapsKt.linkedMapOf(pairs), false, false, null, false, 0x1e);
        if (StringsKt.contains(token, '{', false)) {
            JSONObject jsonObj = Durations.parseJsonObject(token);
            JSONArray profileArray = jsonObj != null ? jsonObj.optJSONArray(StringDecoder.decode(-147015030096039L)) : null;
            if (profileArray != null) {
                int length = profileArray.length();
                ChannelGroup defaultChannel = null;
                for (int i3 = 0; i3 < length; i3++) {
                    JSONObject profile = profileArray.getJSONObject(i3);
                    String name = profile.optString(StringDecoder.decode(-147027914997927L));
                    String id = profile.optString(StringDecoder.decode(-147040799899815L));
                    String mode = profile.optString(StringDecoder.decode(-147066569703591L));
                    boolean equals = Intrinsics.areEqual(name, StringDecoder.decode(-147105224409255L));
                    // A group with this particular name is skipped unless it is the only one.
                    // order keeps the array position, so skipping index 0 makes the first kept
                    // group's order 2.
                    if (equals && profileArray.length() > 1) {
                        continue;
                    }
                    ChannelType channelType = ChannelType.Generic;
                    StringDecoder.decode(-147113814343847L);
                    StringDecoder.decode(-147126699245735L);
                    ChannelGroup channel = new ChannelGroup(channelType, name, id);
                    channel.order = i3 + 1;
                    ChannelType type;
                    String adultStr = StringDecoder.decode(-147152469049511L);
                    // A group whose mode matches is typed Adult and remembered for
                    // MetadataRunnable; with several matches, the last one wins. Other groups take
                    // the type MediaKind derives from their id.
                    if (Intrinsics.areEqual(mode, adultStr)) {
                        type = ChannelType.Adult;
                        defaultChannel = channel;
                    } else {
                        type = MediaKind.Companion.fromCode(id).type;
                    }
                    channel.type = type;
                    channels.add(channel);
                }
                infoPair = new Pair<>(channels, defaultChannel);
            } else {
                infoPair = null;
            }
        } else {
            infoPair = null;
        }
        // An empty group list is treated like a failure.
        if (infoPair != null && !((List) infoPair.getFirst()).isEmpty()) {
            List result = (List) infoPair.getFirst();
            ChannelGroup adultChannel = (ChannelGroup) infoPair.getSecond();
            ArrayList results = new ArrayList<>();
            ArrayList extra = new ArrayList<>();
            // ListRunnable fills results and MetadataRunnable fills extra; both run at once on the
            // pool and each writes its own list.
            Runnable[] runnables = new Runnable[]{
                    new ListRunnable(this, result, results),
                    new MetadataRunnable(adultChannel, this, result, extra)
            };
            RunnableRunner runner = RunnableRunner.INSTANCE;
            List<Runnable> runnableList = Arrays.asList(runnables);
            CopyOnWriteArrayList px = new CopyOnWriteArrayList<>();
            ExecutorService pool = Executors.newFixedThreadPool(4);
            int i4 = 0;
            while (i4 < runnableList.size()) {
                pool.execute(new androidx.emoji2.text.f_2(runner, runnableList.get(i4), px, 1));
                i4++;
            }
            pool.shutdown();
            // shutdown followed by an unbounded awaitTermination blocks until both tasks end, so
            // the lists are complete before they are read; an interrupt surfaces as
            // InterruptedException.
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            // Channels from extra are appended after those from results.
            results.addAll(extra);
            // With no channels at all, up to two media commands are probed; once ArrayFlagSetter
            // sets the flag, the remaining command is skipped.
            if (results.isEmpty()) {
                Ref.BooleanRef boolHolder = new Ref.BooleanRef();
                String[] cmds = new String[]{
                        StringDecoder.decode(-144755877298343L), StringDecoder.decode(-144773057167527L)
                };
                for (String cmd : Arrays.asList(cmds)) {
                    if (!boolHolder.element) {
                        PortalApi.loadPages(
                                this.apiHolder.getValue(),
                                MapsKt.linkedMapOf(new Pair[]{
                                        new Pair<>(StringDecoder.decode(-144803121938599L), cmd),
                                        new Pair<>(StringDecoder.decode(-144824596775079L), StringDecoder.decode(-144854661546151L)),
                                        new Pair<>(StringDecoder.decode(-144927675990183L), StringDecoder.decode(-144966330695847L)),
                                        new Pair<>(StringDecoder.decode(-144974920630439L), StringDecoder.decode(-145004985401511L)),
                                        new Pair<>(StringDecoder.decode(-145030755205287L), StringDecoder.decode(-145056525009063L))
                                }),
                                1,
                                1,
                                0,
                                null,
                                new ArrayFlagSetter(boolHolder),
                                null,
                                false,
                                216
                        );
                    }
                }
                if (boolHolder.element) {
                    // The portal has media content but no live channels: add a single media library entry
                    Channel2 channel2 = new Channel2();
                    StringBuilder builder = new StringBuilder().append(this.getConfig().name).append(StringDecoder.decode(-144545423900839L));
                    String label = BaseApplication.sharedMap.get(StringDecoder.decode(-144558308802727L));
                    String attr1 = builder.append(label == null
                            ? CountFormat.getString(R.string.settings_media_library, -144579783639207L)
                            : label).toString();
                    String key = StringDecoder.decode(-144734402461863L);
                    // The key is "_" plus the channel's sourceIndex plus a fixed suffix, e.g.
                    // index 3 gives "_3" followed by that suffix.
                    channel2.setKey(new StringBuilder("_").append(channel2.sourceIndex).append(key).toString(), attr1);
                    channel2.name = attr1;
                    channel2.group = getOrCreateGroup(MapsKt.emptyMap(), new HashMap<>());
                    results.add(channel2);
                }
            }
            // A successful load clears any earlier error text.
            this.statusMessage = null;
            return results;
        }
        PortalApi api = this.apiHolder.getValue();
        // Clearing the token, category cache and playback limit forces the next call to handshake
        // again.
        api.categoryCache.clear();
        api.token = null;
        api.playbackLimit = null;
        api.lastError = StringDecoder.decode(-133825185530023L);
        // Retry once with a fresh handshake before reporting the error
        if (this.apiHolder.getValue().retried) {
            // The flag alternates between failures. The first failure only sets it and reports the
            // error; the next failing call clears it, handshakes and, on success, recurses into
            // loadItems. If that recursion fails too, it sets the flag again and returns the
            // error, so the recursion is bounded.
            this.apiHolder.getValue().retried = false;
            if (this.apiHolder.getValue().handshake(false)) {
                return loadItems();
            }
        } else {
            this.apiHolder.getValue().retried = true;
        }
        StringBuilder err = new StringBuilder();
        err.append(StringDecoder.decode(-144476704424103L));
        err.append(this.apiHolder.getValue().lastError);
        this.statusMessage = err.toString();
        return EmptyList.INSTANCE;
    }

    @Override
    public String getUrl(Channel2 channel) {
        StringDecoder.decode(-145606280822951L);
        String url = channel.url;
        // A channel without a url yields null.
        if (url == null) {
            return null;
        }
        // Urls without the first fixed prefix are resolved locally; only urls with that prefix
        // lead to the portal calls further down.
        if (!StringsKt.startsWith(url, StringDecoder.decode(-145640640561319L), false)) {
            // A url with the second prefix triggers a toast naming the channel, is marked with "!"
            // and is resolved again through this method.
            if (StringsKt.startsWith(url, StringDecoder.decode(-145649230495911L), false)) {
                // Notify about the unreachable stream, mark the link and retry
                String channelName = channel.name;
                String separator = StringDecoder.decode(-145700770103463L);
                String message = BaseApplication.getInstance().getString(R.string.error_stream_not_reachable_no_resource);
                StringDecoder.decode(-145782374482087L);
                UiUtils.INSTANCE.showToast(null, channelName + separator + message, null);
                channel.url = "!" + channel.url;
                return getUrl(channel);
            }
            // Locally resolved urls keep the text after the fixed delimiter, minus anything after
            // the last space: a remainder of "a b c" returns "a b". A url without the delimiter is
            // used whole.
            String target = StringsKt.substringAfter(url, StringDecoder.decode(-145936993304743L), url);
            return StringsKt.substringBeforeLast(target, ' ', target);
        }
        Function1<PlaylistRepository.Entry, Boolean> check = enabledCheck;
        // A disabled source gives null only for urls that need the portal; the local urls above
        // are still returned.
        if (check != null && !check.invoke(getConfig()).booleanValue()) {
            return null;
        }
        // If the handshake fails, the raw command text is returned instead of null.
        if (!apiHolder.getValue().handshake(true)) {
            return StringsKt.substringAfter(url, StringDecoder.decode(-145945583239335L), url);
        }
        try {
            String command = StringsKt.substringAfter(url, StringDecoder.decode(-145954173173927L), url);
            String response = apiHolder.getValue().createLink(command);
            // A response starting with the fixed prefix, a body without a data object, or a
            // missing link each give null.
            if (StringsKt.startsWith(response, StringDecoder.decode(-145962763108519L), false)) {
                return null;
            }
            JSONObject object = Durations.parseJsonObject(response);
            JSONObject data = object != null ? object.optJSONObject(StringDecoder.decode(-145997122846887L)) : null;
            if (data == null) {
                return null;
            }
            String link = data.optString(StringDecoder.decode(-146010007748775L));
            if (link == null) {
                return null;
            }
            String playerKey = StringDecoder.decode(-146027187617959L);
            // A player is picked only when the channel has no value under the checked key. The
            // switch is the usual hashCode-then-equals form of a string switch, and a prefix
            // matching no case leaves the attributes unchanged.
            if (channel.attributes.get(playerKey) == null) {
                // Pick a player from the command prefix of the link
                String prefix = StringsKt.substringBefore(link, ' ', link);
                String player;
                switch (prefix.hashCode()) {
                    case -1277236667:
                        player = prefix.equals(StringDecoder.decode(-146074432258215L)) ? StringDecoder.decode(-146220461146279L) : null;
                        break;
                    case 3271:
                        player = prefix.equals(StringDecoder.decode(-146061547356327L)) ? StringDecoder.decode(-146237641015463L) : null;
                        break;
                    case 113262:
                        player = prefix.equals(StringDecoder.decode(-146203281277095L)) ? StringDecoder.decode(-146237641015463L) : null;
                        break;
                    case 3140354:
                        player = prefix.equals(StringDecoder.decode(-146156036636839L)) ? StringDecoder.decode(-146237641015463L) : null;
                        break;
                    case 97351024:
                        player = prefix.equals(StringDecoder.decode(-146130266833063L)) ? StringDecoder.decode(-146220461146279L) : null;
                        break;
                    case 97351025:
                        player = prefix.equals(StringDecoder.decode(-146104497029287L)) ? StringDecoder.decode(-146220461146279L) : null;
                        break;
                    case 97351026:
                        player = prefix.equals(StringDecoder.decode(-146177511473319L)) ? StringDecoder.decode(-146237641015463L) : null;
                        break;
                    default:
                        player = null;
                        break;
                }
                if (player != null) {
                    channel.setAttribute(StringDecoder.decode(-146250525917351L), player);
                }
            }
            String finalUrl;
            // Two known link prefixes are swapped for replacement prefixes; any other link just
            // loses the text after its last space.
            if (StringsKt.startsWith(link, StringDecoder.decode(-146284885655719L), false)) {
                finalUrl = StringDecoder.decode(-146319245394087L) + StringsKt.substringAfter(link, StringDecoder.decode(-146353605132455L), link);
            } else if (StringsKt.startsWith(link, StringDecoder.decode(-146387964870823L), false)) {
                finalUrl = StringDecoder.decode(-146426619576487L) + StringsKt.substringAfter(link, StringDecoder.decode(-146465274282151L), link);
            } else {
                finalUrl = StringsKt.substringBeforeLast(link, ' ', link);
            }
            if (linkTransformer != null) {
                // Live links go through linkTransformer with a null programme.
                return linkTransformer.invoke(channel, null, finalUrl);
            }
            return finalUrl;
        } catch (Exception e) {
            // Log error
            AppScheduler.INSTANCE.logError(e, null);
            // Any failure while building the link gives null, so callers see no exception.
            return null;
        }
    }

    @Override
    public String getUrlSuffix(Channel2 channel, Program program, int gap) {
        StringDecoder.decode(-146959195521191L);
        StringDecoder.decode(-146993555259559L);

        Function1<PlaylistRepository.Entry, Boolean> check = enabledCheck;
        if (check != null) {
            boolean notEnabled = !check.invoke(getConfig()).booleanValue();
            if (notEnabled) {
                return null;
            }
        }

        Resolver[] resolvers = new Resolver[2];
        // With allowDateResolver false, the first slot stays null and filterNotNull drops it,
        // leaving RangeResolver to work alone.
        resolvers[0] = allowDateResolver ? new DateResolver() : null;
        resolvers[1] = new RangeResolver();

        for (Object resolverObj : ArraysKt.filterNotNull(resolvers)) {
            Resolver resolver = (Resolver) resolverObj;
            String result = resolver.resolve(channel, program, gap);
            // The first non-null link wins and is passed through linkTransformer with the
            // programme; when both resolvers give null, so does this method.
            if (result != null) {
                return linkTransformer != null ? linkTransformer.invoke(channel, program, result) : result;
            }
        }
        return null;
    }

    @Override
    public String getUserAgent(Channel2 channel) {
        // Precedence is the channel's attribute, then the playlist's attribute, then the device
        // description; a value trimOrNull turns into null moves on to the next source. Reaching
        // the last step builds the API if it does not exist yet.
        String ua = channel != null ? channel.attributes.get(StringDecoder.decode(-147264138199207L)) : null;
        String trimmedUa = AppUtils.trimOrNull(ua);
        if (trimmedUa == null) {
            trimmedUa = AppUtils.trimOrNull(this.getConfig().attributes.get(StringDecoder.decode(-147277023101095L)));
            if (trimmedUa == null) {
                trimmedUa = ((DeviceInfoBase) this.apiHolder.getValue().deviceHolder.device).describe();
            }
        }
        return trimmedUa;
    }

    @Override
    public String getCookie(Channel2 channel) {
        if (channel != null) {
            // Only the channel's own attribute is consulted; a null channel or a missing attribute
            // gives null.
            String key = StringDecoder.decode(-150506838507687L);
            String cookie = channel.attributes.get(key);
            if (cookie != null) {
                return cookie;
            }
        }
        return null;
    }

    @Override
    public AccountInfo getAccountInfo() {
        // Before the API exists, the base class answer is used, so this call does not build the
        // API.
        if (!this.apiHolder.isInitialized()) {
            return super.getAccountInfo();
        }

        Integer playbackLimit = this.apiHolder.getValue().playbackLimit;

        return new AccountInfo(
                false,
                playbackLimit,
                null,
                null,
                13
        );
    }

    /** The portal gives its programmes through its API only. */
    @Override
    public boolean hasEpg() {
        return true;
    }

    @Override
    public void prepareItems(
            Collection<Channel2> channels,
            LoadStatus query,
            EpgLoader.EpgCallback epgCallback) {
        Dialogs.decodeStrings(-147161058984103L, -147199713689767L, -147225483493543L);
        // check enabled
        Function1<PlaylistRepository.Entry, Boolean> check = enabledCheck;
        if (check != null && !check.invoke(getConfig()).booleanValue()) {
            return;
        }
        // create loader
        EventLoader loader = new EventLoader(getConfig(), apiHolder.getValue(), query);
        StringDecoder.decode(-159938586689703L);
        StringDecoder.decode(-159985831329959L);
        // skip channels and groups whose EPG is switched off
        ArrayList<Channel2> filtered = new ArrayList<>();
        for (Channel2 ch : channels) {
            ChannelCache cache = TaskExecutor.pageSync;
            // Only an explicit TRUE hides a channel or its group; a null hide flag counts as
            // visible.
            if (!Intrinsics.areEqual(cache.getOrCreateChannel(ch).hide, Boolean.TRUE)
                    && !Intrinsics.areEqual(cache.getFolderFor(ch.group).hide, Boolean.TRUE)) {
                filtered.add(ch);
            }
        }
        // create fetchers
        List<EventLoader.Fetcher> fetchers = Arrays.asList(
                loader.new ParallelFetcher(),
                loader.new KeyedFetcher(),
                loader.new WeeklyFetcher()
        );
        // run the fetchers in order until one of them handles the channels
        for (int i2 = 0; i2 < fetchers.size(); i2++) {
            EventLoader.Fetcher fetcher = fetchers.get(i2);
            boolean consumed;
            try {
                // A fetcher that throws counts as not having handled the channels, so the next one
                // is tried; if none handles them, the method just returns.
                consumed = fetcher.fetch(filtered, epgCallback);
            } catch (Exception e) {
                // I/O failures are skipped silently, anything else is logged
                if (!(e instanceof IOException)) {
                    AppScheduler.INSTANCE.logError(e, null);
                }
                consumed = false;
            }
            if (consumed) {
                return;
            }
        }
    }

    /**
     * Each implementation returns a link for the programme, or null to let the next resolver try.
     */
    public interface Resolver {
        String resolve(Channel2 channel, Program program, int gap);
    }

    /**
     * Looks up the program in the portal's schedule around its start date.
     */
    public final class DateResolver implements Resolver {
        @Override
        public String resolve(Channel2 channel, Program program, int gap) {
            StringDecoder.decode(-143274113581223L);
            StringDecoder.decode(-143308473319591L);
            // The lookup targets the programme's midpoint: start 1000 with duration 600 gives
            // 1300.
            long middle = (long) program.start + program.getDuration() / 2;
            String[] dates = new String[3];
            dates[0] = TimeFormat.formatTime(program.getStart());
            dates[1] = TimeFormat.formatTime(program.getStart() - Durations.hours(12));
            long startMillis = program.getStart();
            dates[2] = TimeFormat.formatTime(Durations.hours(12) + startMillis);
            // The start date and the dates twelve hours either side are tried. distinct drops
            // repeats when two of them format to the same text, so one to three queries run.
            for (String date : CollectionsKt.distinct(Arrays.asList(dates))) {
                Ref.ObjectRef<String> found = new Ref.ObjectRef<>();
                PortalApi api = VodSource.this.apiHolder.getValue();
                Pair[] params = new Pair[4];
                params[0] = new Pair<>(StringDecoder.decode(-143329948156071L), StringDecoder.decode(-143351422992551L));
                params[1] = new Pair<>(StringDecoder.decode(-143368602861735L), StringDecoder.decode(-143398667632807L));
                String channelKey = StringDecoder.decode(-143493156913319L);
                String channelId = channel.portalId;
                if (channelId == null) {
                    // The portal id is preferred; channels without one fall back to their own id.
                    channelId = channel.id;
                }
                params[2] = new Pair<>(channelKey, channelId);
                params[3] = new Pair<>(StringDecoder.decode(-143518926717095L), date);
                PortalApi.loadPages(api, MapsKt.linkedMapOf(params), 0, 0, 0, new ResultReady(found),
                        new ScheduleLookup(middle, VodSource.this, found), null, false, 206);
                Object link = found.element;
                if (link != null) {
                    // A found archive link turns seeking off and ends the search; dates are tried
                    // in the listed order.
                    VodSource.this.canLoadMore = false;
                    return (String) link;
                }
            }
            return null;
        }
    }

    /**
     * Inserts the requested time range into the live stream link.
     */
    public final class RangeResolver implements Resolver {
        @Override
        public String resolve(Channel2 channel, Program program, int gap) {
            StringDecoder.decode(-143540401553575L);
            StringDecoder.decode(-143574761291943L);
            // The live link comes from getUrl, which may itself contact the portal or show a
            // toast.
            String url = VodSource.this.getUrl(channel);
            if (url != null) {
                long start = (long) program.start + gap;
                // gap moves the start forward and shortens the length by the same amount: start
                // 5000, duration 3600 and gap 600 insert "5600-3000" after the replacement
                // fragment.
                int duration = program.getDuration() - gap;
                if (StringsKt.startsWith(url, StringDecoder.decode(-143596236128423L), false)) {
                    VodSource.this.canLoadMore = true;
                    return StringsKt.replace(url, StringDecoder.decode(-143626300899495L),
                            StringDecoder.decode(-143656365670567L) + start + "-" + duration, false);
                }
                if (StringsKt.startsWith(url, StringDecoder.decode(-143690725408935L), false)) {
                    VodSource.this.canLoadMore = true;
                    return StringsKt.replace(url, StringDecoder.decode(-143720790180007L),
                            StringDecoder.decode(-143750854951079L) + start + "-" + duration, false);
                }
                if (StringsKt.startsWith(url, StringDecoder.decode(-143785214689447L), false)) {
                    VodSource.this.canLoadMore = true;
                    return StringsKt.replace(url, StringDecoder.decode(-143810984493223L),
                            StringDecoder.decode(-143836754296999L) + start + "-" + duration, false);
                }
            }
            // A null live link, or one matching none of the three prefixes, gives null and leaves
            // canLoadMore as it was.
            return null;
        }
    }

    @Override
    public Function2<String, Integer, List<ChannelItem>> getPageLoader() {
        return pager;
    }

    @Override
    public boolean isSeekable() {
        return canLoadMore;
    }

    @Override
    public String getSubtitleUrl() {
        // Returns the last loadItems error text, or null after a successful load.
        return statusMessage;
    }

    /**
     * Resolves a playable address for a media item. With hasQueue, only local prefix rewrites run;
     * otherwise the portal is asked through five extractors in turn, and the same kind of rewrites
     * serve as a last resort.
     */
    @Override
    public String getTitle(ChannelItem item, boolean hasQueue) {
        StringDecoder.decode(-146503928987815L);
        String absoluteUrlStripped = item.url;
        if (absoluteUrlStripped == null) {
            return null;
        }

        // hasQueue skips the enabled check and the network; a url with neither prefix gives null.
        if (hasQueue) {
            String prefix1 = StringDecoder.decode(-146521108856999L);
            if (!StringsKt.startsWith(absoluteUrlStripped, prefix1, false)) {
                String prefix2 = StringDecoder.decode(-146624188072103L);
                if (StringsKt.startsWith(absoluteUrlStripped, prefix2, false)) {
                    String prefixRep = StringDecoder.decode(-146662842777767L);
                    String delim = StringDecoder.decode(-146701497483431L);
                    // The result is the replacement prefix joined to the text after the delimiter;
                    // a url lacking the delimiter is appended whole.
                    String suffix = StringsKt.substringAfter(absoluteUrlStripped, delim, absoluteUrlStripped);
                    return prefixRep + suffix;
                }
                return null;
            }

            String prefixRep2 = StringDecoder.decode(-146555468595367L);
            String delim2 = StringDecoder.decode(-146589828333735L);
            String suffix2 = StringsKt.substringAfter(absoluteUrlStripped, delim2, absoluteUrlStripped);
            return prefixRep2 + suffix2;
        }

        Function1<PlaylistRepository.Entry, Boolean> check1 = enabledCheck;
        if (check1 != null && !check1.invoke(getConfig()).booleanValue()) {
            return null;
        }

        boolean ready = apiHolder.getValue().handshake(true);
        if (!ready) {
            return null;
        }

        PortalApi api = apiHolder.getValue();
        // Extractors run in this order and the first non-null result wins; the JsCommandResolver
        // flag differs between its two runs.
        List<Object> extractors = Arrays.asList(
                new PrimaryExtractor(),
                new SecondaryExtractor(),
                new JsCommandResolver(true),
                new TertiaryExtractor(),
                new JsCommandResolver(false)
        );

        for (Object extOrdinal : extractors) {
            final ValueExtractor extractor = (ValueExtractor) extOrdinal;
            try {
                String title = extractor.extractUrl(api, item);
                if (title != null) {
                    return title;
                }
            } catch (Exception e) {
                // this extractor failed; try the next one
            }
        }

        // When every extractor fails, two further prefixes are rewritten locally, and anything
        // else gives null.
        String prefixAlt1 = StringDecoder.decode(-146740152189095L);
        if (StringsKt.startsWith(absoluteUrlStripped, prefixAlt1, false)) {
            String prefixRep = StringDecoder.decode(-146774511927463L);
            String delim = StringDecoder.decode(-146808871665831L);
            String suffix = StringsKt.substringAfter(absoluteUrlStripped, delim, absoluteUrlStripped);
            return prefixRep + suffix;
        }

        String prefixAlt2 = StringDecoder.decode(-146843231404199L);
        if (StringsKt.startsWith(absoluteUrlStripped, prefixAlt2, false)) {
            String prefixRep = StringDecoder.decode(-146881886109863L);
            String delim = StringDecoder.decode(-146920540815527L);
            String suffix = StringsKt.substringAfter(absoluteUrlStripped, delim, absoluteUrlStripped);
            return prefixRep + suffix;
        }

        return null;
    }

    @Override
    public boolean hasCredentials() {
        // Credentials count as present with a config token, an address from urlProvider, a login
        // containing ':', or both login and pass set. With no token or provider, login "a:b"
        // passes, while login "a" with a null pass fails.
        String portalUrl = getConfig().token;
        if (portalUrl == null) {
            String base = urlProvider != null ? urlProvider.invoke(getConfig()) : null;
            if (base == null) {
                String login = getConfig().login;
                if (login != null && StringsKt.contains(login, ':', false)) {
                } else if (getConfig().login == null || getConfig().pass == null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean isProtected() {
        // An API that was never built reports false without being created; otherwise any non-blank
        // lastError makes this true.
        if (!apiHolder.isInitialized()) {
            return false;
        }
        boolean hasError = !StringsKt.isBlank(apiHolder.getValue().lastError);
        return hasError;
    }

    @Override
    public double getDuration() {
        // Returns the longest channel archive length in hours, not a media duration.
        return (double) this.maxPages;
    }

    @Override
    public List<ChannelItem> loadChildren(ChannelItem parent, MediaTreeBrowser.LoadState options) {
        try {
            StringDecoder.decode(-148183261200551L);
            Function1<PlaylistRepository.Entry, Boolean> check = this.enabledCheck;
            List result;
            // A disabled source yields an empty list at every level.
            if (check != null && !check.invoke(getConfig()).booleanValue()) {
                result = EmptyList.INSTANCE;
            } else if (parent == null) {
                // Root level: the movie and series folders
                ArrayList list = new ArrayList<>();
                result = list;
                ArrayList<ChannelItem> movies = this.apiHolder.getValue().getCategories(StringDecoder.decode(-148200441069735L));
                // A folder is added only when its category list is non-empty, and its children are
                // reparented to it; with neither list, the root is empty.
                if (movies.isEmpty()) {
                    movies = null;
                }
                if (movies != null) {
                    ChannelItem folder = new ChannelItem(null, GroupKind.Group);
                    String label = BaseApplication.sharedMap.get("vod-video");
                    folder.setTitle(label == null ? BaseApplication.getInstance().getString(R.string.vod_folder_movies) : label);
                    folder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
                    folder.children.addAll(movies);
                    for (ChannelItem child : movies) {
                        child.parent = folder;
                    }
                    list.add(folder);
                }
                ArrayList<ChannelItem> series = this.apiHolder.getValue().getCategories(StringDecoder.decode(-148217620938919L));
                if (series.isEmpty()) {
                    series = null;
                }
                if (series != null) {
                    ChannelItem folder = new ChannelItem(null, GroupKind.Group);
                    String label = BaseApplication.sharedMap.get("vod-series");
                    folder.setTitle(label == null ? BaseApplication.getInstance().getString(R.string.vod_folder_series) : label);
                    folder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
                    folder.children.addAll(series);
                    for (ChannelItem child : series) {
                        child.parent = folder;
                    }
                    list.add(folder);
                }
            } else {
                GroupKind kind = parent.kind;
                GroupKind deferredKind = GroupKind.DeferredGroup;
                int defaultPages = 3;
                if (kind == deferredKind) {
                    // make sure the portal API is initialised
                    this.apiHolder.getValue();
                    StringDecoder.decode(-142157422084263L);
                    String parentKey = parent.key;
                    // A deferred folder whose key ends with the fixed suffix lists its categories;
                    // other deferred folders that have keys page through items further down.
                    if (parentKey != null ? StringsKt.endsWith(parentKey, StringDecoder.decode(-142174601953447L), false) : false) {
                        PortalApi api = this.apiHolder.getValue();
                        StringDecoder.decode(-142204666724519L);
                        StringDecoder.decode(-142226141560999L);
                        ArrayList filtered = new ArrayList<>();
                        String keyValue = parent.key;
                        if (keyValue != null) {
                            // The key must split on ':' into at least portal id, season number and
                            // category id; fewer parts throw IndexOutOfBoundsException, which
                            // escapes unchecked.
                            List keys = StringsKt.split(keyValue, new char[]{':'}, false, 0);
                            String portalId = (String) keys.get(0);
                            String seasonNumber = (String) keys.get(1);
                            String categoryId = (String) keys.get(2);
                            StringDecoder.decode(-139408643014823L);
                            StringDecoder.decode(-139434412818599L);

                            Ref.IntRef titleHolder = new Ref.IntRef();
                            titleHolder.element = 2;
                            Pair[] constants = {
                                    new Pair<>(StringDecoder.decode(-139455887655079L), portalId),
                                    new Pair<>(StringDecoder.decode(-139477362491559L), StringDecoder.decode(-139507427262631L)),
                                    new Pair<>(StringDecoder.decode(-139631981314215L), categoryId)
                            };

                            LinkedHashMap params = MapsKt.linkedMapOf(constants);

                            CounterDecrementPredicate counterCheck = new CounterDecrementPredicate(titleHolder);
                            String trimmed = AppUtils.trimOrNull(PortalApi.query(api, params, false, false, counterCheck, false, 22));
                            // A reply that trimOrNull turns into null, or one without the category
                            // array, gives an empty list.
                            if (trimmed == null) {
                                return EmptyList.INSTANCE;
                            }

                            JSONObject jsonObject = Durations.parseJsonObject(trimmed);
                            JSONArray jsonArray = jsonObject != null ? jsonObject.optJSONArray(StringDecoder.decode(-142243321430183L)) : null;
                            if (jsonArray == null) {
                                return EmptyList.INSTANCE;
                            }

                            // Build list of categories
                            ArrayList categories = new ArrayList<>();
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = jsonArray.getJSONObject(i);
                                String categoryName = item.optString(StringDecoder.decode(-142256206332071L), StringDecoder.decode(-142269091233959L));
                                // Categories with the excluded name are skipped; a missing
                                // sub-value falls back to a fixed default.
                                if (!Intrinsics.areEqual(categoryName, StringDecoder.decode(-142277681168551L))) {
                                    String subCategory = android.support.v4.media.b_2.e(-142286271103143L, item);
                                    if (subCategory == null) {
                                        subCategory = StringDecoder.decode(-142312040906919L);
                                    }
                                    android.support.v4.media.b_2.j(categoryName, subCategory, categories);
                                }
                            }

                            final ArrayList observableList = new ArrayList<>();

                            // Query the categories in parallel
                            ProviderTask runnables = new ProviderTask(api, seasonNumber, portalId);
                            CopyOnWriteArrayList taskList = new CopyOnWriteArrayList<>();

                            // Fixed thread pool with 8 threads
                            ExecutorService executorService = Executors.newFixedThreadPool(8);
                            for (Object pair : categories) {
                                executorService.execute(new androidx.emoji2.text.f_2(runnables, pair, taskList, 1));
                            }
                            executorService.shutdown();
                            executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);

                            // Map tasks to ChannelItems
                            for (Pair item : (CopyOnWriteArrayList<Pair>) taskList) {
                                String categoryKey = (String) item.getFirst();
                                String categoryName = (String) item.getSecond();
                                ChannelItem newItem = new ChannelItem(parent, GroupKind.DeferredGroup);

                                // The entry with this name is shown under the localized unsorted
                                // label with priority 2.
                                if (Intrinsics.areEqual(categoryName, StringDecoder.decode(-142320630841511L))) {
                                    newItem.priority = 2;
                                    String unsortedTitle = BaseApplication.getInstance().getString(R.string.category_by_unsorted);
                                    StringDecoder.decode(-142333515743399L);
                                    newItem.setTitle(unsortedTitle);
                                } else {
                                    newItem.setTitle(categoryName);
                                }
                                // Child keys reuse the parent's portal id and season, so portal id
                                // 10, season 2 and category 5 give "10:2:5".
                                newItem.key = portalId + ":" + seasonNumber + ":" + categoryKey;
                                observableList.add(newItem);
                            }

                            // Add recently added item
                            ChannelItem recentItem = new ChannelItem(parent, GroupKind.DeferredGroup);
                            recentItem.priority = 1;
                            String recentTitle = BaseApplication.getInstance().getString(R.string.category_recently_added);
                            StringDecoder.decode(-142492429533351L);
                            recentItem.setTitle(recentTitle);
                            recentItem.key = portalId + ":" + seasonNumber + StringDecoder.decode(-142647048356007L);
                            // The recently added and unsorted entries go into the list before the
                            // category entries, with priorities 1 and 2.
                            filtered.add(recentItem);

                            ChannelItem rootItem = new ChannelItem(parent, GroupKind.DeferredGroup);
                            rootItem.priority = 2;
                            String rootTitle = BaseApplication.getInstance().getString(R.string.category_by_unsorted);
                            StringDecoder.decode(-142689998028967L);
                            rootItem.setTitle(rootTitle);
                            rootItem.key = portalId + ":" + seasonNumber + StringDecoder.decode(-142844616851623L);
                            filtered.add(rootItem);

                            // Add all items from observable list
                            filtered.addAll(observableList);

                            return filtered;
                        }
                        return EmptyList.INSTANCE;
                    }
                }
                if (parent.kind == deferredKind && parent.key != null) {
                    ArrayList<ChannelItem> list = new ArrayList<>();
                    String extra = parent.extra;
                    CategorySetting setting;
                    // extra is read as a CategorySetting only when it starts with '{', the form
                    // parseJsonItems writes for folders.
                    if (extra == null || !StringsKt.startsWith(extra, '{', false)) {
                        setting = null;
                    } else {
                        JSONObject object = new JSONObject(extra);
                        setting = new CategorySetting(object.optString(""), AppUtils.trimOrNull(object.optString("")),
                                AppUtils.trimOrNull(object.optString("")), AppUtils.trimOrNull(object.optString("")));
                    }
                    String key = parent.key;
                    StringDecoder.decode(-148247685709991L);
                    List keys = StringsKt.split(key, new char[]{':'}, false, 0);
                    String first = (String) keys.get(0);
                    String second = (String) keys.get(1);
                    String third = (String) keys.get(2);
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>(StringDecoder.decode(-148466729042087L), first);
                    pairs[1] = new Pair<>(StringDecoder.decode(-148488203878567L), StringDecoder.decode(-148518268649639L));
                    LinkedHashMap map = MapsKt.linkedMapOf(pairs);
                    int pages;
                    // There are three query shapes. With a setting, the series contents are
                    // fetched with no page limit. When the third key part matches a fixed value,
                    // the listing is capped at 5 pages for one special second part and at 3
                    // otherwise. Otherwise the plain category listing is fetched with no page
                    // limit.
                    if (setting != null) {
                        map.put(StringDecoder.decode(-148591283093671L), setting.movieId);
                        String seasonKey = StringDecoder.decode(-148629937799335L);
                        String seasonId = setting.seasonId;
                        map.put(seasonKey, seasonId == null ? StringDecoder.decode(-148672887472295L) : seasonId);
                        map.put(StringDecoder.decode(-148681477406887L), StringDecoder.decode(-148728722047143L));
                        map.put(StringDecoder.decode(-148737311981735L), second);
                        // A third part equal to the fixed value is sent as a replacement value
                        // instead.
                        map.put(StringDecoder.decode(-148775966687399L),
                                Intrinsics.areEqual(third, StringDecoder.decode(-148801736491175L)) ? StringDecoder.decode(-148836096229543L) : third);
                        map.put(StringDecoder.decode(-148844686164135L), StringDecoder.decode(-148861866033319L));
                        map.put(StringDecoder.decode(-148870455967911L), StringDecoder.decode(-148900520738983L));
                        map.put(StringDecoder.decode(-148926290542759L), StringDecoder.decode(-148969240215719L));
                        map.put(StringDecoder.decode(-148977830150311L), StringDecoder.decode(-148990715052199L));
                        pages = Integer.MAX_VALUE;
                    } else if (Intrinsics.areEqual(third, StringDecoder.decode(-148999304986791L))) {
                        map.put(StringDecoder.decode(-149033664725159L),
                                Intrinsics.areEqual(second, StringDecoder.decode(-149072319430823L)) ? StringDecoder.decode(-149106679169191L) : second);
                        map.put(StringDecoder.decode(-149115269103783L), StringDecoder.decode(-149145333874855L));
                        map.put(StringDecoder.decode(-149171103678631L), StringDecoder.decode(-149196873482407L));
                        pages = Intrinsics.areEqual(second, StringDecoder.decode(-149205463416999L)) ? 5 : defaultPages;
                    } else {
                        map.put(StringDecoder.decode(-149239823155367L), second);
                        map.put(StringDecoder.decode(-149278477861031L), third);
                        pages = Integer.MAX_VALUE;
                    }
                    PortalApi api = this.apiHolder.getValue();
                    boolean hasSetting = setting != null;
                    // LinkArrayHandler fills list from the fetched pages, and whether a setting
                    // exists is passed along as a flag.
                    PortalApi.fetchParallelPages(api, map, new LinkArrayHandler(this, parent, list, setting), null, pages, hasSetting, 4);
                    result = list;
                } else {
                    // Any other parent kind, or a deferred parent without a key, has no children
                    // here.
                    result = EmptyList.INSTANCE;
                }
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Apply metadata fields from JSON to a ChannelItem.
     */
    public final void applyMetadata(ChannelItem item, JSONObject obj) {
        String description = AppUtils.trimOrNull(obj.optString(StringDecoder.decode(-147307087872167L)));
        // Values equal to the portal's placeholder text become null through nullIfEmpty.
        item.info.description = nullIfEmpty(description);

        // duration in milliseconds
        long minutes = obj.optLong(StringDecoder.decode(-147358627479719L), 0L);
        // A missing field gives 0; 95 minutes becomes 5,700,000 ms.
        item.info.duration = minutes * 60_000L;

        String age = nullIfEmpty(AppUtils.trimOrNull(obj.optString(StringDecoder.decode(-147380102316199L))));
        if (age != null) {
            item.info.ageRatings = Collections.singletonList(age);
        }

        String countries = nullIfEmpty(AppUtils.trimOrNull(obj.optString(StringDecoder.decode(-147418757021863L))));
        if (countries != null) {
            // Comma lists are split and trimmed, so "US, FR" becomes ["US", "FR"].
            List<String> parts = StringsKt.split(countries, new char[]{','}, false, 0);
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                list.add(StringsKt.trim(part).toString());
            }
            item.info.countries = list;
        }

        // year (handle ranges)
        String yearStr = AppUtils.trimOrNull(nullIfEmpty(obj.optString(StringDecoder.decode(-147448821792935L))));
        if (yearStr != null) {
            String cleanYear = StringsKt.contains(yearStr, '-', false)
                    ? StringsKt.substringBefore(yearStr, '-', yearStr)
                    : yearStr;
            // A range keeps its first year, so "2001-2003" gives 2001; unparsable text gives 0.
            item.info.year = AppUtils.parseIntOrDefault(cleanYear, 0);
        }

        String directors = nullIfEmpty(AppUtils.trimOrNull(obj.optString(StringDecoder.decode(-147470296629415L))));
        if (directors != null) {
            List<String> parts = StringsKt.split(directors, new char[]{','}, false, 0);
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                list.add(StringsKt.trim(part).toString());
            }
            item.info.directors = list;
        }

        // poster URL, relative paths are resolved against the portal
        String posterUrl = nullIfEmpty(AppUtils.trimOrNull(obj.optString(StringDecoder.decode(-147504656367783L))));
        if (posterUrl != null) {
            String fullUrl;
            if (StringsKt.startsWith(posterUrl, StringDecoder.decode(-147569080877223L), false)) {
                fullUrl = posterUrl;
            } else {
                // A relative poster keeps the text after the fixed separator and is joined to
                // baseUrl, which builds the API if it does not exist yet.
                fullUrl = apiHolder.getValue().baseUrl + StringsKt.substringAfter(posterUrl, StringDecoder.decode(-147586260746407L), posterUrl);
            }
            item.info.posterUrl = fullUrl;
        }

        // genres
        String genres = nullIfEmpty(AppUtils.trimOrNull(obj.optString(StringDecoder.decode(-147654980223143L))));
        if (genres != null) {
            item.info.genres = GenreMapper.map(StringsKt.split(genres, new char[]{','}, false, 0));
        }

        // rating
        String ratingStr = nullIfEmpty(AppUtils.trimOrNull(obj.optString(StringDecoder.decode(-147702224863399L))));
        if (ratingStr != null) {
            // Unparsable ratings become 0.
            item.info.rating = (float) AppUtils.parseDoubleOrDefault(ratingStr, 0.0);
        }

        // release date as year, month and day
        String dateStr = android.support.v4.media.b_2.e(-147775239307431L, obj);
        if (dateStr != null) {
            List partsList = SequencesKt.toList(StringsKt.splitToSequence(dateStr, new char[]{'-'}, false, 0));
            if (partsList.size() >= 3) {
                int y = AppUtils.parseIntOrDefault((String) partsList.get(0), 0);
                int m = AppUtils.parseIntOrDefault((String) partsList.get(1), 0);
                int d = AppUtils.parseIntOrDefault((String) partsList.get(2), 0);
                // Only dates from 2010 on with a plausible month and day are stored; "2015-07-20"
                // sets year 2015, month index 6, day 20. The time of day is the current one,
                // because Calendar.getInstance keeps its hours, and a lenient Calendar rolls day
                // 31 of a 30-day month into the next month. The stored value is in seconds.
                if (y >= 2010 && m >= 1 && m <= 12 && d >= 1 && d <= 31) {
                    Calendar cal = Calendar.getInstance();
                    // Calendar months are zero-based
                    cal.set(y, m - 1, d);
                    item.info.releaseDate = (int) (cal.getTimeInMillis() / 1000L);
                }
            }
        }
    }

    /**
     * Maps the portal's placeholder value to null.
     */
    public final String nullIfEmpty(String s) {
        if (Intrinsics.areEqual(s, StringDecoder.decode(-147289908002983L))) {
            return null;
        }
        return s;
    }

    /**
     * Rethrows any Throwable without wrapping. T is inferred as RuntimeException at each call
     * site, which lets loadChildren and parseJsonItems pass JSON errors on without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
