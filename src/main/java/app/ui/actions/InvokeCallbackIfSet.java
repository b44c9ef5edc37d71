package app.ui.actions;

public final class InvokeCallbackIfSet extends ib.i_2 implements hb.a_2 {

    public final MarkAllVisibilityDialog holder;

    public InvokeCallbackIfSet(final MarkAllVisibilityDialog holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // onDone is read at invoke time, so a callback set after construction still runs. When it
        // is null, nothing happens.
        final hb.a_2<xa.h_2> onDone = this.holder.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return xa.h_2.a;
    }
}
