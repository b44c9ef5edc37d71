/*
 * Adapts a three-argument function of view, key code and event into an Android key listener, and
 * returns the function's Boolean as the handled flag. The function must return a non-null Boolean,
 * because a null fails when it is unboxed.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function3;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerAdapter implements View.OnKeyListener {
    public final Function3 listener;

    public KeyListenerAdapter(Function3 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return ((Boolean) this.listener.invoke(view, Integer.valueOf(keyCode), event)).booleanValue();
    }
}
