package app.premium;

import app.data.TaskExecutor;

public final class ConsentGrantAction extends ib.i_2 implements hb.a_2 {
    public static final ConsentGrantAction INSTANCE = new ConsentGrantAction();

    public ConsentGrantAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        TaskExecutor.INSTANCE.setEnabled(true);
        return xa.h_2.a;
    }
}
