/*
 * Function0 that reloads the view's source by calling MediaTreeBrowser.loadSource with the
 * browser, the view and a new LoadState constructed from null, 0, 0 and 7, then returns Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.leanback.widget.c_2;


public final class RefreshViewAction extends Lambda implements Function0 {
    public final MediaTreeBrowser $outer;
    public final c_2 $view;

    public RefreshViewAction(MediaTreeBrowser $outer2, c_2 $view2) {
        super(0);
        this.$outer = $outer2;
        this.$view = $view2;
    }

    @Override
    public Object invoke() {
        MediaTreeBrowser.loadSource(this.$outer, this.$view, new MediaTreeBrowser.LoadState(null, 0, 0, 7));
        return Unit.INSTANCE;
    }
}
