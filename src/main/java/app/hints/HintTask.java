package app.hints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import app.scheduler.AppScheduler;
import app.storage.Section;
import app.storage.SectionState;

/**
 * Runs a due hint's callback on the main thread. The callback gets the action that marks the hint
 * as shown: it stores, under the hint's key in Section.HINTS, the time now in seconds less the
 * base that ScheduledAction adds back. Errors are logged.
 */
public final class HintTask implements Runnable {
    public final Function1<Function0<Unit>, Unit> callback;
    public final String key;

    /** The three references are accepted but not kept. */
    public HintTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            Function1<Function0<Unit>, Unit> callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        try {
            callback.invoke(new MarkShownAction(key));
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    /** Stores the time the hint was shown. */
    public static final class MarkShownAction extends Lambda<Unit> implements Function0<Unit> {
        public final String key;

        public MarkShownAction(String key) {
            super(0);
            this.key = key;
        }

        @Override
        public Unit invoke() {
            SectionState state = Section.HINTS.get();
            Map<String, String> values = new LinkedHashMap<>();
            if (state != null) {
                values.putAll(state.values);
            }
            long seconds = (System.currentTimeMillis() + AppScheduler.timeOffset) / 1000L;
            values.put(key, String.valueOf(seconds - 1625769738L));
            Section.HINTS.save(new SectionState(0, null, values, null));
            return Unit.INSTANCE;
        }
    }
}
