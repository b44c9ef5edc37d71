package app.hints;

/**
 * How a channel's archive is reached. The code is the value stored on the channel and in the
 * playlist; the title is what the provider settings list.
 */
public enum HintType {
    /** The live address with the time shift added to it. */
    Shift("shift");

    private final String code;

    HintType(String code) {
        this.code = code;
    }

    public final String code() {
        return this.code;
    }

    public final String getTitle() {
        return name();
    }
}
