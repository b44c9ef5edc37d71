package app.data;

import java.util.Calendar;
import java.util.concurrent.ArrayBlockingQueue;

import app.event.CacheRecord;
import app.model.Program;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the archive records that started in the year year (local time) into the queue of a struct
 * being built. Returns 1 to go on, and 2 once the queue is full.
 */
public final class QueueCollector extends Lambda implements Function1 {
    public final ArrayBlockingQueue<Program> queue;
    public final int year;

    public QueueCollector(ArrayBlockingQueue<Program> queue, int year) {
        super(1);
        this.queue = queue;
        this.year = year;
    }

    @Override
    public Object invoke(Object obj) {
        CacheRecord record = (CacheRecord) obj;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(record.startTime);
        if (calendar.get(Calendar.YEAR) != this.year) {
            return 1;
        }
        return this.queue.offer(new Program(record)) ? 1 : 2;
    }
}
