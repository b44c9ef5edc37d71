// Stand-in for androidx.leanback.widget.VerticalGridView (leanback, not on Maven Central): the vertically scrolling grid of BaseGridView.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid whose rows run top to bottom; all its work is in {@link BaseGridView}.
 */
public class VerticalGridView extends BaseGridView {

    public VerticalGridView(Context context) {
        this(context, null);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
