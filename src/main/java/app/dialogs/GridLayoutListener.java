/*
 * Replaces a single leanback grid with four custom vertical grid columns once its real width is
 * known. The width is stored on the host, and the first layout pass serves only to measure it.
 * Each column gets its own adapter from the host, and the host's viewHolders map keys these
 * adapters by column number 1 to 4.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;

import app.widget.GridAdapter;
import studio.daldefen.ottnavigator.ui.views.VerticalGridOttView;

public final class GridLayoutListener implements android.view.View.OnLayoutChangeListener {
    public final CategoryRowPresenter host;
    public final VerticalGridView grid;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so adding columns, which triggers new layouts, does
        // not rebuild them again.
        view.removeOnLayoutChangeListener(this);
        // The measured grid width is kept in rowHeight and then used to size each column.
        this.host.rowHeight = grid.getWidth();
        // The original grid is hidden, not removed, so it stays in the parent but takes no space.
        grid.setVisibility(View.GONE);
        FrameLayout parent = (FrameLayout) grid.getParent();
        // Replace the measured grid with four half-width columns
        Pair[] holders = new Pair[4];

        VerticalGridOttView column1 = new VerticalGridOttView(this.host.activity, null, 0, 6);
        column1.setClipChildren(false);
        column1.setClipToPadding(false);
        // Each column is half the measured width and matches the parent's height (-1). For
        // example, a width of 801 gives columns of 400 by integer division.
        parent.addView(column1, this.host.rowHeight / 2, -1);
        GridAdapter adapter1 = this.host.createViewHolder(column1, 1);
        holders[0] = new Pair<>(1, adapter1);

        VerticalGridOttView column2 = new VerticalGridOttView(this.host.activity, null, 0, 6);
        column2.setClipChildren(false);
        column2.setClipToPadding(false);
        parent.addView(column2, this.host.rowHeight / 2, -1);
        GridAdapter adapter2 = this.host.createViewHolder(column2, 2);
        holders[1] = new Pair<>(2, adapter2);

        VerticalGridOttView column3 = new VerticalGridOttView(this.host.activity, null, 0, 6);
        column3.setClipChildren(false);
        column3.setClipToPadding(false);
        parent.addView(column3, this.host.rowHeight / 2, -1);
        GridAdapter adapter3 = this.host.createViewHolder(column3, 3);
        holders[2] = new Pair<>(3, adapter3);

        VerticalGridOttView column4 = new VerticalGridOttView(this.host.activity, null, 0, 6);
        column4.setClipChildren(false);
        column4.setClipToPadding(false);
        parent.addView(column4, this.host.rowHeight / 2, -1);
        GridAdapter adapter4 = this.host.createViewHolder(column4, 4);
        holders[3] = new Pair<>(4, adapter4);

        // The map replaces any earlier viewHolders, so keys 1 to 4 always point at the columns
        // made in this pass.
        this.host.viewHolders = MapsKt.mapOf(holders);
    }

    public GridLayoutListener(CategoryRowPresenter host, VerticalGridView grid) {
        this.host = host;
        this.grid = grid;
    }
}
