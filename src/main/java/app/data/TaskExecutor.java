/*
 * Holds one shared ScheduledThreadPoolExecutor, the six PeriodicTaskScheduler workers as static
 * singletons, and global flags. The static initializer creates the executor, and setExecutor can
 * hand a different one to all six workers. postDelayedTask and scheduleAfter queue delayed work,
 * skipping or falling back when the executor is missing or shut down. parallelMap and
 * parallelForEach run a function over items on a temporary fixed pool and block until it finishes.
 */
package app.data;

import app.core.AppGlobals;
import app.model.Channel2;
import app.model.NodeKind;
import app.time.Durations;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import app.settings.AppSettings;

public final class TaskExecutor {

    public static final TaskExecutor INSTANCE = new TaskExecutor();
    public static final SettingsRefresher networkTask = new SettingsRefresher();
    public static final ChannelQuery delayer = new ChannelQuery();
    public static final ItemSync cacheTask = new ItemSync();
    public static final PendingRequests syncTask = new PendingRequests();
    public static final MediaTreeBrowser ioTask = new MediaTreeBrowser();
    public static final ChannelCache pageSync = new ChannelCache();
    /**
     * Mirrors the last value passed to setEnabled.
     */
    public static boolean active;
    public static boolean paused;
    /**
     * Set to true by scheduleAfter.
     */
    public static boolean delayed;
    /** Set by the integrity checks; while either is set, settings backups are not written. */
    public static volatile boolean suspended;
    public static volatile boolean flagged;
    /** The preferred audio and subtitle language, as SettingsRefresher applies it. */
    public static String preferredLanguage;
    /**
     * Assigned by createExecutor during static initialization, and read by postDelayedTask and
     * scheduleAfter.
     */
    public static ScheduledThreadPoolExecutor scheduler;
    /** Channels the player left for another source of them; ChannelHistory offers them as recent. */
    public static final CopyOnWriteArrayList<Channel2> history;

    static {
        NodeKind root = NodeKind.Root;
        history = new CopyOnWriteArrayList<>();
        // Static initializers run in textual order, so the worker fields above already exist when
        // the executor is created.
        INSTANCE.createExecutor();
    }

    /**
     * Only enabling resets settings, clears the timed cache and starts ThrottledTask after a delay from
     * Durations.between(10 s, 25 s). Disabling only clears the flag.
     */
    public final void setEnabled(boolean enabled) {
        active = enabled;
        if (enabled) {
            AppSettings.Companion.reset();
            AppGlobals.TimedCache.entries.clear();
            // ThreadStarter then runs ThrottledTask on a new thread of its own, not on the
            // executor.
            postDelayedTask(Durations.between(Durations.seconds(10),
                    Durations.seconds(25)), ThreadStarter.INSTANCE);
        }
    }

    public final void setSuspended(boolean value) {
        suspended = value;
    }

    public final void setFlagged(boolean value) {
        flagged = value;
    }

    /**
     * Gives all six workers the same executor. The scheduler field is left unchanged.
     */
    public final void setExecutor(ScheduledThreadPoolExecutor executor) {
        Iterator tasks = Arrays.asList(new PeriodicTaskScheduler[]{
                networkTask, pageSync,
                delayer, cacheTask,
                syncTask, ioTask
        }).iterator();

        while(tasks.hasNext()) {
            PeriodicTaskScheduler task = (PeriodicTaskScheduler)tasks.next();
            task.executor = executor;
        }

    }

    public final ScheduledThreadPoolExecutor createExecutor() {
        // The core size is the larger of 4 and the processor count: 2 cores give 4 threads and 8
        // cores give 8. The maximum is set to the larger of 12 and twice the processor count.
        int threads = Math.max(4, Runtime.getRuntime().availableProcessors());
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(threads);
        executor.setThreadFactory(new NumberedThreadFactory());
        executor.setMaximumPoolSize(Math.max(12, Runtime.getRuntime().availableProcessors() * 2));
        // Delayed tasks still queued when the executor shuts down are dropped instead of run.
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        scheduler = executor;
        return executor;
    }

