/*
 * Clears the memory caches of Fresco's image pipeline. BaseApplication schedules INSTANCE through
 * AppScheduler from onTrimMemory at level 15 and above.
 */
package app.core;

import com.facebook.drawee.backends.pipeline.Fresco;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrimMemoryTask extends Lambda implements Function0 {

    public static final TrimMemoryTask INSTANCE = new TrimMemoryTask();

    public TrimMemoryTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        Fresco.getImagePipeline().clearMemoryCaches();
        return Unit.INSTANCE;
    }
}
