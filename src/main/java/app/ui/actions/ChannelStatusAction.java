/*
 * Calls LauncherMenu.toggleSelection for a channel's id with a fixed list of three SettingsItems
 * preferences: refresh, reload and reset, in that order.
 */
package app.ui.actions;

import android.app.Activity;

import app.launcher.LauncherMenu;
import app.model.Channel2;
import app.prefs.ShareTarget;
import app.settings.SettingsItems;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelStatusAction extends Lambda implements Function0 {

   public final Channel2 channel;

   public final Activity activity;

   public ChannelStatusAction(Channel2 var1, Activity var2) {
      super(0);
      this.channel = var1;
      this.activity = var2;
   }

   @Override
   public Object invoke() {
      LauncherMenu var10000 = LauncherMenu.EMPTY;
      String var1 = this.channel.id;
      ShareTarget[] prefs = new ShareTarget[3];
      SettingsItems items = SettingsItems.INSTANCE;
      prefs[0] = SettingsItems.refreshPref;
      prefs[1] = SettingsItems.reloadPref;
      prefs[2] = SettingsItems.resetPref;
      // Arrays.asList gives a fixed-size list backed by the array, so the order of the array
      // entries is the order of the list.
      LauncherMenu.toggleSelection(var1, Arrays.asList(prefs), this.activity);
      return Unit.INSTANCE;
   }
}
