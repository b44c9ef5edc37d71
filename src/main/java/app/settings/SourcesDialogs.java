/*
 * Builds and shows a bottom sheet of the user EPG sources, which are stored in
 * AppSettings.USER_EPG_SOURCES as one semicolon-separated string. Each source gets a row that
 * opens a second sheet with edit and delete items. An append row follows, and when the list is not
 * empty a toggle flips the trust flag. The local action classes all capture the same ScreenState
 * and the same mutable sources list and pass them on to UserSourcesDialogAction,
 * RemoveSourceAction and KeyListAppender. Reopening the sheet means calling showSources again,
 * which rereads the stored string.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Activity;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.TextInputDialog;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;
import app.sync.UiUtils;
import app.coroutines.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourcesDialogs {
   /**
    * Builds a new sheet from the current setting on every call and shows it on state.activity.
    */
   public static final void showSources(final ScreenState state) {
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      String title = BaseApplication.getInstance().getString(R.string.user_epg_sources);

      // Runs the screen's close callback when the sheet is dismissed
      final class DismissAction extends Lambda implements Function0 {
         public DismissAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            // Read when the sheet is dismissed rather than when it is built, so a callback set on
            // the screen afterwards still runs.
            Function0<Unit> onClose = state.onClose;
            if (onClose != null) {
               onClose.invoke();
            }
            return Unit.INSTANCE;
         }
      }

      // Passing DismissAction here is what connects closing this sheet to the screen's onClose.
      BottomSheetBuilder sheet = new BottomSheetBuilder(
         title,
         new DismissAction(),
         false,
         4
      );
      // Adds the name-search warning as a status line above the source rows.
      BottomSheetBuilder.addStatus(
         sheet, BaseApplication.getInstance().getString(R.string.epg_warn_search_by_name_custom), null, 2
      );
      // Read fresh on each call. A stored "a;b" produces rows for "a" and "b"; a null value
      // produces no source rows.
      String stored = AppSettings.getString$default(AppSettings.USER_EPG_SOURCES, false, 1, null);
      List parts;
      if (stored != null) {
         parts = StringsKt.split(stored, new String[]{";"}, false, 0);
      } else {
         parts = EmptyList.INSTANCE;
      }

      // Copied into an ArrayList because the edit, delete and append actions all receive this one
      // list object, and EmptyList cannot be modified.
      final ArrayList sources = new ArrayList(parts);
      // Zero-based row position that is passed to mapIndex; the negative check catches int
      // overflow of this counter.
      int index = 0;

      for (Iterator iterator = sources.iterator(); iterator.hasNext(); index++) {
         Object next = iterator.next();
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         final String source = (String)next;
         // When a host is found, it serves as a shorter label for the row.
         String host = AppUtils.INSTANCE.extractHost(source);

         // Opens the edit/delete menu for a single source
         final class SourceMenuAction extends Lambda implements Function0 {
            public SourceMenuAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               BaseApplication appRef = BaseApplication.NULL_INSTANCE;
               String menuTitle = BaseApplication.getInstance().getString(R.string.user_epg_sources);
               BottomSheetBuilder menu = new BottomSheetBuilder(menuTitle, new ReloadAction2(state), false, 4);
               // The full source text heads its own menu, even when the row showed only the host.
               BottomSheetBuilder.addStatus(menu, source, null, 2);
               // Edit item: UserSourcesDialogAction receives this source, the screen and the
               // shared list.
               BottomSheetBuilder.addItem(
                  menu,
                  BaseApplication.getInstance().getString(R.string.btn_provider_edit),
                  0,
                  null,
                  0,
                  null,
                  false,
                  false,
                  null,
                  IconValue.k3,
                  null,
                  null,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  new UserSourcesDialogAction(source, state, sources),
                  261886
               );
               // Delete item: RemoveSourceAction receives the shared list, this source and the
               // screen.
               BottomSheetBuilder.addItem(
                  menu,
                  BaseApplication.getInstance().getString(R.string.btn_provider_delete),
                  0,
                  null,
                  0,
                  null,
                  false,
                  false,
                  null,
                  IconValue.Y,
                  null,
                  null,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  new RemoveSourceAction(sources, source, state),
                  261886
               );
               // Shown on the same activity as the list sheet.
               menu.show(state.activity);
               return Unit.INSTANCE;
            }
         }

         // The label is the host, or the whole source when extractHost returned null. The full
         // source also goes in as the fourth argument, and mapIndex turns the row position into
         // the value for its slot.
         BottomSheetBuilder.addItem(
            sheet,
            host == null ? source : host,
            0,
            source,
            0,
            null,
            false,
            false,
            UiUtils.INSTANCE.mapIndex(index),
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            new SourceMenuAction(),
            262010
         );
      }

      appRef = BaseApplication.NULL_INSTANCE;

      // Asks for a new source and adds it to the list
      final class AppendSourceAction extends Lambda implements Function0 {
         public AppendSourceAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            BaseApplication appRef = BaseApplication.NULL_INSTANCE;
            String inputTitle = BaseApplication.getInstance().getString(R.string.append_user_source);
            TextInputDialog dialog = new TextInputDialog(inputTitle, false, false, 6);
            // The dialog is shown on the same activity as the sheet that offered it.
            Activity activity = state.activity;
            // The first callback reopens this sources sheet; the second goes to KeyListAppender
            // along with the shared list.
            dialog.show(activity, new ShowSourcesAction(state), new KeyListAppender(sources, state));
            return Unit.INSTANCE;
         }
      }

      // The append row is always added after the source rows. The flag passed here is true only
      // when at least one source is listed.
      BottomSheetBuilder.addItem(
         sheet,
         BaseApplication.getInstance().getString(R.string.append_user_source),
         0,
         null,
         0,
         null,
         false,
         !sources.isEmpty(),
         null,
         IconValue.K0,
         null,
         null,
         null,
         false,
         null,
         null,
         null,
         null,
         null,
         new AppendSourceAction(),
         261822
      );
      // The trust toggle is offered only when there is at least one source.
      if (!sources.isEmpty()) {
         // Flips the "trust these sources" flag and shows the list again
         final class TrustAllSourcesAction extends Lambda implements Function0 {
            public TrustAllSourcesAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               AppSettings.Companion prefs = AppSettings.Companion;
               AppSettings trustKey = AppSettings.TRUST_USER_EPG_SOURCES;
               // Reads the current flag and stores its inverse, so each tap switches it.
               prefs.set(trustKey, !AppSettings.getBoolean$default(trustKey, false, 1, null));
               // Rebuilds the sheet so the toggle row shows the value just stored.
               SourcesDialogs.showSources(state);
               return Unit.INSTANCE;
            }
         }

         // The trust value is read when this row is built, so a change appears only once the sheet
         // is rebuilt.
         BottomSheetBuilder.addItem(
            sheet,
            BaseApplication.getInstance().getString(R.string.trust_these_sources),
            0,
            null,
            0,
            null,
            false,
            false,
            null,
            null,
            null,
            null,
            AppSettings.getBoolean$default(AppSettings.TRUST_USER_EPG_SOURCES, false, 1, null),
            false,
            null,
            null,
            null,
            null,
            null,
            new TrustAllSourcesAction(),
            260094
         );
      }

      // Shown only after all rows have been added.
      sheet.show(state.activity);
   }
}
