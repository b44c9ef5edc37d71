/*
 * Shows a multi-select dialog of one group's channels, titled with the allow-access string. The
 * channels come from ChannelQuery with all four boolean filters off. ChannelEnableAction.instance
 * is passed to the dialog as the handler for each channel.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.sync.UiUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelAccessDialogAction extends Lambda implements Function0 {
   public final ChannelGroup source;
   public final Activity activity;

   public ChannelAccessDialogAction(ChannelGroup var1, Activity var2) {
      super(0);
      this.source = var1;
      this.activity = var2;
   }

   @Override
   public Object invoke() {
      UiUtils var2 = UiUtils.INSTANCE;
      List var12 = ChannelQuery.getChannels(TaskExecutor.delayer, this.source, false, false, false, false, 30);
      BaseApplication var4 = BaseApplication.instance;
      String var11 = CountFormat.getString(R.string.ch_man_allow_access, -181705480945831L);
      // The list is fetched once, when the action runs, so the dialog shows the group's channels
      // as they were at that moment.
      UiUtils.showMultiSelectDialog(var2, this.activity, var12, ChannelEnableAction.instance, var11, null, null, 48);
      return Unit.INSTANCE;
   }
}
