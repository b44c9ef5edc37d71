/*
 * Moves every pending line from a MediaTreeBrowser.LoadState log queue into a new list. Because
 * the lines are removed, a repeated call returns only the lines added since the previous one.
 */
package app.settings;

import app.data.MediaTreeBrowser;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrainQueueList extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
   /**
    * Captured load state; each invoke mutates its log queue.
    */
   public final MediaTreeBrowser.LoadState $queue;

   public DrainQueueList(MediaTreeBrowser.LoadState queue) {
      super(0);
      this.$queue = queue;
   }

   // Takes every pending line off the queue; null when there was nothing.
   public final List<String> invoke() {
      ArrayList<String> lines = new ArrayList<>();
      while (!this.$queue.log.isEmpty()) {
         String line = this.$queue.log.poll();
         // A null from poll ends the loop even if isEmpty had just reported entries.
         if (line == null) {
            break;
         }
         lines.add(line);
      }
      return lines.isEmpty() ? null : lines;
   }
}
