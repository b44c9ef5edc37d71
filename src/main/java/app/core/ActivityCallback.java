/*
 * Adapts a function that takes an Activity into a one-argument function over ScreenState. Invoking
 * it hands that state's activity field to the wrapped block and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.settings.ScreenState;
import strings.StringDecoder;

// Activity callback wrapper
public final class ActivityCallback extends Lambda implements Function1 {
  public final Function1<Activity, Unit> block;

  public ActivityCallback(Function1<? super Activity, Unit> block) {
      super(1);
      this.block = (Function1<Activity, Unit>) block;
   }

   @Override
   public Object invoke(Object p1) {
      // Any argument that is not a ScreenState fails here with ClassCastException.
      ScreenState state = (ScreenState)p1;
      StringDecoder.decode(-258946172797095L);
      this.block.invoke(state.activity);
      return Unit.INSTANCE;
   }
}
