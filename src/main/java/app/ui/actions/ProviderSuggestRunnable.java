/*
 * Shows a bottom sheet that suggests a provider on the edit screen. The run returns early when the
 * view in its weak reference has been collected or is not attached to a window. It then looks up a
 * NamedItem for the normalized provider name, first in the repository's providers map and then
 * among all known items. The title combines a template with the label that was found. The sheet
 * offers an apply item with a 30-second ProgressData that runs ChannelSelectAction, and a return
 * item that does nothing. Any exception is logged instead of being thrown.
 */
package app.ui.actions;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import unnamed.ProviderKeys;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.util.ProgressData;
import strings.StringDecoder;
import app.time.Durations;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import player.unott.R;

public final class ProviderSuggestRunnable implements Runnable {
   public final WeakReference viewRef;
   public final String providerName;
   public final ProviderEditFragment owner;
   public final Function1 onSelected;
   public final String currentName;

   public ProviderSuggestRunnable(WeakReference var1, WeakReference var2, WeakReference var3, String var4, ProviderEditFragment var5, Function1 var6, String var7) {
      // Only the second weak reference is kept; its view decides whether the sheet may be shown.
      this.viewRef = var2;
      this.providerName = var4;
      this.owner = var5;
      this.onSelected = var6;
      this.currentName = var7;
   }

   @Override
   public final void run() {
      try {
         WeakReference var10000 = this.viewRef;
         // Skip when the anchor view is gone or no longer attached
         if (var10000 != null) {
            View view = (View) var10000.get();
            if (view == null) {
               return;
            }

            WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.sViewPropertyAnimatorMap;
            if (!ViewCompat.Api19Impl.isAttachedToWindow(view)) {
               return;
            }
         }

         PlaylistRepository instance = PlaylistRepository.instance;
         String providerName = this.providerName;
         NamedItem userMeta;
         // A null provider name leaves userMeta null, so the label falls back to a decoded default
         // string.
         if (providerName == null) {
            userMeta = null;
         } else {
            ProviderKeys keys = ProviderKeys.INSTANCE;
            String key = ProviderKeys.INSTANCE.normalize(providerName);
            userMeta = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(key);
            if (userMeta == null) {
               // The repository's own map takes priority. The full NamedItem table is used only
               // when that map has no entry for the same normalized key.
               userMeta = (NamedItem) NamedItem.Companion.getAll().get(key);
            }
         }

         String var3 = userMeta != null ? userMeta.getLabel() : StringDecoder.decode(-196428628836519L);
         BaseApplication var4 = BaseApplication.instance;
         String var9 = BaseApplication.getInstance().getString(R.string.suggest_better_prov_tpl);
         StringDecoder.decode(-196450103672999L);
         // The title is built in this order: template, decoded separator, label and a closing
         // parenthesis.
         String title = var9 + StringDecoder.decode(-196604722495655L) + var3 + ")";
         BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);
         String applyText = BaseApplication.getInstance().getString(R.string.settings_provider_select_apply);
         StringDecoder.decode(-196621902364839L);
         long timeout = Durations.seconds(30);
         // The apply item carries a ProgressData of 30 seconds; how it is displayed is left to the
         // sheet builder.
         ProgressData progress = new ProgressData(timeout);
         ProviderEditFragment owner = this.owner;
         String name = this.providerName;
         Function1 onSelected = this.onSelected;
         String currentName = this.currentName;
         BottomSheetBuilder.addItem(sheet, applyText, 0, var3, 0, null, false, false, null, null, null, null, null, false, null, null, null,
               null, progress, new ChannelSelectAction(owner, name, onSelected, currentName), 131066);
         // The return item uses EmptyResultAction, so choosing it runs no code beyond what the
         // sheet itself does on selection.
         BottomSheetBuilder.addItem(sheet, null, R.string.settings_provider_select_return, null, 0, null, false, false, null, null, null,
               null, null, false, null, null, null, null, null, EmptyResultAction.INSTANCE, 262141);
         FragmentActivity var17 = this.owner.requireActivity();
         StringDecoder.decode(-196776521187495L);
         sheet.show(var17);
      } catch (Exception var7) {
         AppScheduler.INSTANCE.logError(var7, null);
      }

   }
}
