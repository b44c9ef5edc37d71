package app.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import org.msgpack.core.MessageUnpacker;

/**
 * Reads back what {@link ObjectWriter} wrote: nil as a null string, list or map. Read errors are
 * thrown undeclared, as from Kotlin code.
 */
public final class ObjectReader {

    public final MessageUnpacker unpacker;

    public ObjectReader(MessageUnpacker unpacker) {
        this.unpacker = unpacker;
    }

    public final int readInt() {
        try {
            return unpacker.unpackInt();
        } catch (IOException e) {
            throw ObjectWriter.sneakyThrow(e);
        }
    }

    /** Reads the header byte that a writer puts ahead of its data. */
    public final byte readArrayHeader() {
        try {
            return unpacker.unpackByte();
        } catch (IOException e) {
            throw ObjectWriter.sneakyThrow(e);
        }
    }

    public final String readString() {
        try {
            if (unpacker.tryUnpackNil()) {
                return null;
            }
            return unpacker.unpackString();
        } catch (IOException e) {
            throw ObjectWriter.sneakyThrow(e);
        }
    }

    public final List<String> readStringList() {
        return readList(this::readString);
    }

    /** Reads a list's size and then each item through itemReader; null for nil. */
    public final <T> List<T> readList(Function0<? extends T> itemReader) {
        try {
            if (unpacker.tryUnpackNil()) {
                return null;
            }
            int size = unpacker.unpackArrayHeader();
            List<T> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(itemReader.invoke());
            }
            return list;
        } catch (IOException e) {
            throw ObjectWriter.sneakyThrow(e);
        }
    }

    /** Reads a map of strings, as {@link ObjectWriter#writeMap(Map)} wrote it; null for nil. */
    public final Map<String, String> readMap() {
        return readMap(this::readString);
    }

    /** Passes over the next value, whatever it holds. */
    public final void skip() {
        try {
            unpacker.skipValue();
        } catch (IOException e) {
            throw ObjectWriter.sneakyThrow(e);
        }
    }

    /** Reads a map's size and then each key with its value through valueReader; null for nil. */
    public final <V> Map<String, V> readMap(Function0<? extends V> valueReader) {
        try {
            if (unpacker.tryUnpackNil()) {
                return null;
            }
            int size = unpacker.unpackMapHeader();
            Map<String, V> map = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = readString();
                map.put(key, valueReader.invoke());
            }
            return map;
        } catch (IOException e) {
            throw ObjectWriter.sneakyThrow(e);
        }
    }
}
