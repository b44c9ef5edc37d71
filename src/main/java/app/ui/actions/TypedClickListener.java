/*
 * Click listener whose target is chosen by an int. With 0 the target is treated as a function and
 * receives the clicked view. With any other value the target is treated as a BottomSheetBuilder
 * and dismissed with its callback.
 */
package app.ui.actions;

import android.view.View;

import app.dialogs.BottomSheetBuilder;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class TypedClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public TypedClickListener(Object var1, int var2) {
      this.type = var2;
      this.target = var1;
   }

   @Override
   public final void onClick(View var1) {
      switch(this.type) {
      case 0:
         // The cast is unchecked, so a target of the wrong type for this branch fails with
         // ClassCastException at click time.
         Function1 var2 = (Function1)this.target;
         int var3 = ProviderEditFragment.ZERO;
         StringDecoder.decode(-208712235303079L);
         var2.invoke(var1);
         return;
      default:
         ((BottomSheetBuilder)this.target).dismissWithCallback();
         return;
      }

   }
}
