package app.iptv.provider;

import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media.ChannelItem;
import app.model.GroupKind;
import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.ixleza.HttpClient;

/**
 * Client of a set-top-box middleware portal: opens a session with the handshake and the device
 * profile, keeps its token, sends the portal's load requests with the device's headers, and reads
 * the replies whole, as a stream, or as pages of a list.
 */
public final class PortalApi {
    /** Items a portal puts on one page when it does not say. */
    public static final int PAGE_SIZE = 14;

    public final String baseUrl;
    public final String login;
    public final String password;
    public final String mac;
    public final String serial;
    public final String stbType;
    public final String cookie;
    public final String userAgent;
    public final boolean wamp;
    public final String deviceId;
    public final DeviceHolder deviceHolder = new DeviceHolder(new MagDeviceProfile());

    /** The session token; null until a handshake succeeds. */
    public volatile String token;
    /** End of the subscription in seconds, when the profile gives it. */
    public Integer playbackLimit;
    /** The last failure, blank while none. */
    public String lastError = "";
    /** Whether the last failed load already asked for a new session. */
    public boolean retried;
    /** Categories by content type, as getCategories read them. */
    public final Map<String, ArrayList<ChannelItem>> categoryCache = new ConcurrentHashMap<>();

    public PortalApi(String baseUrl, String login, String password, String mac, String serial, String stbType,
            String cookie, String userAgent, boolean wamp, String deviceId) {
        this.baseUrl = baseUrl;
        this.login = login;
        this.password = password;
        this.mac = mac;
        this.serial = serial;
        this.stbType = stbType;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.wamp = wamp;
        this.deviceId = deviceId;
    }

    /**
     * Kotlin default-argument form: bits 1 to 512 of mask stand for the ten parameters not given
     * (all null, wamp false).
     */
    public PortalApi(String baseUrl, String login, String password, String mac, String serial, String stbType,
            String cookie, String userAgent, boolean wamp, String deviceId, int mask) {
        this((mask & 1) != 0 ? null : baseUrl, (mask & 2) != 0 ? null : login, (mask & 4) != 0 ? null : password,
                (mask & 8) != 0 ? null : mac, (mask & 16) != 0 ? null : serial, (mask & 32) != 0 ? null : stbType,
                (mask & 64) != 0 ? null : cookie, (mask & 128) != 0 ? null : userAgent, (mask & 256) == 0 && wamp,
                (mask & 512) != 0 ? null : deviceId);
    }

    /** The device a session presents itself as. */
    public static final class DeviceHolder {
        public final DeviceInfoBase device;

        public DeviceHolder(DeviceInfoBase device) {
            this.device = device;
        }
    }

    /** The portal's request script under baseUrl. */
    public final String endpoint() {
        return baseUrl + (baseUrl.endsWith("stalker_portal/") ? "server/load.php" : "portal.php");
    }

