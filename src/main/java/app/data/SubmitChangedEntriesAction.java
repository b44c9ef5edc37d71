package app.data;

import kotlin.collections.CollectionsKt;
import app.event.CacheRecord;
import app.storage.CategoryList;
import app.storage.Section;
import app.storage.SectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Enqueues a log payload that holds the given record first, followed by the pending items that are
 * not the same entry.
 */
public final class SubmitChangedEntriesAction extends Lambda implements Function0 {
   public final CacheRecord record;
   public final PendingRequests pending;

   @Override
   public Object invoke() {
      List destinationList = Collections.singletonList(this.record);
      Iterable currentItems = this.pending.currentItems();
      CacheRecord record = this.record;
      ArrayList others = new ArrayList<>();
      // Keeps every item that is not the same entry as the new record.
      for (Object element : currentItems) {
         CacheRecord item = (CacheRecord) element;
         // Two items count as the same entry when title, season, episode and iconUrl
         // all match. Other fields are ignored, so a changed copy replaces its old entry and is
         // not added twice.
         if (!(Intrinsics.areEqual(item.title, record.title) && item.season == record.season
            && item.episode == record.episode && Intrinsics.areEqual(item.iconUrl, record.iconUrl))) {
            others.add(element);
         }
      }
      List results = CollectionsKt.take(CollectionsKt.plus(destinationList, others), 50);
      Section.RECENT.save(new SectionState(0, null, null, new CategoryList(results), 7));
      return Unit.INSTANCE;
   }

   public SubmitChangedEntriesAction(CacheRecord cacheRecord, PendingRequests pendingRequests) {
      super(0);
      this.record = cacheRecord;
      this.pending = pendingRequests;
   }
}
