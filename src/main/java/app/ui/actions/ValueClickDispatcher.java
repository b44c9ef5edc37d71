/*
 * Click listener whose kind decides the target's type and action. Kind 0 forwards the clicked view
 * to a Function1, and kind 1 dismisses a bottom sheet through dismissWithCallback. Kind 2 runs the
 * primary key action through the one-hand dialog's player key handler, and any other kind
 * dismisses a VodInfoWidget.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.dialogs.BaseDialog;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.OneHandControlDialog;
import app.dialogs.VodInfoWidget;
import app.display.PlayerKeyHandler;
import app.settings.Category;
import strings.StringDecoder;

public final class ValueClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ValueClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // A target whose type does not match its kind fails with a ClassCastException only when the
      // view is clicked.
      switch(this.kind) {
         case 0:
            Function1 callback = (Function1)this.target;
            int requestCode = ProviderEditFragment.ZERO;
            StringDecoder.decode(-208686465499303L);
            callback.invoke(view);
            break;
         case 1:
            ((BottomSheetBuilder)this.target).dismissWithCallback();
            break;
         case 2:
            // Category.PRIMARY here pairs with the Category.SECONDARY that OptionClickDispatcher's
            // kind 1 runs on the same key handler.
            PlayerKeyHandler.runActionDefault(((OneHandControlDialog)this.target).session.activity.getKeyHandler(), Category.PRIMARY, null, 2);
            break;
         default:
            BaseDialog dialog = (VodInfoWidget)this.target;
            StringDecoder.decode(-217353709502631L);
            dialog.dismissDialog();
      }
   }
}
