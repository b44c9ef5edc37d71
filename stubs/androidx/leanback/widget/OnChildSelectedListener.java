// Stand-in for androidx.leanback.widget.OnChildSelectedListener (leanback, not on Maven Central): told when a grid's selection moves.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Called by a grid when its selected position or the item there changes; view is null and
 * position -1 when the grid has become empty.
 */
public interface OnChildSelectedListener {

    void onChildSelected(ViewGroup parent, View view, int position, long id);
}
