/*
 * Turns a tap at a list position into the matching action by looking the item up in the stored
 * adapter, and editing a group may first require an unlock.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import strings.StringDecoder;
import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.VirtualChannel;
import app.settings.AppSettings;
import app.sync.UiUtils;
import player.unott.R;

/**
 * Handles taps in the channel manager list. ChannelGroup items open their edit sheet through ChannelDialogAction, Channel2
 * items open a dialog, and any other item type is ignored.
 */
public final class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

   public final ChannelManagerScreen.ItemAdapter adapter;
   public final Activity activity;


   public ItemClickListener(ChannelManagerScreen.ItemAdapter adapter, Activity activity) {
      this.adapter = adapter;
      this.activity = activity;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      ChannelManagerScreen.ItemAdapter adapter = this.adapter;
      Activity activity = this.activity;
      // The item is taken from the stored adapter by position; the parent, view and id arguments
      // are not used.
      Object item = adapter.getItem(position);
      if(item instanceof ChannelGroup) {
         ChannelGroup channel = (ChannelGroup)item;
         StringDecoder.decode(-184196561977511L);
         StringDecoder.decode(-184213741846695L);
         // VirtualChannel groups are skipped, so tapping one does nothing.
         if(!(channel instanceof VirtualChannel)) {
            ChannelDialogAction opener = new ChannelDialogAction(channel, activity, null, null);
            // The unlock request happens only when editing is restricted in settings, the
            // application reports itself throttled and the restriction manager is locked. If any
            // of these is false, the opener runs at once.
            if(AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)) {
               if(BaseApplication.getInstance().isThrottled()) {
                  RestrictionManager restrictionManager = RestrictionManager.INSTANCE;
                  if(restrictionManager.isLocked()) {
                     // The opener is handed to the unlock request together with the
                     // editing_is_restricted string, and the return keeps it from also running
                     // directly here.
                     RestrictionManager.requestUnlock(restrictionManager, activity, false, androidx.fragment.app.a_2.b(R.string.editing_is_restricted, UiUtils.INSTANCE, activity, null, opener), 2);
                     return;
                  }
               }
            }

            opener.invoke();
         }
      } else if(item instanceof Channel2) {
         DialogHost.show$default(DialogHost.INSTANCE, (Channel2)item, activity, null, null, null, 28);
      }

   }
}
