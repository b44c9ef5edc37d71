package app.codecs;

/**
 * A codec as listed by name. Written from its one user, CodecNameMapper, which reads only the
 * name; nothing in the tree creates one yet.
 */
public final class CodecInfo {
    public String name;
}
