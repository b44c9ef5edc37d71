/*
 * Click listener holding two targets whose types depend on kind. Kind 0 takes a ProvidersScreen
 * and an Activity: it dismisses the screen and then shows the startup dialogs on the activity. Any
 * other kind takes an EpgChannelView and a Program and hands the program to the view's selection
 * callback.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import app.dialogs.BaseDialog;
import app.epg.EpgChannelView;
import app.model.Program;
import app.settings.PlayerActionMenus;

public final class PairClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object first;
   public final Object second;

   public PairClickDispatcher(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            BaseDialog screen = (ProvidersScreen)this.first;
            Activity activity = (Activity)this.second;
            screen.dismissDialog();
            PlayerActionMenus.INSTANCE.showStartupDialogs(activity, false);
            break;
         default:
            EpgChannelView channelView = (EpgChannelView)this.first;
            Program program = (Program)this.second;
            channelView.onProgramSelected.invoke(program);
      }
   }
}
