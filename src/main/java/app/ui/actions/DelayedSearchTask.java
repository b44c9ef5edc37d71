/*
 * No-argument callback that posts a ProviderSuggestRunnable on the main handler, but only when the
 * filter accepts the query and the stored key differs from the owner's current provider key. The
 * runnable receives the key, the owner, the result callback and the query, plus a weak reference
 * to the owner's return button as its anchor view. When the filter rejects the query or the keys
 * match, nothing is posted.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;

import app.launch.NamedItem;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

public final class DelayedSearchTask extends Lambda implements Function0 {
   public final Function1<String, Boolean> filter;
   public final String query;
   public final String key;
   public final ProviderEditFragment owner;
   public final Function1<String, Unit> onResult;

   public DelayedSearchTask(Function1<? super String, Boolean> filter, String query, String key, ProviderEditFragment owner, Function1<? super String, Unit> onResult) {
      super(0);
      this.filter = (Function1<String, Boolean>)filter;
      this.query = query;
      this.key = key;
      this.owner = owner;
      this.onResult = (Function1<String, Unit>)onResult;
   }

   @Override
   public Object invoke() {
      // The filter sees only the query, and its answer gates the key check and the post.
      if (this.filter.invoke(this.query).booleanValue()) {
         String currentKey = this.key;
         NamedItem provider = this.owner.provider;
         View anchorView = null;
         if (provider == null) {
            StringDecoder.decode(-196853830598823L);
            provider = null;
         }

         // Intrinsics.areEqual is null-safe, so a null key is treated as equal only to a null
         // provider key.
         if (!Intrinsics.areEqual(currentKey, provider.key)) {
            AppScheduler scheduler = AppScheduler.INSTANCE;
            View returnButton = this.owner.returnButton;
            // Without a return button the anchor stays null, and the runnable receives a weak
            // reference holding null.
            if (returnButton == null) {
               StringDecoder.decode(-196871010468007L);
            } else {
               anchorView = returnButton;
            }

            String keyValue = this.key;
            ProviderEditFragment ownerValue = this.owner;
            Function1<String, Unit> resultCallback = this.onResult;
            String queryValue = this.query;
            // This evaluates to -1, so the immediate post below is the branch taken.
            long delay = Integer.valueOf(-1).longValue();
            // A weak reference lets the anchor view be collected if the screen is torn down before
            // the posted task runs.
            WeakReference viewRef = new WeakReference<>(anchorView);
            ProviderSuggestRunnable task = new ProviderSuggestRunnable(null, viewRef, null, keyValue, ownerValue, resultCallback, queryValue);
            // A non-positive delay posts the task right away.
            if (delay <= 0L) {
               ((Handler)((Lazy)AppScheduler.mainHandler).getValue()).post(task);
            } else {
               ((Handler)((Lazy)AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
