package app.event;

import app.pack.PackHelpers;
import ic.b_2;
import ic.i_2;
import ic.m_2;

/**
 * Writes and reads one cached event field by field. readEntry must consume fields in exactly the
 * order writeEntry emits them.
 */
public final class EntryCodec {
    public static final EntryCodec INSTANCE = new EntryCodec();

    /**
     * Reads a string that may have been stored as NIL, as binary bytes or as text. NIL gives null,
     * and an unknown format falls back to t0.
     */
    public final String readString(m_2 unpacker) {
        b_2 fmt = unpacker.f();
        if (fmt == null) {
            return unpacker.t0();
        }
        switch (fmt) {
            case NIL:
                unpacker.r0();
                return null;
            case BIN8:
            case BIN16:
            case BIN32:
                // Binary forms are decoded with the same charset writeString encodes with, so the
                // two must stay in step.
                byte[] raw = new byte[unpacker.l0()];
                unpacker.g0(raw);
                return new String(raw, pb.a_2.b);
            default:
                return unpacker.t0();
        }
    }

    /**
     * Times are stored as whole seconds, so the sub-second part is lost: startMs 1500999 is
     * written as 1500 and read back as 1500000. year, season and episode are cut to 16 bits, and
     * ageRating to 8 bits.
     */
    public final void writeEntry(i_2 out, CacheRecord entry, StringBuilder sb) {
        out.j0(entry.title);
        out.f0((int) (entry.startMs / 1000));
        out.f0((int) (entry.endMs / 1000));
        writeString(out, entry.description);
        writeString(out, entry.getSubTitle());
        PackHelpers.writeText(out, entry.getCategory(), sb);
        PackHelpers.writeText(out, entry.getCredits(), sb);
        out.i0((short) entry.year);
        out.i0((short) entry.season);
        out.i0((short) entry.episode);
        PackHelpers.writeExtra(out, entry.genres);
        PackHelpers.writeText(out, entry.getCountry(), sb);
        out.d0((byte) entry.ageRating);
        PackHelpers.writeExtra(out, entry.keywords);
        out.e0(entry.rating);
        PackHelpers.writeText(out, entry.getIconUrl(), sb);
        out.f0(entry.recordId);
    }

    /**
     * Null and empty strings are written as the same single byte, so a reader cannot tell them
     * apart.
     */
    public final void writeString(i_2 out, String str) {
        if (str == null || str.length() == 0) {
            out.k0((byte) -64);
            return;
        }
        byte[] bytes = str.getBytes(pb.a_2.b);
        out.Q(bytes.length);
        out.a(bytes);
    }

    /**
     * Fields added later are read only for newer versions: iconUrl from version 2 and recordId
     * from version 3. Older data leaves them at their defaults.
     */
    public final CacheRecord readEntry(m_2 in, byte version) {
        CacheRecord entry = new CacheRecord();
        String title = in.t0();
        // Widen to long before multiplying, because an int product overflows once seconds pass
        // 2147483.
        long startTs = ((long) in.p0()) * 1000;
        long endTs = ((long) in.p0()) * 1000;
        entry.title = title;
        entry.startMs = startTs;
        entry.endMs = endTs;
        String desc = readString(in);
        // description is never null after reading, because a null value becomes empty.
        if (desc == null) {
            desc = "";
        }
        entry.description = desc;
        entry.subTitle = readString(in);
        entry.category = PackHelpers.readText(in);
        entry.credits = PackHelpers.readText(in);
        entry.year = in.s0();
        entry.season = in.s0();
        entry.episode = in.s0();
        entry.genres = PackHelpers.readExtra(in);
        entry.country = PackHelpers.readText(in);
        entry.ageRating = in.n0();
        entry.keywords = PackHelpers.readExtra(in);
        entry.rating = in.o0();
        if (version >= 2) {
            entry.iconUrl = PackHelpers.readText(in);
        }
        if (version >= 3) {
            entry.recordId = in.p0();
        }
        return entry;
    }
}
