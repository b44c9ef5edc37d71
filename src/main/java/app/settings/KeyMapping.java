/*
 * Immutable key binding record holding a label, key code, repeat count and flags, each set once in
 * the constructor.
 */
package app.settings;

import strings.StringDecoder;

public final class KeyMapping {
    public final int flags;
    public final String label;
    public final int repeatCount;
    public final int keyCode;

    public KeyMapping(String label, int keyCode, int repeatCount, int flags) {
        StringDecoder.decode(-28379443445927L);
        this.label = label;
        this.keyCode = keyCode;
        this.repeatCount = repeatCount;
        this.flags = flags;
    }
}
