package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class BufferSizeOptions extends i_2 implements l_2 {
    public static final BufferSizeOptions INSTANCE = new BufferSizeOptions();

    public BufferSizeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Keys are strings and are not listed in numeric order. "4" comes first with
        // buffer_size_no, "0" carries the by_default label, and "1" to "3" follow.
        return ya.w.R(new xa.c_2[]{new xa.c_2<>("4", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_no)), new xa.c_2<>("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.by_default)), new xa.c_2<>("1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_p1)), new xa.c_2<>("2", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_p2)), new xa.c_2<>("3", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_p3))});
    }
}
