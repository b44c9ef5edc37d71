/*
 * A shared Runnable that suspends TaskExecutor, sleeps for a random time and then throws; run
 * never returns normally, and the suspended flag is not cleared here.
 */
package app.data;

import kotlin.random.Random;
import app.time.Durations;

public final class ThrottledTask implements Runnable {
   public static final ThrottledTask INSTANCE = new ThrottledTask();

   @Override
   public final void run() {
      try {
         TaskExecutor.INSTANCE.setSuspended(true);

         long range = Durations.between(Durations.seconds(1), Durations.seconds(10));
         Thread.sleep(Random.Default.nextLong(range));
         throw new DelayedFailure();
      } catch (Throwable e) {
         // An InterruptedException from the sleep is rethrown the same way as DelayedFailure.
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
