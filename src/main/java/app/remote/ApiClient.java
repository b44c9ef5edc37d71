/*
 * Sends requests to one server whose base URL is assembled in the constructor, and turns JSON
 * replies into ApiResult values holding a success flag and a message. postAsync and postSync both
 * build the URL from baseUrl plus a path through RequestBuilder. The async path hands replies to
 * PostCallback and I/O failures to ErrorCallback, while postSync blocks and parses the reply
 * itself. checkStatus keeps a daily counter in settings and may raise Flags bits, then posts the
 * playlist login or token with the device ID and lets ResultHandler or ErrorHandler finish.
 * reportEvent packs app and device fields with MessagePack, encodes them with PayloadEncoder and
 * routes the reply through ConfigCallback. Flags.bits and TaskExecutor.delayed are shared with the
 * callback classes, which also set or clear them.
 */
package app.remote;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.core.BaseApplication;
import app.core.Flags;
import app.data.TaskExecutor;
import net.ixleza.HttpClient;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.util.RequestBuilder;
import app.prefs.SettingsStore;
import app.premium.PlayerHolder;
import strings.StringDecoder;
import app.sync.AppState;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import app.coroutines.AppUtils;

public final class ApiClient {

    /**
     * Fixed at construction, and every request path is appended to it, so a change here moves
     * every call this client makes.
     */
    public final String baseUrl;

    /**
     * Concatenates three decoded pieces with the host in the middle. When the checksum of the host
     * against a fourth decoded string differs from 5985, bit 22 of the shared Flags.bits is set
     * and TaskExecutor.scheduleNow is called at once. The client is still built and usable either
     * way.
     */
    public ApiClient() {
        String host = StringDecoder.decode(-162060300533927L);
        this.baseUrl = (StringDecoder.decode(-162129020010663L) +
                host +
                StringDecoder.decode(-162163379749031L));

        if (AppUtils.computeChecksum(host, StringDecoder.decode(-162193444520103L)) != 5985) {
            Flags.bits |= 1 << 22;
            TaskExecutor.scheduleNow(TaskExecutor.INSTANCE, 0L, 1);
        }
    }

