package playerui;

import kotlin.jvm.functions.Function0;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Pools of views for reuse, one pool per kind. Callers put back the views they take down, and
 * obtain hands out a pooled view of that kind, or a new one from the factory when none is left.
 */
public final class ViewCache {
    public final Map<String, LinkedList<View>> pool = new HashMap<>();

    public final <T extends View> T obtain(String key, Function0<? extends T> factory) {
        LinkedList<View> views = this.pool.get(key);
        View view = views != null ? views.pollFirst() : null;
        if (view == null) {
            return factory.invoke();
        }
        return (T) view;
    }
}
