/*
 * Registers an integer option: one key feeds both IntWriter and IntReader.
 */
package app.data;

public final class IntSetting extends OptionField {
    public IntSetting(String str) {
        super(str, new IntWriter(str), new IntReader(str));
    }
}
