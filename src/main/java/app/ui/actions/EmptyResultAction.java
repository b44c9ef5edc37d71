/*
 * Shared no-op action that returns Unit. It fills callback slots where nothing should happen, such
 * as the return item in ProviderSuggestRunnable.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultAction extends Lambda implements Function0 {
   public static final EmptyResultAction INSTANCE = new EmptyResultAction();

   public EmptyResultAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
