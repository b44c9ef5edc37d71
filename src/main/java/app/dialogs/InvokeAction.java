package app.dialogs;

import app.core.AppScheduler;

public final class InvokeAction implements BottomSheetBuilder.ItemAction {
    public final hb.a_2<xa.h_2> action;

    public InvokeAction(hb.a_2<xa.h_2> function0) {
        this.action = function0;
    }

    @Override
    public void perform() {
        try {
            this.action.invoke();
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
