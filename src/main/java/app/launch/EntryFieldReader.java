/*
 * Field callback used while one playlist entry object is read. For each field name it reads the
 * matching value from the shared JsonReader into the entry. The added time goes into a shared long
 * holder, the attrs object is handed to AttributeReader, and unknown fields are skipped.
 * EntryParser creates one of these per object and clamps the added time afterwards.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import android.util.JsonReader;

import app.launch.PlaylistRepository.Entry;
import app.util.JsonStreams;

public final class EntryFieldReader extends Lambda implements Function1 {

    public final Entry entry;
    public final JsonReader reader;
    public final Ref.LongRef added;

    public EntryFieldReader(Entry entry, JsonReader reader, Ref.LongRef added) {
        super(1);
        this.entry = entry;
        this.reader = reader;
        this.added = added;
    }

    public final Object invoke(Object obj) {
        try {
            String key = (String) obj;
            // Every branch must consume exactly one value, or the surrounding field loop loses its
            // place; that is why unknown names call skipValue.
            switch (key) {
                case "id":
                    this.entry.id = this.reader.nextInt();
                    break;
                case "added":
                    // Stored values are seconds after a fixed offset, for example 100 becomes (100
                    // + 1562871850) * 1000 = 1562871950000 ms. The addition is done in int before
                    // it is widened to long. toJson writes the reverse.
                    this.added.element = (this.reader.nextInt() + 1562871850) * 1000L;
                    break;
                case "type":
                    this.entry.type = this.reader.nextString();
                    break;
                case "name":
                    this.entry.name = this.reader.nextString();
                    break;
                case "url":
                    this.entry.url = this.reader.nextString();
                    break;
                case "login":
                    this.entry.login = this.reader.nextString();
                    break;
                case "pass":
                    this.entry.pass = this.reader.nextString();
                    break;
                case "token":
                    this.entry.token = this.reader.nextString();
                    break;
                case "server":
                    this.entry.server = this.reader.nextString();
                    break;
                case "active":
                    this.entry.active = JsonStreams.readBoolean(this.reader);
                    break;
                case "attrs":
                    // The nested loop reads from the same JsonReader, so the whole attrs object is
                    // consumed here before the outer loop moves to the next field.
                    JsonStreams.forEachField(this.reader, new AttributeReader(this.entry, this.reader));
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }

            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
