/*
 * Builds and shows a bottom sheet for mapping a channel to a logo file chosen from a given list.
 * An optional remove row comes first. Next come up to 20 files ranked by how many three-character
 * chunks of the channel name appear in their file names. Last comes every file in list order, so a
 * ranked file appears a second time in the full list. Each row gets its own action object carrying
 * the channel, the activity and the three callbacks, and any exception while building is logged
 * instead of thrown.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import android.app.Activity;

import app.core.BaseApplication;
import app.data.Meta;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import player.unott.R;

public final class FileListTask implements Runnable {

   public final Meta entry;
   public final Channel2 item;
   /**
    * Candidate files, walked once for the ranked section and again for the full list.
    */
   public final List files;
   public final Activity activity;
   public final Function0 onSelect;
   public final Function1 onRemove;
   public final Function1 onRename;


   public FileListTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Meta entry, Channel2 item, List files, Activity activity, Function0 onSelect, Function1 onRemove, Function1 onRename) {
      this.entry = entry;
      this.item = item;
      this.files = files;
      this.activity = activity;
      this.onSelect = onSelect;
      this.onRemove = onRemove;
      this.onRename = onRename;
   }

   @Override
   public final void run() {
      try {
         String title = BaseApplication.getInstance().getString(R.string.ch_man_map_to_logo);
         Channel2 item = this.item;
         Activity activity = this.activity;
         Function0 onSelect = this.onSelect;
         Function1 onRemove = this.onRemove;
         Function1 onRename = this.onRename;
         ChannelActionInvoker invoker = new ChannelActionInvoker(item, activity, onSelect, onRemove, onRename);
         BottomSheetBuilder builder = new BottomSheetBuilder(title, invoker, false, 4);
         // The remove row is offered only when the entry already has a logo file.
         if(this.entry.logoFile != null) {
            String removeLabel = BaseApplication.getInstance().getString(R.string.remove);
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue removeIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y;
            BottomSheetBuilder.addItem(builder, removeLabel, 0, null, 0, null, false, false, null, removeIcon, null, null, null, false, null, null, null, null, null, new ClearAndOpenAction(this.item, this.activity, this.onSelect, this.onRemove, this.onRename), 261886);
         }

         String name = this.item.name;
         // An empty name is kept as is, and its length of zero skips the ranked section below.
         boolean empty = name.length() == 0;
         String query = name;
         if(!empty) {
            query = name.toLowerCase(Locale.getDefault());
         }

         // Names shorter than three characters get no ranked section. Example: "Sport TV" lowers
         // to "sport tv", which chunks into "spo", "rt " and "tv", so the last chunk may be
         // shorter than three.
         if(query.length() >= 3) {
            // Rank files by how many 3-character chunks of the name they contain
            List chunks = StringsKt.chunked(query, 3);
            Iterable files = this.files;
            Collection matches = new ArrayList<>();
            for(File file : (Iterable<File>)files) {
               int count;
               if(chunks.isEmpty()) {
                  count = 0;
               } else {
                  Iterator chunkIterator = chunks.iterator();
                  count = 0;
                  while(chunkIterator.hasNext()) {
                     String chunk = (String)chunkIterator.next();
                     // Each chunk counts at most once per file and is matched ignoring case; the
                     // overflow check only guards against the counter wrapping negative.
                     if(StringsKt.contains(file.getName(), chunk, true) && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               Pair match;
               // Files matching no chunk are dropped: "sport1.png" matches only "spo" and stays
               // with a count of 1, while "news.png" with 0 does not.
               if(count >= 1) {
                  Integer boxedCount = count;
                  match = new Pair<>(file, boxedCount);
               } else {
                  match = null;
               }

               if(match != null) {
                  matches.add(match);
               }
            }

            // With no matches the ranked section is skipped entirely.
            if(matches.isEmpty()) {
               matches = null;
            }

            if(matches != null) {
               // The pairs are sorted with DescendingIndexComparator and only the first 20 are
               // kept.
               for(Iterator matchIterator = CollectionsKt.take(CollectionsKt.sortedWith(matches, new DescendingIndexComparator<>()), 20).iterator(); matchIterator.hasNext();) {
                  Pair match = (Pair)matchIterator.next();
                  File file = (File)match.getFirst();
                  int count = ((Number)match.getSecond()).intValue();
                  String fileName = file.getName();
                  // Shown beside the name as matched chunks over total chunks, for example "1/3"
                  // for "sport1.png" against "sport tv".
                  String score = count + "/" + ((ArrayList)chunks).size();
                  // Marked selected when the query equals the file's base name, ignoring case.
                  boolean selected = StringsKt.equals(query, FilesKt.getNameWithoutExtension(file), true);
                  Channel2 matchItem = this.item;
                  Activity matchActivity = this.activity;
                  Function0 matchOnSelect = this.onSelect;
                  Function1 matchOnRemove = this.onRemove;
                  Function1 matchOnRename = this.onRename;
                  BottomSheetBuilder.addItem(builder, fileName, 0, score, 0, null, false, false, null, null, null, null, null, selected, null, null, null, null, null, new DispatchFileAction(matchItem, file, matchActivity, matchOnSelect, matchOnRemove, matchOnRename), 258042);
               }
            }
         }

         // Every file is listed here regardless of ranking, so ranked files appear twice, each
         // time with a different action class.
         for(File file : (List<File>)this.files) {
            String fileName = file.getName();
            boolean selected = StringsKt.equals(query, FilesKt.getNameWithoutExtension(file), true);
            Channel2 fileItem = this.item;
            Activity fileActivity = this.activity;
            Function0 fileOnSelect = this.onSelect;
            Function1 fileOnRemove = this.onRemove;
            Function1 fileOnRename = this.onRename;
            BottomSheetBuilder.addItem(builder, fileName, 0, null, 0, null, false, false, null, null, null, null, null, selected, null, null, null, null, null, new ChannelFileAction(fileItem, file, fileActivity, fileOnSelect, fileOnRemove, fileOnRename), 258046);
         }

         // The sheet is shown only after all rows are added, so a failure earlier means no sheet
         // appears.
         builder.show(this.activity);
      } catch (Exception e) {
         // Errors are logged through the scheduler and not rethrown, so the caller of run sees no
         // exception.
         AppScheduler.INSTANCE.logError(e, null);
      }

   }
}
