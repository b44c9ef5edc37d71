package app.settings;

import hb.l_2;
import ib.i_2;

/**
 * Stateless one-argument function; the argument is ignored and the label never changes.
 */
public final class FastForwardLabel extends i_2 implements l_2 {
    public static final FastForwardLabel INSTANCE = new FastForwardLabel();

    public FastForwardLabel() {
        super(1);
    }

    /**
     * Ignores its argument and returns the same label for every input.
     */
    @Override
    public Object invoke(Object obj) {
        return "⏩ FF";
    }
}
