package app.settings;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueAddConsumer extends ib.Lambda implements hb.Function1<String, xa.Unit> {

    public final ConcurrentLinkedQueue<String> queue;


    public QueueAddConsumer(ConcurrentLinkedQueue<String> queue) {


        super(1);
        this.queue = queue;
    }

    /**
     * ConcurrentLinkedQueue allows adds from any thread. A null item throws NullPointerException.
     */
    @Override public final xa.Unit invoke(String input) {

        String item = input;
		queue.add(item);
		return xa.Unit.INSTANCE;

    }

}
