package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener of an edit screen's value field. kind 1, the only kind its callers use, takes a
 * view callback as target and passes it the clicked view.
 */
public final class FieldClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FieldClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) this.target).invoke(view);
    }
}
