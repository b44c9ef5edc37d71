package app.launcher;

import android.view.View;

import strings.StringDecoder;

public final class ViewVisible extends ib.i_2 implements hb.l_2 {

    public static final ViewVisible INSTANCE = new ViewVisible();

    public ViewVisible() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        StringDecoder.decode(-177706866393255L);
        // True only for View.VISIBLE (0); INVISIBLE and GONE both count as not shown.
        return view.getVisibility() == 0;
    }
}
