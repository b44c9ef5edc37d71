// Stand-in for androidx.leanback.widget.Presenter (leanback, not on Maven Central): makes and binds the item views of a grid.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Creates an item view for a grid, binds an item to it and releases it again. The grid calls
 * these three; the app's presenters override them.
 */
public abstract class Presenter {

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder viewHolder, Object item);

    public abstract void onUnbindViewHolder(ViewHolder viewHolder);

    /**
     * Holds one item view; subclasses keep the child views they bind.
     */
    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
