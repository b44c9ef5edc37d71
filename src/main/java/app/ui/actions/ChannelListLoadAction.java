/*
 * Collects the channels of one provider entry into a list and shows them on the channel manager
 * screen. The title joins the channel manager label and the provider name with a slash, for
 * example "Channels/MyProvider". Channels are sorted by name, ignoring case, through
 * ChannelNameComparator2 before they are shown.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelListLoadAction extends Lambda implements Function0 {


   public final PlaylistRepository.Entry provider;

   public final ChannelManagerScreen adapter;

   public final Activity activity;

   public ChannelListLoadAction(PlaylistRepository.Entry var1, ChannelManagerScreen var2, Activity var3) {
      super(0);
      this.provider = var1;
      this.adapter = var2;
      this.activity = var3;
   }

   @Override
   public Object invoke() {
      ArrayList channels = new ArrayList<>();
      // The collector fills the local list. Sorting and display happen right after collectChannels
      // returns, so only channels added by then appear.
      TaskExecutor.delayer.collectChannels(provider.id, new ChannelCollector(channels));

      ChannelManagerScreen adapter = this.adapter;
      Activity activity = this.activity;
      BaseApplication app = BaseApplication.instance;
      ChannelManagerScreen.show4(adapter, activity, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_channels) + "/" + provider.name,
            CollectionsKt.sortedWith(channels, new ChannelNameComparator2<>()));
      return Unit.INSTANCE;
   }
}
