/*
 * Field callback that copies three string fields of a JSON object into an ItemMetadata: quality,
 * qualityLabel and rating. It works with a reader that is already positioned on the field's value.
 * Each call consumes exactly one value, by reading or skipping it, so the caller's field loop
 * stays aligned. Checked JsonReader exceptions pass out through sneakyThrow.
 */
package app.iptv.provider;

import android.util.JsonReader;

import app.iptv.provider.ScheduleSource.ItemMetadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class MetadataFieldReader extends Lambda implements Function1 {
    public final ItemMetadata target;
    public final JsonReader reader;

    @Override
    public Object invoke(Object obj) {
        try {
            String field = (String)obj;
            strings.StringDecoder.decode(-153345811890343L);
            // String switch in hashCode-then-equals form. A key whose hash matches but whose text
            // differs goes to skipValue.
            switch (field.hashCode()) {
                case 3355:
                    if (field.equals(strings.StringDecoder.decode(-153427416268967L))) {
                        ItemMetadata metadata = target;
                        // The value is consumed before the null check on target. If target were
                        // null, the stream would still have moved past the value when the
                        // exception is thrown.
                        String value = reader.nextString();
                        strings.StringDecoder.decode(-153474660909223L);
                        Objects.requireNonNull(metadata);
                        strings.StringDecoder.decode(-151833983402151L);
                        metadata.quality = value;
                    } else {
                        reader.skipValue();
                    }
                    break;
                case 94851343:
                    // This field is recognised but skipped in both branches, like an unknown key.
                    if (field.equals(strings.StringDecoder.decode(-153401646465191L))) {
                        reader.skipValue();
                    } else {
                        reader.skipValue();
                    }
                    break;
                case 1721951965:
                    if (field.equals(strings.StringDecoder.decode(-153440301170855L))) {
                        ItemMetadata metadata = target;
                        String value = reader.nextString();
                        strings.StringDecoder.decode(-153603509928103L);
                        Objects.requireNonNull(metadata);
                        strings.StringDecoder.decode(-151868343140519L);
                        metadata.qualityLabel = value;
                    } else {
                        reader.skipValue();
                    }
                    break;
                case 1721952375:
                    if (field.equals(strings.StringDecoder.decode(-153367286726823L))) {
                        ItemMetadata metadata = target;
                        String value = reader.nextString();
                        strings.StringDecoder.decode(-153539085418663L);
                        Objects.requireNonNull(metadata);
                        strings.StringDecoder.decode(-151902702878887L);
                        metadata.rating = value;
                    } else {
                        reader.skipValue();
                    }
                    break;
                // Any other field is skipped whole, including nested objects and arrays.
                default:
                    reader.skipValue();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MetadataFieldReader(ItemMetadata target, JsonReader reader, String name) {
        super(1);
        this.target = target;
        this.reader = reader;
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
