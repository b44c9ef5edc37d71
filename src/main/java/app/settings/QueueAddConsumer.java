/*
 * One-argument callback that appends each string it receives to a shared ConcurrentLinkedQueue,
 * the same kind of queue that QueueDrainSupplier later empties.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueAddConsumer extends Lambda<Unit> implements Function1<String, Unit> {

    public final ConcurrentLinkedQueue<String> queue;


    public QueueAddConsumer(ConcurrentLinkedQueue<String> queue) {


        super(1);
        this.queue = queue;
    }

    @Override public final Unit invoke(String input) {

        String item = input;
		// ConcurrentLinkedQueue.add throws NullPointerException when item is null.
		queue.add(item);
		return Unit.INSTANCE;

    }

}
