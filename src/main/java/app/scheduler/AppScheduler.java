package app.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app-wide scheduler: the main thread's handler, the time shift added to the device clock
 * wherever the code asks for "now", background tasks run after a delay, and error logging.
 */
public final class AppScheduler {

    public static final AppScheduler INSTANCE = new AppScheduler();

    /** The main looper's handler, made on first use. */
    public static final Lazy<Handler> mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    /** Milliseconds added to System.currentTimeMillis() to get the time the app works in. */
    public static long timeOffset;

    /** Milliseconds of the time shift that the settings give for display. */
    public static long displayOffset;

    private static final String TAG = AppScheduler.class.getSimpleName();

    private static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private AppScheduler() {
    }

    /** Kotlin default-argument form of {@link #schedule}: bit 0 of mask means no delay. */
    public static void schedule$default(AppScheduler scheduler, long delayMs, Function0 task, int mask) {
        if ((mask & 1) != 0) {
            delayMs = 0L;
        }
        scheduler.schedule(delayMs, task);
    }

    /**
     * Runs task on a background thread after delayMs; the delay is kept on the main looper.
     * An exception from the task is logged.
     */
    public final void schedule(long delayMs, Function0 task) {
        Runnable run = () -> {
            try {
                task.invoke();
            } catch (Throwable e) {
                logError(e, null);
            }
        };
        if (delayMs <= 0L) {
            background.execute(run);
        } else {
            mainHandler.getValue().postDelayed(() -> background.execute(run), delayMs);
        }
    }

    /** Logs error with an optional message. */
    public final void logError(Throwable error, String message) {
        Log.e(TAG, message != null ? message : String.valueOf(error), error);
    }

    /** Makes the main looper's handler. */
    public static final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
        public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

        public MainHandlerFactory() {
            super(0);
        }

        @Override
        public Handler invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }
}
