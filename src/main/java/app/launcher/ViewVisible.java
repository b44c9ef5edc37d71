/*
 * Filter used by refreshVisibility. It returns true only when the view's visibility is 0, the
 * value of View.VISIBLE, so GONE and INVISIBLE views fail.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import strings.StringDecoder;

public final class ViewVisible extends Lambda implements Function1 {

    public static final ViewVisible INSTANCE = new ViewVisible();

    public ViewVisible() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        StringDecoder.decode(-177706866393255L);
        return view.getVisibility() == 0;
    }
}
