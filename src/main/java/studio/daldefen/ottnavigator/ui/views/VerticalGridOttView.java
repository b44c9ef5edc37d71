package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * The app's vertical grid, built in code for the columns of the category rows.
 */
public final class VerticalGridOttView extends VerticalGridView {
    // Bit 2 of mask drops attrs and bit 4 drops defStyle.
    public VerticalGridOttView(Context context, AttributeSet attrs, int defStyle, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
