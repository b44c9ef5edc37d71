/*
 * A Runnable that, when run, calls openMainFragment on the stored AppInitializer with the stored
 * Handler and HomeFragment.
 */
package app.core;

import android.os.Handler;

import strings.StringDecoder;

// Hands the handler and home screen to the initializer
public final class DelayedInitTask implements Runnable {
  public final AppInitializer worker;
  public final Handler handler;
  public final HomeFragment host;


   @Override
   public final void run() {
      AppInitializer worker = this.worker;
      Handler handler = this.handler;
      HomeFragment host = this.host;
      StringDecoder.decode(-257249660715175L);
      StringDecoder.decode(-257279725486247L);
      StringDecoder.decode(-257318380191911L);
      worker.openMainFragment(handler, host);
   }

   /**
    * All three references are kept exactly as given; none is checked for null here.
    */
   public DelayedInitTask(AppInitializer worker, Handler handler, HomeFragment host) {
      this.worker = worker;
      this.handler = handler;
      this.host = host;
   }
}
