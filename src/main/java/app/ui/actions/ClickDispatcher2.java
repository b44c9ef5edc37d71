/*
 * Click listener whose kind decides the target's type and what happens. Kind 0 forwards the
 * clicked view to a Function1, kind 1 dismisses an AppCompatDialog, kind 2 deactivates the touch
 * controller of the one-hand dialog's activity, and any other kind dismisses a
 * ChannelBrowseDialog's dialog.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.dialogs.ChannelBrowseDialog;
import app.dialogs.OneHandControlDialog;
import strings.StringDecoder;

// One listener class shared by several views; the kind selects what the target is.
public final class ClickDispatcher2 implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickDispatcher2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // The target's runtime type must match the kind; a mismatch surfaces only as a
      // ClassCastException when the view is clicked.
      switch(this.kind) {
         case 0:
            Function1 callback = (Function1)this.target;
            int requestCode = ProviderEditFragment.ZERO;
            StringDecoder.decode(-208609156087975L);
            callback.invoke(view);
            break;
         case 1:
            ((androidx.appcompat.app.AppCompatDialog)this.target).dismiss();
            break;
         case 2:
            ((OneHandControlDialog)this.target).session.activity.getTouchController().setActive(false);
            break;
         default:
            ((ChannelBrowseDialog)this.target).getDialog().dismiss();
      }
   }
}