    /** The request URL for params, with the marker the portal wants for JSON replies. */
    public final String buildUrl(Map<String, String> params) {
        StringBuilder url = new StringBuilder(endpoint()).append('?');
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(encode(param.getKey())).append('=').append(encode(param.getValue())).append('&');
        }
        return url.append("JsHttpRequest=1-xml").toString();
    }

    /** The headers of every request: device, MAC cookie and, in a session, its token. */
    public final Map<String, String> headers(boolean anonymous) {
        DeviceInfoBase device = deviceHolder.device;
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("User-Agent", userAgent != null ? userAgent : device.getUserAgent());
        headers.put("X-User-Agent", device.getNetworkInfo());
        headers.put("Referer", baseUrl + "c/");
        StringBuilder cookies = new StringBuilder();
        if (mac != null) {
            cookies.append("mac=").append(encode(mac)).append("; ");
        }
        cookies.append("stb_lang=en; timezone=").append(encode(TimeZone.getDefault().getID()));
        if (cookie != null) {
            cookies.append("; ").append(cookie);
        }
        headers.put("Cookie", cookies.toString());
        String session = token;
        if (!anonymous && session != null) {
            headers.put("Authorization", "Bearer " + session);
        }
        return headers;
    }

    /**
     * Opens a session: the handshake gives the token, the profile registers the device and, with a
     * login, the account is authorised. With reuse, a session already open is kept.
     */
    public final synchronized boolean handshake(boolean reuse) {
        if (reuse && token != null) {
            return true;
        }
        token = null;
        try {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("type", "stb");
            params.put("action", "handshake");
            params.put("token", "");
            JSONObject reply = reply(query(params, true, false, null, false));
            String newToken = reply != null ? trimOrNull(reply.optString("token")) : null;
            if (newToken == null) {
                if (lastError == null || lastError.trim().isEmpty()) {
                    lastError = "handshake";
                }
                return false;
            }
            token = newToken;
            String random = trimOrNull(reply.optString("random"));
            JSONObject profile = reply(query(profileParams(random != null ? random : SessionTokenSupplier.INSTANCE.invoke().toString()), false, false, null, false));
            if (profile != null) {
                playbackLimit = parseExpiry(profile.optString("expire_billing_date"));
            }
            if (login != null && password != null) {
                LinkedHashMap<String, String> auth = new LinkedHashMap<>();
                auth.put("type", "stb");
                auth.put("action", "do_auth");
                auth.put("login", login);
                auth.put("password", password);
                auth.put("device_id", deviceId());
                auth.put("device_id2", deviceId());
                String answer = query(auth, false, false, null, false);
                if (!answer.contains("true")) {
                    token = null;
                    lastError = "auth";
                    return false;
                }
            }
            new RequestHeaderBuilder(this).invoke();
            lastError = "";
            return true;
        } catch (Exception error) {
            token = null;
            lastError = String.valueOf(error.getMessage());
            return false;
        }
    }

    /** The device registration that follows the handshake. */
    private Map<String, String> profileParams(String random) {
        DeviceInfoBase device = deviceHolder.device;
        String serialNumber = serial();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "stb");
        params.put("action", "get_profile");
        params.put("hd", "1");
        params.put("ver", "ImageDescription: " + device.getStackVersion() + "; ImageDate: " + device.getBuildDate()
                + "; PORTAL version: " + device.getOsVersion() + "; API Version: JS API version: "
                + device.getRevision() + "; STB API version: " + device.getBoardVersion()
                + "; Player Engine version: " + device.getHardwareId());
        params.put("num_banks", "2");
        params.put("sn", serialNumber);
        params.put("stb_type", stbType != null ? stbType : device.getModel());
        params.put("image_version", device.getBuildNumber());
        params.put("device_id", deviceId());
        params.put("device_id2", deviceId());
        params.put("signature", hash("SHA-256", serialNumber + (mac != null ? mac : "")));
        params.put("auth_second_step", "1");
        params.put("hw_version", device.getFirmwareVersion());
        params.put("not_valid_token", "0");
        params.put("random", random);
        return params;
    }

    private String serial() {
        return serial != null ? serial : hash("MD5", mac != null ? mac : "").substring(0, 13);
    }

    private String deviceId() {
        return deviceId != null ? deviceId : hash("SHA-256", mac != null ? mac : "");
    }

    /** The stream link of a live channel's command. */
    public final String createLink(String command) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "itv");
        params.put("action", "create_link");
        params.put("cmd", command);
        params.put("forced_storage", "undefined");
        params.put("disable_ad", "0");
        return query(params, false, false, null, false);
    }

    /** The stream link of a film or, with its episode set, of an episode of a series. */
    public final String fetchChannelLink(String command, ChannelItem item) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "vod");
        params.put("action", "create_link");
        params.put("cmd", command);
        if (item != null && item.info.episode > 0) {
            params.put("series", String.valueOf(item.info.episode));
        }
        params.put("forced_storage", "undefined");
        params.put("disable_ad", "0");
        return query(params, false, false, null, false);
    }

    /**
     * The categories of a content type ("vod", "series") as folders whose key is
     * type:category:genre, read once per session.
     */
    public final ArrayList<ChannelItem> getCategories(String type) {
        ArrayList<ChannelItem> cached = categoryCache.get(type);
        if (cached != null) {
            return cached;
        }
        ArrayList<ChannelItem> categories = new ArrayList<>();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("action", "get_categories");
        JSONArray list = page(query(params, false, false, null, false));
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject category = list.optJSONObject(i);
                String id = category != null ? trimOrNull(category.optString("id")) : null;
                if (id == null) {
                    continue;
                }
                ChannelItem item = new ChannelItem(null, GroupKind.DeferredGroup);
                item.setTitle(category.optString("title", id));
                item.key = type + ":" + id + ":*";
                item.restricted = category.optInt("censored") == 1;
                categories.add(item);
            }
            categoryCache.put(type, categories);
        }
        return categories;
    }

    /**
     * Kotlin default-argument form of query: bits 2 to 16 of mask stand for anonymous (false), post
     * (false), retryIf (null) and quiet (false) not given.
     */
    public static final String query(PortalApi api, Map<String, String> params, boolean anonymous, boolean post,
            Function1<? super String, Boolean> retryIf, boolean quiet, int mask) {
        return api.query(params, (mask & 2) == 0 && anonymous, (mask & 4) == 0 && post,
                (mask & 8) != 0 ? null : retryIf, (mask & 16) == 0 && quiet);
    }

    /**
     * The reply to one request as text, "" when it failed. A reply for which retryIf answers true is
     * asked for again; a refused session is opened anew once, outside the handshake.
     */
    public final String query(Map<String, String> params, boolean anonymous, boolean post,
            Function1<? super String, Boolean> retryIf, boolean quiet) {
        boolean renewed = anonymous;
        while (true) {
            StringBuilder text = new StringBuilder();
            send(params, anonymous, post, quiet, new TextReaderCopier(new char[8192], text));
            String body = text.toString();
            // The handshake's own requests, made while it holds the lock, open no new session.
            if (!renewed && !Thread.holdsLock(this) && body.contains("Authorization failed")) {
                renewed = true;
                if (handshake(false)) {
                    continue;
                }
            }
            if (retryIf != null && retryIf.invoke(body).booleanValue()) {
                continue;
            }
            return body;
        }
    }

    /**
     * Kotlin default-argument form of send: bits 2 to 8 of mask stand for anonymous, post and quiet
     * (false) not given.
     */
    public static final void sendWithDefaults(PortalApi api, Map<String, String> params, boolean anonymous,
            boolean post, boolean quiet, Function1<? super Reader, Unit> onBody, int mask) {
        api.send(params, (mask & 2) == 0 && anonymous, (mask & 4) == 0 && post, (mask & 8) == 0 && quiet, onBody);
    }

    /**
     * Sends one request, by GET or with post by a form POST, and hands a reader over the reply to
     * onBody. A failure is kept in lastError unless quiet.
     */
    public final void send(Map<String, String> params, boolean anonymous, boolean post, boolean quiet,
            Function1<? super Reader, Unit> onBody) {
        try {
            if (post) {
                String body = HttpClient.INSTANCE.post(endpoint(), null, null, params, headers(anonymous), null, false);
                if (body != null) {
                    onBody.invoke(new java.io.StringReader(body));
                }
            } else {
                HttpClient.INSTANCE.fetch(buildUrl(params), headers(anonymous), true, null, null, null, onBody);
            }
        } catch (Exception error) {
            if (!quiet) {
                lastError = String.valueOf(error.getMessage());
            }
            AppScheduler.INSTANCE.logError(error, null);
        }
    }

    /**
     * Kotlin default-argument form of loadPages: bits 2 to 128 of mask stand for firstPage (1),
     * maxPages (all), threads (one), done (never), onPage, retryIf (null) and sequential (false)
     * not given.
     */
    public static final void loadPages(PortalApi api, Map<String, String> params, int firstPage, int maxPages,
            int threads, Function0<Boolean> done, Function1<? super JSONArray, Unit> onPage,
            Function1<? super String, Boolean> retryIf, boolean sequential, int mask) {
        api.loadPages(params, (mask & 2) != 0 ? 1 : firstPage, (mask & 4) != 0 ? Integer.MAX_VALUE : maxPages,
                (mask & 8) != 0 ? 1 : threads, (mask & 16) != 0 ? null : done, onPage,
                (mask & 64) != 0 ? null : retryIf, (mask & 128) == 0 && sequential);
    }

    /**
     * Reads the pages of a list from firstPage on, at most maxPages of them, handing each page's
     * items to onPage until done answers true. The first page tells how many there are; the rest
     * are read on up to threads connections, or one after another until an empty page when the
     * portal does not tell or sequential is set.
     */
    public final void loadPages(Map<String, String> params, int firstPage, int maxPages, int threads,
            Function0<Boolean> done, Function1<? super JSONArray, Unit> onPage,
            Function1<? super String, Boolean> retryIf, boolean sequential) {
        if (maxPages < 1) {
            return;
        }
        JSONObject first = pageReply(params, firstPage, retryIf);
        JSONArray items = first != null ? first.optJSONArray("data") : null;
        if (items == null) {
            return;
        }
        synchronized (this) {
            onPage.invoke(items);
        }
        if (items.length() == 0 || (done != null && done.invoke().booleanValue())) {
            return;
        }
        long lastPage = (long) firstPage + maxPages - 1;
        int total = first.optInt("total_items", -1);
        int perPage = first.optInt("max_page_items", items.length());
        if (total >= 0 && perPage > 0) {
            lastPage = Math.min(lastPage, firstPage - 1 + (total + perPage - 1) / perPage);
        }
        if (sequential || total < 0 || threads <= 1) {
            for (long page = firstPage + 1; page <= lastPage; page++) {
                JSONObject reply = pageReply(params, (int) page, retryIf);
                JSONArray next = reply != null ? reply.optJSONArray("data") : null;
                if (next == null || next.length() == 0) {
                    return;
                }
                onPage.invoke(next);
                if (done != null && done.invoke().booleanValue()) {
                    return;
                }
            }
            return;
        }
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        for (long page = firstPage + 1; page <= lastPage; page++) {
            int number = (int) page;
            pool.execute(() -> {
                if (done != null && done.invoke().booleanValue()) {
                    return;
                }
                JSONObject reply = pageReply(params, number, retryIf);
                JSONArray next = reply != null ? reply.optJSONArray("data") : null;
                if (next != null && next.length() > 0) {
                    synchronized (this) {
                        onPage.invoke(next);
                    }
                }
            });
        }
        pool.shutdown();
        try {
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException interrupted) {
            pool.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Kotlin default-argument form of fetchParallelPages: bits 4 to 16 of mask stand for retryIf
     * (null), maxPages (all) and sequential (false) not given.
     */
    public static final void fetchParallelPages(PortalApi api, Map<String, String> params,
            Function1<? super JSONArray, Unit> onPage, Function1<? super String, Boolean> retryIf, int maxPages,
            boolean sequential, int mask) {
        api.loadPages(params, 1, (mask & 8) != 0 || maxPages < 1 ? Integer.MAX_VALUE : maxPages, 4, null, onPage,
                (mask & 4) != 0 ? null : retryIf, (mask & 16) == 0 && sequential);
    }

    /** One page of a list request, as the object that holds its items, or null. */
    private JSONObject pageReply(Map<String, String> params, int page, Function1<? super String, Boolean> retryIf) {
        LinkedHashMap<String, String> paged = new LinkedHashMap<>(params);
        paged.put("p", String.valueOf(page));
        String body = query(paged, false, false, retryIf, false);
        Object js = parse(body);
        if (js instanceof JSONArray) {
            JSONObject wrapped = new JSONObject();
            try {
                wrapped.put("data", js);
            } catch (Exception ignored) {
                return null;
            }
            return wrapped;
        }
        return (JSONObject) js;
    }

    /** The "js" part of a reply when it is an object, else null. */
    private static JSONObject reply(String body) {
        Object js = parse(body);
        return js instanceof JSONObject ? (JSONObject) js : null;
    }

    /** The items of a reply: its "js" array, or the "data" array of its "js" object. */
    private static JSONArray page(String body) {
        Object js = parse(body);
        if (js instanceof JSONArray) {
            return (JSONArray) js;
        }
        return js instanceof JSONObject ? ((JSONObject) js).optJSONArray("data") : null;
    }

    private static Object parse(String body) {
        String text = trimOrNull(body);
        if (text == null || !text.startsWith("{")) {
            return null;
        }
        try {
            Object js = new JSONObject(text).opt("js");
            return js instanceof JSONObject || js instanceof JSONArray ? js : null;
        } catch (Exception error) {
            return null;
        }
    }

    /** A "yyyy-MM-dd HH:mm:ss" date as seconds, null when absent or zero. */
    private static Integer parseExpiry(String date) {
        String text = trimOrNull(date);
        if (text == null || text.startsWith("0000")) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            return (int) (format.parse(text).getTime() / 1000L);
        } catch (Exception error) {
            return null;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text != null ? text : "", "UTF-8");
        } catch (Exception error) {
            return "";
        }
    }

    private static String hash(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (Exception error) {
            return "";
        }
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
