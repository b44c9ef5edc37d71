/*
 * Loads the saved EPG names and then either reports that there is no guide or hands the names to
 * EpgLoadRunnable. The names are read from the epg_names backup entry into a list through
 * EpgNameCollector. With no names, the progress dialog is dismissed and a no-guide message is
 * shown. Otherwise EpgLoadRunnable receives the dialog, the names, the channel, the activity and
 * both callbacks, and it is posted to the main handler.
 */
package app.ui.actions;

import android.app.Activity;
import android.os.Handler;

import app.backup.BackupStore;
import app.backup.EpgNameCollector;
import app.core.BaseApplication;
import app.core.Dialogs;
import app.dialogs.DelayedProgressDialog;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class EpgNamesLoadAction extends Lambda implements Function0 {
   public final Activity activity;
   public final Channel2 channel;

   public final Function0<Unit> onDone;
   public final Function1<Channel2, Unit> onSelected;

   public EpgNamesLoadAction(Activity var1, Channel2 var2, Function0<Unit> var3, Function1<? super Channel2, Unit> var4) {
      super(0);
      this.activity = var1;
      this.channel = var2;
      this.onDone = var3;

      this.onSelected = (Function1<Channel2, Unit>) var4;
   }

   @Override
   public Object invoke() {
      // The progress dialog is created before reading; with no names it is closed here, otherwise
      // EpgLoadRunnable closes it.
      DelayedProgressDialog progress = new DelayedProgressDialog(this.activity, 0L, 2);
      BackupStore backup = BackupStore.INSTANCE;
      ArrayList<String> var2 = new ArrayList<>();
      // EpgNameCollector is given var2. The emptiness check below inspects var2 after restore
      // returns.
      BackupStore.restore(backup, "epg_names", new EpgNameCollector(var2));

      if (var2.isEmpty()) {
         progress.dismissDialog();
         UiUtils var10000 = UiUtils.INSTANCE;
         Activity var5 = this.activity;
         BaseApplication var6 = BaseApplication.instance;
         // The progress dialog is dismissed just before this call, so the message never appears on
         // top of it.
         Dialogs.showMessage(R.string.no_teleguide, var10000, var5, null);
      } else {
         AppScheduler var10 = AppScheduler.INSTANCE;
         Channel2 channel = this.channel;
         Activity activity = this.activity;
         Function0<Unit> onDone = this.onDone;
         Function1<Channel2, Unit> onSelected = this.onSelected;
         // The delay is fixed at -1, so the branch below always takes post and queues the runnable
         // on the main thread without waiting.
         long delay = Integer.valueOf(-1).longValue();
         // The first three arguments are null. The rest carry the dialog, the collected names and
         // the captured channel, activity and callbacks.
         EpgLoadRunnable r = new EpgLoadRunnable(null, null, null, progress, var2, channel, activity, onDone, onSelected);
         if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(r);
         } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(r, delay);
         }
      }

      return Unit.INSTANCE;
   }
}
