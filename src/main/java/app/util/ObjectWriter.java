package app.util;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.msgpack.core.MessagePacker;

/**
 * Writes values in MessagePack for {@link ObjectReader}: a null string, list or map as nil, a list
 * as an array header and its items, a map as a map header and its string keys each followed by
 * its value. Write errors are thrown undeclared, as from Kotlin code.
 */
public final class ObjectWriter {

    public final MessagePacker packer;

    public ObjectWriter(MessagePacker packer) {
        this.packer = packer;
    }

    public final void writeByte(byte value) {
        try {
            packer.packByte(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeInt(int value) {
        try {
            packer.packInt(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeString(String value) {
        try {
            if (value == null) {
                packer.packNil();
            } else {
                packer.packString(value);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeStringList(List<String> values) {
        writeList(values, new StringItemWriter(this));
    }

    /** Writes the list's size and then each item through itemWriter. */
    public final <T> void writeList(List<? extends T> values, Function1<? super T, Unit> itemWriter) {
        try {
            if (values == null) {
                packer.packNil();
                return;
            }
            packer.packArrayHeader(values.size());
            for (T value : values) {
                itemWriter.invoke(value);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes a map of strings: its size and then each key followed by its value. */
    public final void writeMap(Map<String, String> values) {
        writeMap(values, new StringItemWriter(this));
    }

    /** Writes the map's size and then each key, followed by its value through valueWriter. */
    public final <V> void writeMap(Map<String, ? extends V> values, Function1<? super V, Unit> valueWriter) {
        try {
            if (values == null) {
                packer.packNil();
                return;
            }
            packer.packMapHeader(values.size());
            for (Map.Entry<String, ? extends V> entry : values.entrySet()) {
                writeString(entry.getKey());
                valueWriter.invoke(entry.getValue());
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Writes one string of a list. */
    public static final class StringItemWriter extends kotlin.jvm.internal.Lambda<Unit> implements Function1<String, Unit> {
        public final ObjectWriter writer;

        public StringItemWriter(ObjectWriter writer) {
            super(1);
            this.writer = writer;
        }

        @Override
        public Unit invoke(String value) {
            writer.writeString(value);
            return Unit.INSTANCE;
        }
    }
}
