/*
 * Scans one JSON page of a channel's schedule for the entry whose start and end bracket a
 * timestamp, then asks the portal for that entry's archive link and stores it in a shared holder.
 * DateResolver builds one of these per date it tries and passes it to PortalApi.loadPages with a
 * ResultReady over the same holder, so the filled holder is both the result and the stop signal.
 * Within a page, the loop ends at the first bracketing entry whose lookup yields a link.
 */
package app.iptv.provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;
import app.coroutines.AppUtils;

public final class ScheduleLookup extends Lambda implements Function1 {
    public ScheduleLookup(long timestamp, VodSource source, Ref.ObjectRef<String> holder) {
        super(1);
        this.timestamp = timestamp;
        this.source = source;
        this.holder = holder;
    }

    /**
     * Finds the schedule entry running at {@code timestamp} and stores its archive link in {@code holder}.
     */
    @Override
    public Object invoke(Object p1) {
        try {
            JSONArray array = (JSONArray) p1;
            StringDecoder.decode(-143093724954791L);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String startValue = android.support.v4.media.b_2.e(-143110904823975L, jsonObject);
                long end = 0L;
                long start;
                if (startValue != null) {
                    jsonObject.toString();
                    // A null start, or one parseLongOrDefault cannot read, counts as 0; the end
                    // value below is handled the same way.
                    start = AppUtils.parseLongOrDefault(startValue, 0L);
                } else {
                    start = 0L;
                }
                String endValue = android.support.v4.media.b_2.e(-143179624300711L, jsonObject);
                if (endValue != null) {
                    jsonObject.toString();
                    end = AppUtils.parseLongOrDefault(endValue, 0L);
                }
                long time = timestamp;
                // Both bounds are inclusive: with start 1000 and end 2000, every timestamp from
                // 1000 through 2000 matches. An entry with no readable end keeps end at 0 and can
                // match only timestamps at or below 0.
                if (start <= time && time <= end) {
                    String programId = jsonObject.optString(StringDecoder.decode(-143244048810151L));
                    if (programId != null) {
                        PortalApi api = source.apiHolder.getValue();
                        StringDecoder.decode(-139692110856359L);
                        // A counter starting at 2 is wrapped in CounterDecrementPredicate and
                        // passed to query; loadChildren builds the same pair with the same
                        // starting value.
                        Ref.IntRef retries = new Ref.IntRef();
                        retries.element = 2;
                        Pair[] params = new Pair[8];
                        params[0] = new Pair<>(StringDecoder.decode(-139717880660135L), StringDecoder.decode(-139739355496615L));
                        params[1] = new Pair<>(StringDecoder.decode(-139786600136871L), StringDecoder.decode(-139816664907943L));
                        String programKey = StringDecoder.decode(-139868204515495L);
                        // The programme id sits between two fixed fragments to form this
                        // parameter's value.
                        params[2] = new Pair<>(programKey,
                                StringDecoder.decode(-139885384384679L) + programId + StringDecoder.decode(-139941218959527L));
                        params[3] = new Pair<>(StringDecoder.decode(-139962693796007L), StringDecoder.decode(-139992758567079L));
                        params[4] = new Pair<>(StringDecoder.decode(-139997053534375L), StringDecoder.decode(-140061478043815L));
                        params[5] = new Pair<>(StringDecoder.decode(-140065773011111L), StringDecoder.decode(-140113017651367L));
                        params[6] = new Pair<>(StringDecoder.decode(-140121607585959L), StringDecoder.decode(-140160262291623L));
                        params[7] = new Pair<>(StringDecoder.decode(-140168852226215L), StringDecoder.decode(-140254751572135L));
                        // linkedMapOf keeps insertion order, so the eight parameters reach query
                        // in the order listed.
                        String response = PortalApi.query(api, MapsKt.linkedMapOf(params), false, false, new CounterDecrementPredicate(retries), false, 22);
                        String dataKey = StringDecoder.decode(-148170376298663L);
                        String body = AppUtils.trimOrNull(response);
                        // When trimOrNull yields null, a fixed fallback body takes the reply's
                        // place, so the JSONObject constructor below still gets text to parse.
                        if (body == null) {
                            body = StringDecoder.decode(-147801009111207L);
                        }
                        Object data = new JSONObject(body).opt(dataKey);
                        // When the data field is absent or not an object, an empty JSONObject
                        // stands in, so optString returns its default instead of throwing.
                        String link = (data instanceof JSONObject ? (JSONObject) data : new JSONObject())
                                .optString(StringDecoder.decode(-143256933712039L));
                        if (link != null) {
                            // Text after the last space is dropped, so "a b c" becomes "a b"; a
                            // link without spaces is kept whole.
                            holder.element = StringsKt.contains(link, ' ', false)
                                    ? StringsKt.substringBeforeLast(link, ' ', link)
                                    : link;
                            // Breaking here ends the page scan; the filled holder then makes
                            // ResultReady report true.
                            break;
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final long timestamp;
    public final VodSource source;
    public final Ref.ObjectRef<String> holder;
}
