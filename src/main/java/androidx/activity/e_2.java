package androidx.activity;

import app.scheduler.AppScheduler;

/**
 * A task wrapper that the obfuscator placed in a library package. It guards a scheduled task: an
 * error is logged instead of cancelling the task's later runs. The app builds only case 1.
 */
public final class e_2 implements Runnable {
    private final Runnable task;

    public e_2(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable error) {
            AppScheduler.INSTANCE.logError(error, null);
        }
    }
}
