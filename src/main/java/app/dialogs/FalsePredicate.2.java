package app.dialogs;

import strings.StringDecoder;

/**
 * Always answers false for any string. It keeps no state, so one shared INSTANCE is enough.
 */
public final class FalsePredicate extends ib.i_2 implements hb.l_2<String, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    public Boolean invoke(String it) {
        StringDecoder.decode(-214403066970279L);

        return Boolean.FALSE;
    }
}