    // Bit 2 of the mask replaces the parameters with an empty map.
    public static void postAsyncWithDefaults(ApiClient client, String path,
                                             Map params,
                                             Function1 onSuccess,
                                             Function1 onError,
                                             int mask) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }
        // reportEvent calls this with mask 8, where bit 2 is clear, so its one-entry map is sent
        // unchanged.
        client.postAsync(path, params, onSuccess, null);
    }

    /**
     * Returns at once because the request runs through HttpClient.enqueue. The reply arrives later
     * on PostCallback, which parses the JSON into ApiResult, or on ErrorCallback for an
     * IOException. Parameters are added to the builder before toString, so each entry becomes part
     * of the URL string handed to enqueue.
     */
    public final void postAsync(String path, Map<String, String> params,
                                Function1<? super ApiResult, Unit> onSuccess,
                                Function1<? super Exception, Unit> onError) {
        RequestBuilder builder = RequestBuilder.Companion.create$default(
                RequestBuilder.Companion, baseUrl, false, null, 6);
        RequestBuilder.append(builder, path, false, 2);

        // An empty map sends just the base URL plus path.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addParam(entry.getKey(), entry.getValue());
        }
        HttpClient.enqueue(HttpClient.INSTANCE, builder.toString(), null, false,
                new PostCallback(onSuccess), new ErrorCallback(onError), 2);
    }

    /**
     * Blocking counterpart of postAsync that parses the reply itself. With usePost the params go
     * to HttpClient.post as a separate argument and the URL holds only base and path. Otherwise
     * they are appended to the URL and sent with HttpClient.get. Any Throwable, checked or not,
     * leaves through rethrow unchanged.
     */
    public final ApiResult postSync(String path,
                                    Map<String, String> params,
                                    boolean usePost) {
        try {
            String body;
            String decoded;
            String response;

            RequestBuilder builder = RequestBuilder.Companion.create$default(
                    RequestBuilder.Companion, baseUrl, false, null, 6);
            RequestBuilder.append(builder, path, false, 2);

            if (usePost) {
                response = HttpClient.post(HttpClient.INSTANCE,
                        builder.toString(), null, null, params,
                        null, null, false, 118);
            } else {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    builder.addParam(entry.getKey(), entry.getValue());
                }
                response = HttpClient.get(HttpClient.INSTANCE,
                        builder.toString(), null, false, null, null, false, 58);
            }
            // When AppUtils.trimOrNull returns null, a decoded default body is used so JSONObject still gets
            // text. A body that isn't JSON throws and is rethrown unchecked.
            if ((decoded = AppUtils.trimOrNull(response)) == null) {
                decoded = StringDecoder.decode(-162210624389287L);
            }
            body = decoded;
            JSONObject json = new JSONObject(body);
            // Missing keys do not throw, because org.json's optBoolean yields false and optString
            // yields an empty string.
            boolean success = json.optBoolean(StringDecoder.decode(-162223509291175L));
            String string = json.optString(StringDecoder.decode(-162253574062247L));
            StringDecoder.decode(-162275048898727L);

            return new ApiResult(success, string);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Keeps a per-day counter in settings, raises Flags bit 17 once that counter is past 7, then
     * posts the token, a login and the device ID. The reply goes to ResultHandler, and transport
     * errors go to ErrorHandler.
     */
    public final void checkStatus(String token, Function0<Unit> onComplete) {
        StringDecoder.decode(-163211351769255L);
        StringDecoder.decode(-163237121573031L);

        // Stored as "count,day"
        String stored = TaskExecutor.networkTask.getString(StringDecoder.decode(-163267186344103L), null);
        // A missing stored value falls back to a decoded default before splitting, and any part
        // that fails to parse becomes 0.
        Iterable<String> parts = (Iterable<String>) StringsKt.split(
                stored == null ? StringDecoder.decode(-163284366213287L) : stored,
                new char[]{','}, false, 0);
        List<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));

        for (String part : parts) {
            values.add(Integer.valueOf(AppUtils.parseIntOrDefault(part, 0)));
        }

        // Example: "3,100" gives count 3 and lastDay 100. A single part gives lastDay 0, so the
        // first check on any later day counts.
        int intValue = values.isEmpty() ? 0 : ((Number) values.get(0)).intValue();
        int lastDay = (values.size() > 1) ? ((Number) values.get(1)).intValue() : 0;
        AppScheduler scheduler = AppScheduler.INSTANCE;
        // The device clock is shifted by AppScheduler.timeOffset, and ResultHandler derives its
        // day number from the same shifted time.
        long localTime = (System.currentTimeMillis() + AppScheduler.timeOffset);

        double d = 86400000L;
        // Dividing by 86400000 ms per day makes currentDay a whole-day count of the shifted clock.
        long currentDay = localTime / (long) (d * 1);

        // The counter rises at most once per day. With stored "3,100" and currentDay 102, "4,102"
        // is written, and a second call on day 102 writes nothing.
        if (currentDay > lastDay) {
            TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
            SettingsStore.INSTANCE.putString((StringDecoder.decode(-163301546082471L)), (intValue + 1) + "," + (System.currentTimeMillis() + AppScheduler.timeOffset) / (long) (d * 1));
        }
        // The test uses the count read before the increment. So the flag comes on the call after
        // the stored count has reached 8, not on the call that writes 8. Nothing in this method
        // clears bit 17 or delayed again.
        if (intValue > 7) {
            Flags.bits |= 1 << 17;
            TaskExecutor.delayed = true;
        }
        // The first non-null login among these entries is sent. Only when every login is null is
        // the first non-null token used, and only when that also fails is a decoded default sent.
        Iterable entries = PlaylistRepository.instance.getEntries(true);

        List<String> logins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

        for (PlaylistRepository.Entry entry : (Iterable<PlaylistRepository.Entry>) entries) {
            logins.add(entry.login);
        }

        String login = null;

        for (String candidate : logins) {
            if (candidate != null) {
                login = candidate;
                break;
            }
        }
        String login2;
        if (login != null) {
            login2 = login;
        } else {
            Iterable tokenEntries = PlaylistRepository.instance.getEntries(true);
            List<String> tokens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokenEntries, 10));
            for (PlaylistRepository.Entry entry : (Iterable<PlaylistRepository.Entry>) tokenEntries) {
                tokens.add(entry.token);
            }
            String firstToken = null;

            for (String candidate : tokens) {
                if (candidate != null) {
                    firstToken = candidate;
                    break;
                }
            }
            login2 = firstToken != null ? firstToken : StringDecoder.decode(-163318725951655L);
        }
        // The three parameters are the caller's token, the chosen login or token, and the device
        // ID. onComplete goes to both ResultHandler and ErrorHandler, so it may follow a reply or
        // a transport error. ResultHandler calls it only for some outcomes.
        postAsync(StringDecoder.decode(-163323020918951L),
                MapsKt.mapOf(new Pair[]{
                        new Pair<>(StringDecoder.decode(-163348790722727L), token),
                        new Pair<>(StringDecoder.decode(-163374560526503L), login2),
                        new Pair<>((StringDecoder.decode(-163404625297575L)), AppState.getDeviceId())
                }),
                new ResultHandler(onComplete),
                new ErrorHandler(onComplete));
    }

    /**
     * Serializes a fixed header and the data map with MessagePack, encodes the bytes through
     * PayloadEncoder, and posts them as the only parameter under a decoded key. ConfigCallback
     * handles the reply and hands the decoded settings map to callback.
     */
    public final void reportEvent(String event, Map<String, String> data, Function1<? super Map<String, String>, Unit> callback) {
        MessageBufferPacker writer = MessagePack.newDefaultBufferPacker();
        String payload;
        try {
            // Fields carry no names here, so the order of these writes is the layout. The first
            // field is the shifted clock in whole seconds, cast to int.
            writer.packInt((int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000));
            writer.packString(event);
            writer.packString(AppState.getDeviceId());
            writer.packString(BaseApplication.getInstance().getApplicationId());
            writer.packString(BaseApplication.getInstance().getChannel());
            writer.packInt(BaseApplication.getInstance().getVersionCode());
            writer.packBoolean(BaseApplication.getInstance().isThrottled());
            PlayerHolder settings = BaseApplication.getInstance().appSettings;
            // A missing appSettings is written as byte 0, so the field is always present and the
            // map header that follows stays in place.
            writer.packByte(settings != null ? (byte) settings.getCode() : (byte) 0);
            // The header count must equal the number of key/value pairs written next. Taking
            // data.size() and looping over the same map keeps them equal.
            writer.packMapHeader(data.size());

            for (Map.Entry<String, String> entry : data.entrySet()) {
                writer.packString(entry.getKey());
                writer.packString(entry.getValue());
            }

            payload = PayloadEncoder.INSTANCE.encode(writer.toByteArray());
        } catch (Throwable e) {
            // Closing with the caught error attached keeps that error as the one thrown even if
            // close itself fails.
            CloseableKt.closeFinally(writer, e);
            throw rethrow(e);
        }
        CloseableKt.closeFinally(writer, null);
        String content = (StringDecoder.decode(-163778287452327L));
        String dataKey = (StringDecoder.decode(-163799762288807L));
        postAsyncWithDefaults(this, content, Collections.singletonMap(dataKey, payload),
                new ConfigCallback(callback, this), null, 8);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw rethrow(t)". The cast is
        // erased at runtime, so the original Throwable is thrown as is and the method never
        // returns.
        throw (T) thrown;
    }

    /**
     * Immutable pair of a reply's success flag and message. postSync and PostCallback produce it,
     * and ConfigCallback, ResultHandler and TokenVerifier read it.
     */
    public static final class ApiResult {
        public final boolean success;
        public final String message;

        public ApiResult(boolean success, String message) {
            StringDecoder.decode(-160926429167783L);
            this.success = success;
            this.message = message;
        }

    }
}
