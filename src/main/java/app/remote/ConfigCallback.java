package app.remote;

import app.net.AppScheduler;
import app.remote.ApiClient.ApiResult;
import strings.StringDecoder;
import app.time.Durations;

import hb.l_2;

import ib.i_2;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import xa.c_2;
import xa.h_2;

public final class ConfigCallback extends i_2 implements l_2<ApiResult, h_2> {

    public final l_2<Map<String, String>, h_2> onResult;
    public final ApiClient client;

    @Override
    public h_2 invoke(ApiResult apiResult) {
        try {
            StringDecoder.decode(-161995876024487L);

            // On an unsuccessful reply, neither onResult nor the scheduled sort runs.
            if (!apiResult.success) {
                return h_2.a;
            } else {
                c_2 values;
                String message = apiResult.message;

                // A null or blank message skips decoding and uses the preset pair. The sort is
                // still scheduled.
                if (message == null || pb.h_2.J(message)) {
                    values = new c_2<>(ya.p_2.e, ya.o_2.e);
                } else {
                    HashMap<String, String> settings = new HashMap<>();
                    List<String> sortOrder = new ArrayList<>();

                    // One prefix digit followed by pairs of base-23 digits
                    if (message.length() % 2 != 1) {
                        // An even length can't have come from PayloadEncoder.encode, which always
                        // emits an odd count.
                        throw new NullPointerException();
                    }
                    String prefix = pb.o_2.M0(message, 1);
                    b3.x_2.e(32);
                    // The prefix is only checked: a non-base-32 character throws, and the parsed
                    // value is dropped.
                    Integer.parseInt(prefix, 32);
                    String payload = pb.o_2.I0(message, 1);

                    qb.m_2.e(2, 2);
                    int length = payload.length();

                    // After the odd check, the payload length is even, so this is exactly half; 6
                    // characters give 3 bytes.
                    int size = (length / 2) + ((length % 2 == 0) ? 0 : 1);
                    List<Byte> bytes = new ArrayList<>(size);

                    for (int i = 0; (0 <= i && i < length); i += 2) {
                        int end = i + 2;
                        String pair = payload.subSequence(i, (end >= 0 && end <= length) ? end : length).toString();
                        b3.x_2.e(23);
                        // "b2" parses to 255 and casts to byte -1.
                        bytes.add((byte) Integer.parseInt(pair, 23));
                    }
                    byte[] data = ya.l_2.j0(bytes);
                    ya.e_2.Z(data);

                    // XOR decode
                    int index = 0;
                    for (byte b : data) {
                        int unsigned = b & 0xFF;
                        int key;
                        // These keys must stay byte for byte equal to PayloadEncoder.xorKey. XOR
                        // with the same key undoes the encoding.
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
                        data[index] = (byte) (unsigned ^ key);
                        index++;
                    }

                    // Decompress
                    GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(data));
                    byte[] decompressed;
                    try {
                        decompressed = androidx.activity.i_2.y(gzipStream);
                    } catch (Throwable e) {
                        k3.x_2.j(gzipStream, e);
                        throw e;
                    }
                    k3.x_2.j(gzipStream, null);

                    ya.e_2.Z(decompressed);

                    // Deserialize
                    ic.m_2 reader = ic.g_2.c(decompressed);

                    try {
                        // Reads sort entries first, then settings pairs; the order and counts must
                        // match the sender. A repeated key keeps its last value.
                        int sortSize = reader.k0();
                        for (int i = 0; i < sortSize; i++) {
                            sortOrder.add(reader.t0());
                        }

                        int settingsSize = reader.q0();
                        for (int i = 0; i < settingsSize; i++) {
                            settings.put(reader.t0(), reader.t0());
                        }
                    } catch (Throwable e) {
                        k3.x_2.j(reader, e);
                        throw e;
                    }
                    k3.x_2.j(reader, null);
                    values = new c_2<>(settings, sortOrder);
                }

                Map<String, String> resultSettings = (Map<String, String>) values.e;
                List<String> resultSortOrder = (List<String>) values.f;

                // Runs for empty and decoded replies alike, before onResult.
                AppScheduler.INSTANCE.schedule(Durations.between(
                                Durations.of(1),
                                Durations.of(5)), new SortSettingSection(resultSortOrder, client));

                l_2<Map<String, String>, h_2> callback = onResult;
                // onResult may be null.
                if (callback != null) {
                    callback.invoke(resultSettings);
                }

                return h_2.a;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public ConfigCallback(l_2<? super Map<String, String>, h_2> onResult, ApiClient client) {
        super(1);
        this.onResult = (l_2<Map<String, String>, h_2>) (l_2) onResult;
        this.client = client;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
