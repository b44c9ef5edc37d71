/*
 * Builds and shows a bottom sheet for changing a channel group's category type. The sheet's title
 * comes from a string resource. A CategoryChangeAction for the same group and callbacks is given
 * to the sheet builder. The rows list each ChannelType that is not hidden, sorted by
 * NameComparator. Each row shows the type's icon and holds a FieldSyncAction built from the group,
 * that type and onDone.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.dialogs.BottomSheetBuilder;
import app.launch.ChannelType;
import app.model.ChannelGroup;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CategoryPickAction extends Lambda implements Function0 {
  public final Activity activity;
   public final ChannelGroup source;
   public final Function0<Unit> onDone;

   public final Function1<ChannelGroup, Unit> onSelected;

   public CategoryPickAction(Activity var1, ChannelGroup var2, Function0<Unit> var3, Function1<? super ChannelGroup, Unit> var4) {
      super(0);
      this.activity = var1;
      this.source = var2;
      this.onDone = var3;

      this.onSelected = (Function1<ChannelGroup, Unit>) var4;
   }

   @Override
   public Object invoke() {
      BaseApplication app = BaseApplication.instance;
      String title = CountFormat.getString(R.string.change_category_type, -183994698514599L);
      ChannelGroup source = this.source;
      Activity activity = this.activity;
      Function0<Unit> onDone = this.onDone;
      Function1<ChannelGroup, Unit> var6 = this.onSelected;
      CategoryChangeAction changeAction = new CategoryChangeAction(source, activity, onDone, var6);
      // The CategoryChangeAction goes to the builder as its second argument; when it is called is
      // up to BottomSheetBuilder.
      BottomSheetBuilder sheet = new BottomSheetBuilder(title, changeAction, false, 4);
      ChannelType[] types = ChannelType.values();
      ArrayList cfgCategoryTypes = new ArrayList<>();
      // Hidden types are filtered out here, so they never become choices.
      for (ChannelType element : types) {
         if (!element.isHidden()) {
            cfgCategoryTypes.add(element);
         }
      }

      // Sorting runs after filtering, so rows follow NameComparator order and not the order of the
      // enum's values().
      Iterable sortedTypes = CollectionsKt.sortedWith(cfgCategoryTypes, new NameComparator<>());
      ChannelGroup channel = this.source;
      Function0<Unit> done = this.onDone;
      for (ChannelType type : (Iterable<ChannelType>) sortedTypes) {
         // Each row's text is the enum constant's name. The trailing int is the Kotlin
         // default-argument mask, which marks the parameters that keep their defaults.
         BottomSheetBuilder.addItem(sheet, type.name(), 0, null, 0, null, false, false, null, type.icon, null, null, null, false, null, null,
               null, null, null, new FieldSyncAction(channel, type, done), 261886);
      }

      sheet.show(this.activity);
      return Unit.INSTANCE;
   }
}
