// Stand-in for the children sequence of androidx.core.view.ViewGroupKt (core-ktx, an AAR; written obfuscated as k0.c0_2): the child views of a ViewGroup, in order.
package k0;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class c0_2 implements Sequence<View> {
    private final ViewGroup group;

    public c0_2(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return new d0_2(group);
    }
}
