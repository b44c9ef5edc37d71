package app.sync;

import java.io.Writer;

/**
 * A Writer into a StringBuilder that the caller may empty and reuse, so one buffer serves a whole
 * run of JSON records.
 */
public final class JsonBuffer extends Writer {
    public final StringBuilder builder;

    /** Mask bit 1 starts a new, empty builder instead of the given one. */
    public JsonBuffer(StringBuilder builder, int mask) {
        this.builder = (mask & 1) != 0 ? new StringBuilder() : builder;
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        builder.append(chars, offset, length);
    }

    @Override
    public void write(String text, int offset, int length) {
        builder.append(text, offset, offset + length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
