/*
 * Click listener whose kind decides the target's type. Kind 0 forwards the clicked view to a
 * Function1, and kind 1 runs the secondary key action through the one-hand dialog's player key
 * handler. Kind 2 opens the search dialog's "future" group, and any other kind invokes the channel
 * browser's onDismiss callback.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.streams.ChannelBrowserPresenter;
import app.dialogs.OneHandControlDialog;
import app.dialogs.SearchDialog;
import app.display.PlayerKeyHandler;
import app.settings.Category;
import strings.StringDecoder;

public final class OptionClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public OptionClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Each kind must be paired with a target of the matching type; a wrong pairing fails with a
      // ClassCastException only when the view is clicked.
      switch(this.kind) {
         case 0:
            Function1 callback = (Function1)this.target;
            int requestCode = ProviderEditFragment.ZERO;
            StringDecoder.decode(-208738005106855L);
            callback.invoke(view);
            break;
         case 1:
            PlayerKeyHandler.runActionDefault(((OneHandControlDialog)this.target).session.activity.getKeyHandler(), Category.SECONDARY, null, 2);
            break;
         case 2:
            ((SearchDialog)this.target).showGroup("future", false);
            break;
         default:
            ((ChannelBrowserPresenter)this.target).callbacks.onDismiss.invoke();
      }
   }
}
