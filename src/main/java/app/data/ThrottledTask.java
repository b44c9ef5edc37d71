package app.data;

import kotlin.random.Random;

/**
 * Suspends TaskExecutor, sleeps, then always throws DelayedFailure. run never returns normally and
 * does not undo the suspension.
 */
public final class ThrottledTask implements Runnable {
   public static final ThrottledTask INSTANCE = new ThrottledTask();

   @Override
   public final void run() {
      try {
         TaskExecutor.INSTANCE.setSuspended(true);

         long range = h9.e_2.d(h9.e_2.l(1), h9.e_2.l(10));
         Thread.sleep(Random.Default.g(range));
         throw new DelayedFailure();
      } catch (Throwable e) {
         // Any throwable, InterruptedException included, is rethrown as is, without wrapping.
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
