/*
 * Consumer side of a ConcurrentLinkedQueue of strings. Each call removes the queued items in FIFO
 * order and returns them as one list, so no item is returned twice.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueDrainSupplier extends Lambda<java.util.List<? extends String>> implements Function0<java.util.List<? extends String>> {

    public final ConcurrentLinkedQueue<String> queue;


    public QueueDrainSupplier(ConcurrentLinkedQueue<String> queue) {


        super(0);
        this.queue = queue;
    }

    // Drains everything queued so far; null when nothing was waiting.
    @Override public final java.util.List<? extends String> invoke() {

        ArrayList<String> add = new ArrayList<>();
        while (!queue.isEmpty()) {

            String item = queue.poll();
            // poll can still return null if another thread empties the queue between isEmpty and
            // poll; the loop then stops with what it has.
            if (item == null) break;
            add.add(item);

        }

        // An empty result becomes null, never an empty list.
        java.util.List<? extends String> list = add.isEmpty() ? null : add;
		return list;
    }

}
