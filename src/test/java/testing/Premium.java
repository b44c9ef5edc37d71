package testing;

import testing.Premium;
import app.core.BaseApplication;
import app.data.TaskExecutor;

import java.util.concurrent.TimeUnit;

/** Sets the paid state as a test's own call, once the start's purchase check has answered unpaid. */
public final class Premium {
    public static void grant() {
        BaseApplication app = BaseApplication.getInstance();
        try {
            // The start's chain builds the app's component and queues the purchase check 10 ms
            // later on the app's executor; a slow machine may not have run either yet.
            for (int i = 0; i < 500 && !app.appComponent.isInitialized(); i++) {
                Thread.sleep(20);
            }
            TaskExecutor.scheduler.schedule(() -> { }, 100, TimeUnit.MILLISECONDS).get();
            for (int i = 0; i < 500 && TaskExecutor.scheduler.getActiveCount() > 0; i++) {
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        app.appSettings.adsEnabled = true;
    }
}
