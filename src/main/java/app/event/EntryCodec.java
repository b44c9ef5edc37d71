/*
 * Serializes a CacheRecord to MessagePack and back; writeEntry and readEntry must keep the same
 * field order, since values are positional with no keys. Times travel as whole seconds, optional
 * text goes through writeString/readString, and readEntry's version byte decides whether the two
 * fields written last are read.
 */
package app.event;

import kotlin.text.Charsets;
import app.pack.PackHelpers;
import java.io.IOException;
import org.msgpack.core.MessageFormat;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageUnpacker;

public final class EntryCodec {
    public static final EntryCodec INSTANCE = new EntryCodec();

    /**
     * Reads a value written by writeString: nil gives null, binary is decoded as UTF-8, and any
     * other format is read as a MessagePack string.
     */
    public final String readString(MessageUnpacker unpacker) throws IOException {
        MessageFormat fmt = unpacker.getNextFormat();
        if (fmt == null) {
            return unpacker.unpackString();
        }
        switch (fmt) {
            case NIL:
                unpacker.unpackNil();
                return null;
            case BIN8:
            case BIN16:
            case BIN32:
                byte[] raw = new byte[unpacker.unpackBinaryHeader()];
                unpacker.readPayload(raw);
                return new String(raw, Charsets.UTF_8);
            default:
                return unpacker.unpackString();
        }
    }

    public final void writeEntry(MessagePacker out, CacheRecord entry, StringBuilder sb) throws IOException {
        out.packString(entry.title);
        // Milliseconds are truncated to whole seconds and narrowed to int: 90500 becomes 90, which
        // reads back as 90000.
        out.packInt((int) (entry.startTime / 1000));
        out.packInt((int) (entry.endTime / 1000));
        writeString(out, entry.description);
        writeString(out, entry.getSubTitle());
        PackHelpers.writeText(out, entry.getCategory(), sb);
        PackHelpers.writeText(out, entry.getCredits(), sb);
        // Year, season and episode are narrowed to short and ageRating to byte, so values outside
        // those ranges do not survive.
        out.packShort((short) entry.year);
        out.packShort((short) entry.season);
        out.packShort((short) entry.episode);
        PackHelpers.writeExtra(out, entry.genres);
        PackHelpers.writeText(out, entry.getCountry(), sb);
        out.packByte((byte) entry.ageRating);
        PackHelpers.writeExtra(out, entry.keywords);
        out.packFloat(entry.rating);
        // iconUrl and recordId are always written, so the output has the layout readEntry reads
        // when version is 3 or more.
        PackHelpers.writeText(out, entry.getIconUrl(), sb);
        out.packInt(entry.recordId);
    }

    public final void writeString(MessagePacker out, String str) throws IOException {
        // Null and empty both become nil, so an empty string reads back as null.
        if (str == null || str.length() == 0) {
            out.packNil();
            return;
        }
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        out.packBinaryHeader(bytes.length);
        out.writePayload(bytes);
    }

    public final CacheRecord readEntry(MessageUnpacker in, byte version) throws IOException {
        CacheRecord entry = new CacheRecord();
        String title = in.unpackString();
        long startTs = ((long) in.unpackInt()) * 1000;
        long endTs = ((long) in.unpackInt()) * 1000;
        entry.title = title;
        entry.startTime = startTs;
        entry.endTime = endTs;
        String desc = readString(in);
        // An absent description is stored as the empty string rather than null.
        if (desc == null) {
            desc = "";
        }
        entry.description = desc;
        entry.subtitle = readString(in);
        entry.category = PackHelpers.readText(in);
        entry.credits = PackHelpers.readText(in);
        entry.year = in.unpackShort();
        entry.season = in.unpackShort();
        entry.episode = in.unpackShort();
        entry.genres = PackHelpers.readExtra(in);
        entry.country = PackHelpers.readText(in);
        entry.ageRating = in.unpackByte();
        entry.keywords = PackHelpers.readExtra(in);
        entry.rating = in.unpackFloat();
        // Older versions lack these trailing fields; they keep whatever new CacheRecord() set.
        if (version >= 2) {
            entry.iconUrl = PackHelpers.readText(in);
        }
        if (version >= 3) {
            entry.recordId = in.unpackInt();
        }
        return entry;
    }
}
