/*
 * Collects every line now in a load state's log queue into a new list, returning null instead of
 * an empty list so callers can tell nothing new arrived.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.MediaTreeBrowser;
import java.util.ArrayList;

/**
 * Drains the queued log lines; returns null when there were none.
 */
public final class DrainQueueAction extends Lambda implements Function0 {
    public DrainQueueAction(MediaTreeBrowser.LoadState s) {
        super(0);
        queue = s;
    }
    public final MediaTreeBrowser.LoadState queue;

    @Override
    public Object invoke() {
        ArrayList lines = new ArrayList<>();

        while (queue.log.isEmpty() == false) {
            String line = queue.log.poll();
            // poll returns null on an empty queue, so the loop stops if the queue empties between
            // isEmpty and poll.
            if (line == null) {
                break;
            }

            lines.add(line);
        }

        return lines.isEmpty() ? null : lines;
    }
}
