/*
 * Marks every category folder from the group query as hidden, then builds a new
 * MarkAllVisibilityDialog with the old dialog's activity and onDone. Groups are first mapped to
 * their folder metadata. Each folder whose hide flag is not already TRUE is then set to TRUE, and
 * the folder saver is asked to run if it is due.
 */
package app.ui.actions;

import app.data.CategoryMeta;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
  public final MarkAllVisibilityDialog state;

  public ResetStateAction(MarkAllVisibilityDialog var1) {
      super(0);
      this.state = var1;
   }

   @Override
   public Object invoke() {
      Iterable var1 = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
      // The initial capacity equals the group count when the query returned a collection, and 10
      // otherwise.
      ArrayList var2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(var1, 10));

      for (ChannelGroup it : (Iterable<ChannelGroup>) var1) {
         TaskExecutor current = TaskExecutor.INSTANCE;
         var2.add(TaskExecutor.pageSync.getFolderFor(it));
      }

      for (CategoryMeta it : (ArrayList<CategoryMeta>) var2) {
         Boolean hide = it.hide;
         Boolean hidden = Boolean.TRUE;
         // Folders that are already hidden are left untouched, so no save is requested for them.
         if (!Intrinsics.areEqual(hide, hidden)) {
            it.hide = hidden;
            TaskExecutor current = TaskExecutor.INSTANCE;
            TaskExecutor.pageSync.folderSaver.runIfDue();
         }
      }

       // The new dialog gets true as its fifth argument; this action does not store the instance.
       new MarkAllVisibilityDialog(state.activity, null, null, state.onDone, true, null, 32);


      return Unit.INSTANCE;
   }
}
