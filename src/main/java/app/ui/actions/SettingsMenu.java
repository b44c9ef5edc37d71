/*
 * Binds a view so that it can open a settings bottom sheet for a channel fragment, which
 * showSettings builds from stored settings. The layout setting decides which rows appear. The
 * "hor" and "vert" gallery layouts hide the folder-separator toggle and the section picker, and on
 * non-phone devices they enable a hide-name toggle. Toggle rows write a setting or a fragment
 * field; two rows open nested pickers, one reloads data and one opens a text input dialog. Row
 * values are read once, when the sheet is built.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.TextInputDialog;
import app.prefs.BooleanPref;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.sync.UiUtils;
import app.time.Durations;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SettingsMenu {

   /**
    * Fragment whose activity hosts every sheet and dialog here, and whose refresh and reload the
    * rows call.
    */
   public final ChannelFragment fragment;

   /**
    * The view gets the focus animation and an ActionClickListener4 built from the tag and this
    * menu; nothing is shown until showSettings runs.
    */
   public SettingsMenu(ChannelFragment fragment, String tag, View view) {
      this.fragment = fragment;
      UiUtils uiUtils = UiUtils.INSTANCE;
      uiUtils.applyFocusAnimation(view);
      view.setOnClickListener(new ActionClickListener4(tag, this, 0));
   }

   public final void showSettings() {
      String title = BaseApplication.getInstance().getString(R.string.menu_settings);
      BottomSheetBuilder builder = new BottomSheetBuilder(title, null, false, 6);
      AppSettings viewMode = AppSettings.VOD_LAYOUT;
      // The layout setting is read here and read fresh again below, for the subtitle and for the
      // hide-name check.
      String mode = AppSettings.getString$default(viewMode, false, 1, null);
      boolean isGallery;
      // Only the exact strings "hor" and "vert" count as gallery layouts; null or any other value,
      // such as "card", does not.
      if(!Intrinsics.areEqual(mode, "hor") && !Intrinsics.areEqual(mode, "vert")) {
         isGallery = false;
      } else {
         isGallery = true;
      }

      if(!isGallery) {
         // Negates the folder-separator setting and refreshes the fragment so the list reflects
         // it.
         final class ToggleDirSeparator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               AppSettings.Companion setter = AppSettings.Companion;
               AppSettings showDirSep = AppSettings.showDirSepSetting;
               setter.set(showDirSep, !AppSettings.getBoolean$default(showDirSep, false, 1, null));
               SettingsMenu.this.fragment.refresh();
               return Unit.INSTANCE;
            }

            public ToggleDirSeparator() {
               super(0);
            }
         }
         // The setting's value is read here, when the sheet is built.
         BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.show_dir_sep_from_videos), 0, null, 0, null, false, false, null, null, null, null, AppSettings.getBoolean$default(AppSettings.showDirSepSetting, false, 1, null), false, null, null, null, null, null, new ToggleDirSeparator(), 260094);
      }

      String listViewTitle = BaseApplication.getInstance().getString(R.string.setting_list_view_title);
      net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue listViewIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g3;
      String modeLabel = null;
      // A null or unrecognised layout leaves the subtitle null; "card_s", for example, shows the
      // small_cards string.
      String currentMode = AppSettings.getString$default(viewMode, false, 1, null);
      if(currentMode != null) {
         switch(currentMode) {
         case "card_s":
            modeLabel = BaseApplication.getInstance().getString(R.string.small_cards);
            break;
         case "hor":
            modeLabel = BaseApplication.getInstance().getString(R.string.horizontal_gallery_view);
            break;
         case "card":
            modeLabel = BaseApplication.getInstance().getString(R.string.large_cards);
            break;
         case "list":
            modeLabel = BaseApplication.getInstance().getString(R.string.setting_list_view1);
            break;
         case "vert":
            modeLabel = BaseApplication.getInstance().getString(R.string.vertical_gallery_view);
            break;
         default:
            break;
         }
      }

      // Opens a second sheet with one row per layout (list, card, card_s, hor and vert), each
      // built from VOD_LAYOUT and its own mode string and given its own action class.
      final class ShowViewModePicker extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            SettingsMenu menu = SettingsMenu.this;
            String pickerTitle = BaseApplication.getInstance().getString(R.string.setting_list_view_title);
            BottomSheetBuilder picker = new BottomSheetBuilder(pickerTitle, null, false, 6);
            String listLabel = BaseApplication.getInstance().getString(R.string.setting_list_view1);
            AppSettings viewMode = AppSettings.VOD_LAYOUT;
            BottomSheetBuilder.addItem(picker, listLabel, 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(viewMode, false, 1, null, "list"), false, null, null, null, null, null, new OnListAction(menu), 260094);
            BottomSheetBuilder.addItem(picker, BaseApplication.getInstance().getString(R.string.large_cards), 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(viewMode, false, 1, null, "card"), false, null, null, null, null, null, new CardClickAction(menu), 260094);
            BottomSheetBuilder.addItem(picker, BaseApplication.getInstance().getString(R.string.small_cards), 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(viewMode, false, 1, null, "card_s"), false, null, null, null, null, null, new CardSearchAction(menu), 260094);
            BottomSheetBuilder.addItem(picker, BaseApplication.getInstance().getString(R.string.horizontal_gallery_view), 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(viewMode, false, 1, null, "hor"), false, null, null, null, null, null, new SelectHorizontalGalleryAction(menu), 260094);
            BottomSheetBuilder.addItem(picker, BaseApplication.getInstance().getString(R.string.vertical_gallery_view), 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(viewMode, false, 1, null, "vert"), false, null, null, null, null, null, new ResetDataAction(menu), 260094);
            // Nothing here rebuilds the settings sheet, so its layout subtitle still shows the
            // value read when the sheet was built.
            picker.show(menu.fragment.requireActivity());
            return Unit.INSTANCE;
         }

         public ShowViewModePicker() {
            super(0);
         }
      }
      BottomSheetBuilder.addItem(builder, listViewTitle, 0, modeLabel, 0, null, false, false, null, listViewIcon, null, null, null, false, null, null, null, null, null, new ShowViewModePicker(), 261882);
      // The section row is left out in gallery layouts, like the separator toggle.
      if(!isGallery) {
         String sectionTitle = BaseApplication.getInstance().getString(R.string.cfg_section_desc);
         net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue sectionIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x0;
         String section = AppSettings.getString$default(AppSettings.cfgSectionSetting, false, 1, null);
         // Offers yes, auto and no in that fixed order as a nested sheet, each row built from the
         // section setting and its own mode string.
         final class ShowSectionPicker extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               SettingsMenu menu = SettingsMenu.this;
               String pickerTitle = BaseApplication.getInstance().getString(R.string.cfg_section_desc);
               BottomSheetBuilder picker = new BottomSheetBuilder(pickerTitle, null, false, 6);
               String yesLabel = BaseApplication.getInstance().getString(R.string.yes);
               AppSettings cfgSection = AppSettings.cfgSectionSetting;
               BottomSheetBuilder.addItem(picker, yesLabel, 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(cfgSection, false, 1, null, "yes"), false, null, null, null, null, null, new ConfirmYesAction(menu), 260094);
               BottomSheetBuilder.addItem(picker, BaseApplication.getInstance().getString(R.string.auto_detected), 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(cfgSection, false, 1, null, "auto"), false, null, null, null, null, null, new AutoConfirmAction(menu), 260094);
               BottomSheetBuilder.addItem(picker, BaseApplication.getInstance().getString(R.string.no), 0, null, 0, null, false, false, null, null, null, null, androidx.fragment.app.n_2.b(cfgSection, false, 1, null, "no"), false, null, null, null, null, null, new OnNoAction(menu), 260094);
               picker.show(menu.fragment.requireActivity());
               return Unit.INSTANCE;
            }

            public ShowSectionPicker() {
               super(0);
            }
         }
         String sectionLabel;
         // Only "yes" and "no" get their own labels; "auto", null or any other value is shown as
         // auto_detected.
         if(Intrinsics.areEqual(section, "yes")) {
            sectionLabel = BaseApplication.getInstance().getString(R.string.yes);
         } else if(Intrinsics.areEqual(section, "no")) {
            sectionLabel = BaseApplication.getInstance().getString(R.string.no);
         } else {
            sectionLabel = BaseApplication.getInstance().getString(R.string.auto_detected);
         }

         BottomSheetBuilder.addItem(builder, sectionTitle, 0, sectionLabel, 0, null, false, false, null, sectionIcon, null, null, null, false, null, null, null, null, null, new ShowSectionPicker(), 261882);
      }

      // Uses the shared ShowInfoToggleAction, which only flips the setting and refreshes nothing.
      BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.show_info_before_vod), 0, null, 0, null, false, false, null, null, null, null, AppSettings.getBoolean$default(AppSettings.showInfoSetting, false, 1, null), false, null, null, null, null, null, ShowInfoToggleAction.INSTANCE, 260094);
      // Flips the fragment's initialized field rather than a stored setting, then reloads the
      // fragment, passing its focused item.
      final class ToggleHiddenContent extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            ChannelFragment screen = SettingsMenu.this.fragment;
            screen.initialized ^= true;
            ChannelFragment.reload$default(screen, screen.getFocusedItem(), null, false, 6);
            return Unit.INSTANCE;
         }

         public ToggleHiddenContent() {
            super(0);
         }
      }
      // The row's value comes from that same initialized field.
      BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.show_hidden_content), 0, null, 0, null, false, true, null, null, null, null, this.fragment.initialized, false, null, null, null, null, null, new ToggleHiddenContent(), 260030);
      BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.use_local_search), 0, null, 0, null, false, false, null, null, null, null, AppSettings.getBoolean$default(AppSettings.localSearchSetting, false, 1, null), false, null, null, null, null, null, LocalSearchToggleAction.INSTANCE, 260094);
      // The extended section appears whenever the extended setting is zero or more, so 0 shows it
      // and -1 hides every row through the temporary link row.
      if(AppSettings.getInt$default(AppSettings.extendedSetting, false, 1, null) >= 0) {
         String extendedTitle = BaseApplication.getInstance().getString(R.string.settings_extended);
         // The header is appended straight to the builder's item list, so it sits after the rows
         // added so far.
         ArrayList<BottomSheetBuilder.Item> items = builder.items;
         BottomSheetBuilder.Item header = new BottomSheetBuilder.Item();
         header.header = extendedTitle;
         items.add(header);
         // Shown only on non-phone devices while the layout is "hor" or "vert", which is exactly
         // when the separator toggle above is absent.
         if(!UiUtils.INSTANCE.isPhone() && CollectionsKt.contains(CollectionsKt.listOf(new String[]{"hor", "vert"}), AppSettings.getString$default(viewMode, false, 1, null))) {
            String hideNameTitle = BaseApplication.getInstance().getString(R.string.hide_name_if_has_poster);
            final class ToggleHideName extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  // Negates the hide-name preference directly through BooleanPref rather than
                  // through AppSettings.
                  BooleanPref hideName = SettingsItems.hideNamePref;
                  hideName.set(!hideName.get());
                  // Any change here also switches the folder separator off
                  AppSettings showDirSep = AppSettings.showDirSepSetting;
                  // Runs only when the separator is on, so the write below always stores false.
                  if(AppSettings.getBoolean$default(showDirSep, false, 1, null)) {
                     AppSettings.Companion.set(showDirSep, !AppSettings.getBoolean$default(showDirSep, false, 1, null));
                  }
                  SettingsMenu.this.fragment.refresh();
                  return Unit.INSTANCE;
               }

               public ToggleHideName() {
                  super(0);
               }
            }
            BottomSheetBuilder.addItem(builder, hideNameTitle, 0, null, 0, null, false, true, null, null, null, null, SettingsItems.hideNamePref.get(), false, null, null, null, null, null, new ToggleHideName(), 260030);
         }

         // Rebuilds the item tree, then schedules a ServerSyncTask holding this menu on the main
         // handler two seconds later.
         final class ReloadData extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               // The tree reload is started before the task is posted, so it is under way when the
               // task reopens the root.
               TaskExecutor.ioTask.buildItems(true);
               long delay = Durations.seconds(2);
               SettingsMenu menu = SettingsMenu.this;
               ServerSyncTask task = new ServerSyncTask(null, null, null, menu);
               // Post right away when there is no delay
               if(delay <= 0L) {
                  ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
               } else {
                  ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
               }
               return Unit.INSTANCE;
            }

            public ReloadData() {
               super(0);
            }
         }
         BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.reload_data), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.E2, null, null, null, false, null, null, null, null, null, new ReloadData(), 261886);
         String tempLinkTitle = BaseApplication.getInstance().getString(R.string.add_temp_stream_link);
         net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue tempLinkIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.c0;
         // Opens a text input dialog on the fragment's activity, passing it a ClearAction and an
         // AddUrlHandler that both hold this menu.
         final class AddTempStreamLink extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               String dialogTitle = BaseApplication.getInstance().getString(R.string.add_temp_stream_link);
               TextInputDialog dialog = new TextInputDialog(dialogTitle, false, false, 6);
               FragmentActivity activity = SettingsMenu.this.fragment.requireActivity();
               SettingsMenu menu = SettingsMenu.this;
               ClearAction inputAction = new ClearAction(menu);
               SettingsMenu sameMenu = SettingsMenu.this;
               dialog.show(activity, inputAction, new AddUrlHandler(sameMenu));
               return Unit.INSTANCE;
            }

            public AddTempStreamLink() {
               super(0);
            }
         }
         // The menu_live string is used as this row's subtitle.
         BottomSheetBuilder.addItem(builder, tempLinkTitle, 0, BaseApplication.getInstance().getString(R.string.menu_live), 0, null, false, true, null, tempLinkIcon, null, null, null, false, null, null, null, null, null, new AddTempStreamLink(), 261818);
      }

      // Shown on the fragment's activity once all rows are in place.
      builder.show(this.fragment.requireActivity());
   }
}
