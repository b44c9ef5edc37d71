/*
 * Deferred call that opens the channel options menu for one channel. It passes along the activity
 * and three callbacks captured at construction.
 */
package app.ui.actions;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelOptionsAction extends Lambda implements Function0 {
   public final Channel2 channel;
   public final Activity activity;
   public final Function0<Unit> onDone;


   public final Function1<Channel2, Unit> onSelected;

   /**
    * Receives the sheet's BottomSheetBuilder. It is forwarded unchanged to
    * ChannelOptionsMenu.show, which decides when to call it.
    */
   public final Function1<BottomSheetBuilder, Unit> onAction;

   public ChannelOptionsAction(Channel2 var1, Activity var2, Function0<Unit> var3, Function1<? super Channel2, Unit> var4,
         Function1<? super BottomSheetBuilder, Unit> var5) {
      super(0);
      this.channel = var1;
      this.activity = var2;
      this.onDone = var3;

      this.onSelected = (Function1<Channel2, Unit>) var4;
      this.onAction = (Function1<BottomSheetBuilder, Unit>) var5;


   }

   @Override
   public Object invoke() {
      // Every captured value is passed through as is; the menu itself is built inside
      // ChannelOptionsMenu.
      ChannelOptionsMenu.INSTANCE.show(this.channel, this.activity, this.onDone, this.onSelected, this.onAction);
      return Unit.INSTANCE;
   }
}
