package app.settings;

import hb.l_2;
import ib.i_2;

/**
 * Stateless one-argument function; the argument is ignored and the label never changes.
 */
public final class F1Label extends i_2 implements l_2 {
    public static final F1Label INSTANCE = new F1Label();

    public F1Label() {
        super(1);
    }

    /**
     * Ignores its argument and returns the same label for every input.
     */
    @Override
    public Object invoke(Object obj) {
        return "F1";
    }
}
