/*
 * Decodes the server reply to reportEvent into an ordered list of names and a string map. It then
 * schedules SortSettingSection with the list and passes the map to onResult. Decoding undoes
 * PayloadEncoder.encode step by step in reverse: base-23 pairs to bytes, reverse, XOR with the
 * same eight-byte rolling key, gunzip, reverse again, then MessagePack. A reply whose success flag
 * is false ends here without calling anything. A blank message yields an empty map and list but
 * still schedules and calls back.
 */
package app.remote;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.scheduler.AppScheduler;
import app.remote.ApiClient.ApiResult;
import strings.StringDecoder;
import app.time.Durations;



import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.msgpack.core.MessageUnpacker;
import org.msgpack.core.MessagePack;
import app.coroutines.AppUtils;

public final class ConfigCallback extends Lambda<Unit> implements Function1<ApiResult, Unit> {

    /**
     * May be null, in which case invoke skips the callback but still schedules the sort.
     */
    public final Function1<Map<String, String>, Unit> onResult;
    /**
     * Passed on to SortSettingSection when the sort is scheduled.
     */
    public final ApiClient client;

    @Override
    public Unit invoke(ApiResult apiResult) {
        try {
            StringDecoder.decode(-161995876024487L);

            if (!apiResult.success) {
                return Unit.INSTANCE;
            } else {
                Pair values;
                String message = apiResult.message;

                if (message == null || StringsKt.isBlank(message)) {
                    values = new Pair<>(MapsKt.emptyMap(), EmptyList.INSTANCE);
                } else {
                    HashMap<String, String> settings = new HashMap<>();
                    List<String> sortOrder = new ArrayList<>();

                    // One prefix digit followed by pairs of base-23 digits
                    if (message.length() % 2 != 1) {
                        throw new NullPointerException();
                    }
                    // The parsed prefix value is discarded, and the parse throws
                    // NumberFormatException only when the first character is not a radix-32 digit.
                    // PayloadEncoder always writes "1" here.
                    String prefix = StringsKt.take(message, 1);
                    CharsKt.checkRadix(32);
                    Integer.parseInt(prefix, 32);
                    String payload = StringsKt.drop(message, 1);

                    AppUtils.checkSizeAndStep(2, 2);
                    int length = payload.length();

                    // Rounds up to whole pairs, but the odd-length check above leaves an even
                    // payload, so size is exactly length / 2.
                    int size = (length / 2) + ((length % 2 == 0) ? 0 : 1);
                    List<Byte> bytes = new ArrayList<>(size);

                    for (int i = 0; (0 <= i && i < length); i += 2) {
                        int end = i + 2;
                        // The end index is clamped to length. With an even payload each slice is
                        // two digits, e.g. "b2" = 11*23 + 2 = 255, which the cast turns into byte
                        // -1.
                        String pair = payload.subSequence(i, (end >= 0 && end <= length) ? end : length).toString();
                        CharsKt.checkRadix(23);
                        // Pairs above 255, up to "mm" = 528, are accepted, and the byte cast keeps
                        // only their low eight bits.
                        bytes.add((byte) Integer.parseInt(pair, 23));
                    }
                    byte[] data = CollectionsKt.toByteArray(bytes);
                    // This reverse must come before the XOR because PayloadEncoder reversed after
                    // its XOR. The key index then counts from the start of the reversed array on
                    // both sides.
                    ArraysKt.reverse(data);

                    // XOR decode
                    int index = 0;
                    for (byte b : data) {
                        int unsigned = b & 0xFF;
                        int key;
                        // These are PayloadEncoder.xorKey's values masked to unsigned, e.g. -54 &
                        // 0xff = 202, so byte i meets the same key on both sides.
                        switch (index % 8) {
                            case 0:
                                key = 202;
                                break;
                            case 1:
                                key = 254;
                                break;
                            case 2:
                                key = 190;
                                break;
                            case 3:
                                key = 239;
                                break;
                            case 4:
                                key = 105;
                                break;
                            case 5:
                                key = 72;
                                break;
                            case 6:
                                key = 20;
                                break;
                            default:
                                key = 54;
                                break;
                        }
                        // Writing into data during the for-each is fine, because each element is
                        // read into b before its own slot is overwritten.
                        data[index] = (byte) (unsigned ^ key);
                        index++;
                    }

                    // Decompress
                    GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(data));
                    byte[] decompressed;
                    try {
                        decompressed = ByteStreamsKt.readBytes(gzipStream);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(gzipStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(gzipStream, null);

                    // Undoes the reverse that PayloadEncoder applies to its input before
                    // compressing.
                    ArraysKt.reverse(decompressed);

                    // Deserialize
                    MessageUnpacker reader = MessagePack.newDefaultUnpacker(decompressed);

                    try {
                        // The expected layout is an array of strings followed by a map of string
                        // to string; any other shape throws from the unpacker.
                        int sortSize = reader.unpackArrayHeader();
                        for (int i = 0; i < sortSize; i++) {
                            sortOrder.add(reader.unpackString());
                        }

                        int settingsSize = reader.unpackMapHeader();
                        for (int i = 0; i < settingsSize; i++) {
                            // A repeated key keeps its last value.
                            settings.put(reader.unpackString(), reader.unpackString());
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(reader, null);
                    values = new Pair<>(settings, sortOrder);
                }

                Map<String, String> resultSettings = (Map<String, String>) values.getFirst();
                List<String> resultSortOrder = (List<String>) values.getSecond();

                // The sort runs later on AppScheduler, after Durations.between one and five
                // seconds, and does not hold up onResult below.
                AppScheduler.INSTANCE.schedule(Durations.between(
                                Durations.seconds(1),
                                Durations.seconds(5)), new SortSettingSection(resultSortOrder, client));

                Function1<Map<String, String>, Unit> callback = onResult;
                if (callback != null) {
                    callback.invoke(resultSettings);
                }

                return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public ConfigCallback(Function1<? super Map<String, String>, Unit> onResult, ApiClient client) {
        super(1);
        this.onResult = (Function1<Map<String, String>, Unit>) (Function1) onResult;
        this.client = client;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
