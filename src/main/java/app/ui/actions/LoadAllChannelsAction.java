/*
 * Opens the channel manager screen on a list of all channels, fetched through ChannelQuery and
 * sorted with NameComparator3, under the all-channels title.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import android.app.Activity;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LoadAllChannelsAction extends Lambda implements Function0 {

   /**
    * The screen and activity are captured at creation and reused on each invoke.
    */
   public final ChannelManagerScreen screen;
   public final Activity activity;


   public LoadAllChannelsAction(ChannelManagerScreen screen, Activity activity) {
      super(0);
      this.screen = screen;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ChannelManagerScreen screen = this.screen;
      Activity activity = this.activity;
      String title = BaseApplication.getInstance().getString(R.string.category_all_channels);
      // The query and the sort run synchronously inside invoke, on whichever thread calls it,
      // before the screen is shown.
      ChannelManagerScreen.show4(screen, activity, title, CollectionsKt.sortedWith(ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 27), new NameComparator3<>()));
      return Unit.INSTANCE;
   }
}
