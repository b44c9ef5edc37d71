/*
 * Zero-argument action that opens the edit flow for a channel group, and does nothing when the
 * group is a VirtualChannel. The edit step is wrapped in a ChannelDialogAction that carries the
 * activity and both callbacks. An unlock request comes first only when the editing restriction
 * setting is on, the app reports throttled and the RestrictionManager is locked. In every other
 * case the edit action runs at once.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.RestrictionManager;
import app.model.ChannelGroup;
import app.model.VirtualChannel;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CategoryChangeAction extends Lambda implements Function0 {
   public final ChannelGroup channel;
   public final Activity activity;
   public final Function0<Unit> onDone;

   public final Function1<ChannelGroup, Unit> onSelected;

   public CategoryChangeAction(ChannelGroup var1, Activity var2, Function0<Unit> var3, Function1<? super ChannelGroup, Unit> var4) {
      super(0);
      this.channel = var1;
      this.activity = var2;
      this.onDone = var3;
      this.onSelected = (Function1<ChannelGroup, Unit>) var4;
   }

   @Override
   public Object invoke() {
      ChannelGroup prev = this.channel;
      Activity var2 = this.activity;
      Function0<Unit> var3 = this.onDone;
      Function1<ChannelGroup, Unit> var4 = this.onSelected;
      StringDecoder.decode(-184196561977511L);
      StringDecoder.decode(-184213741846695L);
      // Virtual groups skip everything below, and the action just returns Unit.
      if (!(prev instanceof VirtualChannel)) {
         ChannelDialogAction editAction = new ChannelDialogAction(prev, var2, var3, var4);
         // All three nested checks must hold before unlocking is required. For example, with the
         // restriction on but the app not throttled, editAction runs straight away.
         if (AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)) {
            BaseApplication app = BaseApplication.instance;
            if (BaseApplication.getInstance().isThrottled()) {
               RestrictionManager manager = RestrictionManager.INSTANCE;
               if (manager.isLocked()) {
                  // The edit action is passed into the unlock request together with the
                  // editing-restricted message instead of being invoked here.
                  RestrictionManager.requestUnlock(manager, var2, false,
                        androidx.fragment.app.a_2.b(R.string.editing_is_restricted, UiUtils.INSTANCE, var2,
                        null, editAction), 2);
               } else {
                  editAction.invoke();
               }
            } else {
               editAction.invoke();
            }
         } else {
            editAction.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
