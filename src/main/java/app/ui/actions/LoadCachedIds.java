package app.ui.actions;

import app.data.TaskExecutor;

public final class LoadCachedIds extends ib.i_2 implements hb.a_2<int[]> {

    /**
     * Stateless, so one shared instance serves all callers. Each invoke calls loadIds again.
     */
    public static final LoadCachedIds INSTANCE = new LoadCachedIds();

    public LoadCachedIds() {
        super(0);
    }

    @Override
    public Object invoke() {
        return TaskExecutor.networkTask.loadIds();
    }
}
