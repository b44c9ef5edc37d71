package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class AutoChoiceOptions extends i_2 implements l_2 {
    public static final AutoChoiceOptions INSTANCE = new AutoChoiceOptions();

    public AutoChoiceOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Three fixed string keys, in order: "-1" with no, "0" with choose_auto, and "1" with
        // always.
        return ya.w.R(new xa.c_2[]{new xa.c_2<>("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.no)), new xa.c_2<>("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.choose_auto)), new xa.c_2<>("1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.always))});
    }
}
