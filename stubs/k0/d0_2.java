// Stand-in for the children iterator of androidx.core.view.ViewGroupKt (core-ktx, an AAR; written obfuscated as k0.d0_2): walks the child views of a ViewGroup and can remove the last one given.
package k0;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class d0_2 implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public d0_2(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return group.getChildAt(index++);
    }

    @Override
    public void remove() {
        if (index == 0) {
            throw new IllegalStateException();
        }
        group.removeViewAt(--index);
    }
}