    public final void scheduleAfter(long delayMillis) {
        delayed = true;
        ScheduledThreadPoolExecutor current = scheduler;
        if (current == null) {
            // Without an executor, a fresh single-thread one is used for this call only and is not
            // stored in scheduler.
            current = new ScheduledThreadPoolExecutor(1);
        }

        ScheduledThreadPoolExecutor executor = current;
        // A shut-down executor drops the request, although delayed has already been set.
        if (!executor.isShutdown()) {
            executor.schedule(PrefetchStarter.instance,
                    delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Submits one task per source element to a new fixed pool of parallelism threads, then shuts
     * the pool down and waits with no practical time limit. Results are added as tasks finish, so
     * their order can differ from the source order. Exceptions thrown here, including
     * InterruptedException from waiting, are rethrown without being declared.
     */
    public final <D, R> List<R> parallelMap(Sequence<? extends D> source,
                                       Function1<? super D, ? extends R> transform, int parallelism) {
        try {
            CopyOnWriteArrayList<R> results = new CopyOnWriteArrayList();
            ExecutorService pool = Executors.newFixedThreadPool(parallelism);

            Iterator<? extends D> itr = source.iterator();

            while(itr.hasNext()) {
                D data = itr.next();
                pool.execute((new Runnable() {
                    public void run() {
                        results.add(transform.invoke(data));
                    }
                }));
            }

            pool.shutdown();
            pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            return (List)results;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty list returns at once, and a single item runs on the calling thread. Otherwise the
     * items are split into min(size, parallelism) partitions, one thread each. Example: 5 items
     * with parallelism 2 give partitions [0, 2, 4] and [1, 3].
     */
    public final <Item> void parallelForEach(List<? extends Item> items,
                                        int parallelism, Function1<? super Item, Integer> action) {
        try {
            if (items.isEmpty()) {
                return;
            }
            if (items.size() == 1) {
                action.invoke(CollectionsKt.first(items));
                return;
            }

            // Workers check this flag before and after each item and stop their partition once it
            // is false.
            AtomicBoolean shouldRun = new AtomicBoolean(true);
            ExecutorService workers = Executors.newFixedThreadPool(Math.min(items.size(), parallelism));

            int batches = Math.min(items.size(), parallelism);

            LinkedList<Item>[] partitions = new LinkedList[batches];
            for (int i = 0; i < batches; i++) {
                partitions[i] = new LinkedList<>();
            }

            Iterator<? extends Item> itr = items.iterator();
            int index = 0;

            // Deals the items round-robin over the partitions.
            while(itr.hasNext()) {
                Item item = itr.next();
                int current = index++;
                // The index turns negative only after Integer.MAX_VALUE items, and then
                // throwIndexOverflow stops the deal.
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                partitions[current % partitions.length].add(item);
            }

            for (LinkedList<Item> partition : partitions) {
                workers.execute(() -> {
                    Iterator<Item> iterator = partition.iterator();

                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        Item item = iterator.next();
                        if (!shouldRun.get()) {
                            return;
                        }

                        action.invoke(item);
                    } while(shouldRun.get());

                });
            }

            // Blocks until every partition has been processed.
            workers.shutdown();
            workers.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing without a live executor. The Number is converted with longValue, so 2.7 becomes
     * a delay of 2 ms.
     */
    public final void postDelayedTask(Number delay, Function0<Unit> action) {
        ScheduledThreadPoolExecutor executor = scheduler;
        if (executor == null) {
            return;
        }
        if (executor.isShutdown()) {
            return;
        }
        executor.schedule(() -> {
            action.invoke();
        }, delay.longValue(), TimeUnit.MILLISECONDS);
    }

    public static void postDelayedDefault(TaskExecutor self, Number delay, Function0 action, int mask) {
        // Default-argument bridge: bit 1 of the mask replaces the delay with 10 ms.
        self.postDelayedTask((mask & 1) != 0 ? Integer.valueOf(10) : delay, action);
    }

    public static void scheduleNow(TaskExecutor self, long delayMillis, int mask) {
        if ((mask & 1) != 0) {
            // Bit 1 of the mask picks a delay from Durations.between(2 minutes, 20 minutes) before
            // delegating to scheduleAfter.
            delayMillis = Durations.between(Durations.minutes(2), Durations.minutes(20));
        }

        self.scheduleAfter(delayMillis);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Names threads exec-1, exec-2 and so on in creation order. The counter belongs to each
     * factory instance.
     */
    public static final class NumberedThreadFactory implements ThreadFactory {
        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            String name = "exec-" + this.counter.incrementAndGet();
            return new Thread(runnable, name);
        }
    }

    /**
     * Single instance posted by setEnabled. Each invoke starts a new thread running ThrottledTask.
     */
    public static final class ThreadStarter extends Lambda implements Function0 {
        public static final ThreadStarter INSTANCE = new ThreadStarter();

        public ThreadStarter() {
            super(0);
        }

        @Override
        public Object invoke() {
            (new Thread(ThrottledTask.INSTANCE)).start();
            return Unit.INSTANCE;
        }
    }

}
