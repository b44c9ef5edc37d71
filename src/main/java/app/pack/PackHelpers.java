package app.pack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

/**
 * The optional fields of a packed guide entry: a text, and a list of texts (the extra), each
 * written as nil when null or empty, and read back as null from nil.
 */
public final class PackHelpers {
    private PackHelpers() {
    }

    /** sb is the caller's scratch buffer, cleared and filled with the text before packing. */
    public static void writeText(MessagePacker out, String text, StringBuilder sb) throws IOException {
        if (text == null || text.isEmpty()) {
            out.packNil();
            return;
        }
        sb.setLength(0);
        out.packString(sb.append(text).toString());
    }

    public static String readText(MessageUnpacker in) throws IOException {
        if (in.tryUnpackNil()) {
            return null;
        }
        return in.unpackString();
    }

    public static void writeExtra(MessagePacker out, List<String> values) throws IOException {
        if (values == null || values.isEmpty()) {
            out.packNil();
            return;
        }
        out.packArrayHeader(values.size());
        for (String value : values) {
            out.packString(value);
        }
    }

    public static List<String> readExtra(MessageUnpacker in) throws IOException {
        if (in.tryUnpackNil()) {
            return null;
        }
        int size = in.unpackArrayHeader();
        List<String> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            values.add(in.unpackString());
        }
        return values;
    }
}
