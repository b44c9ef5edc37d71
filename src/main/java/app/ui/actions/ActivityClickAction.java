/*
 * Click listener whose kind picks one of two actions on the held activity: kind 0 opens the help
 * dialog, and any other kind opens the tracks menu for the player's playback session.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;

import app.dialogs.PlayerMenu;
import studio.daldefen.ottnavigator.PlayerActivity;
import app.sync.UiUtils;

public final class ActivityClickAction implements View.OnClickListener {
   public final int kind;
   public final Activity activity;

   public ActivityClickAction(Activity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            Activity helpActivity = this.activity;
            UiUtils.INSTANCE.showHelpDialog(helpActivity);
            break;
         default:
            // Any non-zero kind requires a PlayerActivity; any other activity fails the cast below
            // when clicked.
            Activity playerActivity = this.activity;
            new PlayerMenu(((PlayerActivity)playerActivity).getPlaybackSession()).showTracksMenu(null);
      }
   }
}
