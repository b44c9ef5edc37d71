package app.dialogs;

import app.core.Flags;
import hb.Function0;
import ib.Lambda;

public final class FlagCheck extends Lambda implements Function0<Boolean> {
    public static final FlagCheck INSTANCE = new FlagCheck();

    @Override
    public Boolean invoke() {
        return Boolean.valueOf((Flags.bits & 128) == 128);
    }

    public FlagCheck() {
        super(0);
    }
}
