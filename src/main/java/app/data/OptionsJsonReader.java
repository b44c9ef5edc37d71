/*
 * Handles one property of a JSON options object for a Meta. It is called with the property name
 * while the JsonReader sits on that property's value, and it consumes exactly that value. Known
 * keys set Meta fields directly as strings, ints or Booleans. Other keys go to the matching
 * OptionField from Meta.sources, whose reader writes into the shared values map, and keys with no
 * OptionField are skipped. Checked exceptions from the reader propagate unchanged through
 * sneakyThrow.
 */
package app.data;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonToken;

import app.time.Durations;
import app.util.JsonStreams;

import java.util.HashMap;
import java.util.Map;

public final class OptionsJsonReader extends Lambda implements Function1 {

    /**
     * Receives the known fields and is modified in place.
     */
    public final Meta target;

    public final JsonReader reader;

    /**
     * Collects values of extra fields parsed by OptionField readers. It is the same map the
     * creator passed in, so results are seen there.
     */
    public final HashMap<String, Object> values;

    @Override
    public Object invoke(Object name) {
        try {
            String key = (String) name;

            // Each branch must consume exactly one JSON value; otherwise the reader falls out of
            // step with the property names that follow.
            switch (key) {
                case "id":
                    // Unlike resize below, the string keys accept no JSON null: nextString throws
                    // IllegalStateException on a null token, while a number token comes back in
                    // string form.
                    this.target.metaId = this.reader.nextString();
                    break;
                case "name":
                    this.target.name = this.reader.nextString();
                    break;
                case "codec":
                    // nextInt accepts a number or a numeric string. A value such as 2.5 throws
                    // NumberFormatException, which aborts the whole read.
                    this.target.codec = this.reader.nextInt();
                    break;
                case "order":
                    this.target.order = this.reader.nextInt();
                    break;
                case "num":
                    this.target.num = this.reader.nextInt();
                    break;
                case "cnt":
                    this.target.cnt = this.reader.nextInt();
                    break;
                case "zoom":
                    this.target.zoom = this.reader.nextInt();
                    break;
                case "logoFile":
                    this.target.logoFile = this.reader.nextString();
                    break;
                case "category":
                    this.target.category = this.reader.nextString();
                    break;
                case "tz":
                    this.target.tz = this.reader.nextInt();
                    break;
                case "hide": {
                    Meta meta = this.target;
                    JsonStreams streams = JsonStreams.INSTANCE;
                    // The six flag keys share this pattern, each storing the Boolean returned by
                    // JsonStreams.readBoolean as is.
                    Boolean value = JsonStreams.readBoolean(this.reader);
                    meta.hide = value;
                    break;
                }
                case "fav": {
                    Meta meta = this.target;
                    JsonStreams streams = JsonStreams.INSTANCE;
                    Boolean value = JsonStreams.readBoolean(this.reader);
                    meta.fav = value;
                    break;
                }
                case "child": {
                    Meta meta = this.target;
                    JsonStreams streams = JsonStreams.INSTANCE;
                    Boolean value = JsonStreams.readBoolean(this.reader);
                    meta.child = value;
                    break;
                }
                case "dup1": {
                    Meta meta = this.target;
                    JsonStreams streams = JsonStreams.INSTANCE;
                    Boolean value = JsonStreams.readBoolean(this.reader);
                    meta.dup1 = value;
                    break;
                }
                case "restricted": {
                    Meta meta = this.target;
                    JsonStreams streams = JsonStreams.INSTANCE;
                    Boolean value = JsonStreams.readBoolean(this.reader);
                    meta.restricted = value;
                    break;
                }
                case "soundSoft": {
                    Meta meta = this.target;
                    JsonStreams streams = JsonStreams.INSTANCE;
                    Boolean value = JsonStreams.readBoolean(this.reader);
                    meta.soundSoft = value;
                    break;
                }
                case "resize":
                    // An explicit null or an empty name clears resize; any other token must be a
                    // string, the scale mode's name.
                    if (this.reader.peek() == JsonToken.NULL) {
                        this.reader.nextNull();
                        this.target.resize = null;
                    } else {
                        this.target.resize = Durations.emptyToNull(this.reader.nextString());
                    }
                    break;
                case "audioTrack":
                    this.target.audioTrack = this.reader.nextInt();
                    break;
                case "audioDelay":
                    this.target.audioDelay = this.reader.nextInt();
                    break;
                case "subTrack":
                    this.target.subTrack = this.reader.nextInt();
                    break;
                default: {
                    // Meta.sources is a Lazy, so the first lookup builds the name-to-OptionField
                    // map and later lookups reuse it.
                    Map fields = (Map) ((Lazy) Meta.sources).getValue();
                    OptionField field = (OptionField) fields.get(key);
                    if (field != null) {
                        // The value goes into values, not into target, under whatever key the
                        // field's reader chooses.
                        field.reader.invoke(this.values, this.reader);
                    } else {
                        // skipValue consumes a whole value, nested arrays and objects included, so
                        // unknown keys keep the stream aligned.
                        this.reader.skipValue();
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw statement only ends the method for
            // Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    public OptionsJsonReader(Meta target, JsonReader reader, HashMap<String, Object> values) {
        super(1);
        this.target = target;
        this.reader = reader;
        this.values = values;
    }

    // Rethrows checked exceptions from the JSON stream unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // exception propagates without wrapping.
        throw (T) thrown;
    }
}
