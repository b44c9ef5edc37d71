/*
 * Builds archive views from cached programme data and keeps them in AppGlobals.TimedCache.
 * collectEntries$defaults gathers one channel's programmes over a time window, and prefetchAll
 * gathers channels from playlists, drops duplicates and hands them to TaskExecutor.parallelForEach
 * with a callback. buildContinueList and getStruct both call prefetchAll, then cache their result
 * under "arch/continue" or "arch/struct/" plus the struct id, so later calls return the cached
 * value until clear() removes those keys. getStruct is synchronized, so two calls on the same
 * instance never build at once.
 */
package app.data;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.core.AppGlobals;
import app.event.CacheRecord;
import app.cache.CachedFlags;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.ChannelDefaults;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.core.BaseApplication;
import app.settings.AppSettings;
import app.store.CacheEntries;
import app.coroutines.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;

import app.time.Durations;

public final class ArchiveIndexCache {

   public static final ArchiveIndexCache INSTANCE = new ArchiveIndexCache();
   /**
    * Struct ids accepted by getStruct and cleared by clear(); computed once by YearsSource on
    * first use.
    */
   public static final Lazy<List<Integer>> archiveYears = LazyKt.lazy(YearsSource.INSTANCE);

   /**
    * Collects the programs of a channel from its archive start up to now, or up to a week ahead.
    */
   public static List collectEntries$defaults(ArchiveIndexCache archiveIndexCache, Channel2 channel, Collection collection1, boolean bl, int n2) {
      List selectResult;

      try {
         // Bit 4 of the mask forces the default of false, whatever bl holds.
         boolean includeUpcoming = (n2 & 4) != 0 ? false : bl;
         Collection<Program> collection = new ArrayList<>();

         ItemSync cache = TaskExecutor.cacheTask;

         long startTime;
         long durationToAdd;
         if (includeUpcoming) {
            // With upcoming programmes the window ends one week past now plus the scheduler
            // offset; without them it ends at now plus the offset. With an offset of 0 that is
            // now+7 days against now.
            startTime = System.currentTimeMillis() + AppScheduler.timeOffset;
            durationToAdd = Durations.days(7);
         } else {
            startTime = System.currentTimeMillis();
            durationToAdd = AppScheduler.timeOffset;
         }

         long finalTime = startTime + durationToAdd;
         // Fills the collection with the channel's programmes from its archive start to the window
         // end.
         cache.fillRange(collection, channel, channel.getArchiveStart(), finalTime, true);

         // Lists of zero or one element are copied unsorted; larger ones are sorted by Program's
         // natural order.
         selectResult = collection.size() <= 1 ? CollectionsKt.toList(collection) : CollectionsKt.sorted(CollectionsKt.toList(collection));
      } catch (Exception e) {
         // Any failure is logged and yields an empty list, so callers never see an exception.
         AppScheduler.INSTANCE.logError(e, null);
         selectResult = EmptyList.INSTANCE;
      }

      return selectResult;
   }

   // The mask bits select default arguments.
   public static void prefetchAll(ArchiveIndexCache archiveIndexCache,
                                  List playlists,
                                  Function1 filter,
                                  int threadCount, boolean callback,
                                  Function1 onComplete,
                                  int i) {
      // Bit 1 drops playlists, bit 2 drops filter, bit 4 sets two threads and bit 8 clears
      // callback; onComplete has no default bit.
      if ((i & 1) != 0) {
         playlists = null;
      }
      if ((i & 2) != 0) {
         filter = null;
      }
      if ((i & 4) != 0) {
         threadCount = 2;
      }
      if ((i & 8) != 0) {
         callback = false;
      }

      System.currentTimeMillis();
      long windowMillis = AppScheduler.timeOffset;

      // LinkedHashSet keeps each channel once even when several playlists hold it, in first-seen
      // order.
      Set<Channel2> uniqueChannels = new LinkedHashSet<>();
      // If no playlists are given, recommendations mode uses the favourites
      if (playlists == null) {
         // With callback set only the favourites are searched; otherwise every playlist is.
         if (callback) {
            playlists = Collections.singletonList(ChannelDefaults.favoriteGroup.getValue());
         } else {
            playlists = TaskExecutor.delayer.getAll();
         }
      }
      for (ChannelGroup playlist : (List<ChannelGroup>) playlists) {
         for (Channel2 channel : (List<Channel2>) ChannelQuery.getChannels(TaskExecutor.delayer, playlist,
            !callback, false, false, false, 28)) {
            // A filter returning false skips the channel; a null filter keeps all.
            if (filter != null && !(Boolean) filter.invoke(channel)) {
               continue;
            }
            uniqueChannels.add(channel);
         }
      }
      // With no channels nothing runs, so onComplete is never handed to parallelForEach.
      if (!uniqueChannels.isEmpty()) {
         TaskExecutor.INSTANCE.parallelForEach(CollectionsKt.toList(uniqueChannels), threadCount, new CollectCallback(callback, onComplete));
      }
   }

   /**
    * Removes the struct entry of every archive year and the continue list, so the next getStruct
    * or buildContinueList rebuilds them.
    */
   public final void clear() {
      for (Number number : archiveYears.getValue()) {
         int intValue = number.intValue();
         AppGlobals.TimedCache.instance.remove("arch/struct/" + intValue);
      }
      AppGlobals.TimedCache.instance.remove("arch/continue");
   }

   /**
    * Merges started, in-archive records from TaskExecutor.syncTask with watch history into one
    * sorted list, keeps only programmes whose channel is present and allowed, and caches it under
    * "arch/continue".
    */
   public final List<Program> buildContinueList() {
      List cached = (List) AppGlobals.TimedCache.instance.get("arch/continue");
      if (cached != null) {
         return cached;
      }
      TreeSet<Program> treeSet = new TreeSet<>();
      List<CacheRecord> records = TaskExecutor.syncTask.currentItems();
      if (records.isEmpty()) {
         records = null;
      }
      if (records != null) {
         // Adds records that lie within the channel's archive and have already started
         for (CacheRecord record : records) {
            Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, record.channelId, null, 2);
            // Records on unknown channels, or older than the channel's archive start, are skipped.
            if (channel == null || record.startTime < channel.getArchiveStart()) {
               continue;
            }
            long recordStart = record.startTime;
            // Only records that start no later than now plus the scheduler offset are added.
            if (recordStart <= System.currentTimeMillis() + AppScheduler.timeOffset) {
               treeSet.add(new Program(record));
            }
         }
      }
      // The history merge runs only when the historySource setting reads 0.
      if (AppSettings.getInt$default(AppSettings.historySource, false, 1, null) == 0) {
         List history = com.facebook.imageutils.c_2.l.i(Arrays.asList(new Byte[]{(byte) 1, (byte) 2}));
         // History items pass OutdatedFilter, which keeps those on known archive channels inside
         // the archive window, and at most 100 are kept.
         Iterable itemList = SequencesKt.toList(SequencesKt.take(SequencesKt.filter(CollectionsKt.asSequence(history), OutdatedFilter.INSTANCE), 100));
         HashMap playlistMap = new HashMap<>();
         Collection nonZeroKinds = new ArrayList<>();
         for (Object element : itemList) {
            // Items with no episode number are left out of the title grouping.
            if (((CacheEntries.CacheEntry) element).record.episode != 0) {
               nonZeroKinds.add(element);
            }
         }
         // The first 50 episodic items are grouped by lower-cased title; an empty title keeps the
         // empty key.
         for (Iterator iterator = CollectionsKt.take(nonZeroKinds, 50).iterator(); iterator.hasNext();) {
            CacheEntries.CacheEntry item = (CacheEntries.CacheEntry) iterator.next();
            String title = item.record.title;
            if (title.length() != 0) {
               title = title.toLowerCase(Locale.getDefault());
            }
            Object existing = playlistMap.get(title);
            if (existing == null) {
               existing = new LinkedHashSet<>();
               playlistMap.put(title, existing);
            }
            ((Set) existing).add(item);
         }
         if (!playlistMap.isEmpty()) {
            // Mask 15 applies all four defaults: no playlists, no filter, two threads and callback
            // false, so every playlist from TaskExecutor.delayer is scanned; ContinueMatcher gets
            // the title groups and the shared tree set.
            prefetchAll(this, null, null, 0, false, new ContinueMatcher(playlistMap, treeSet), 15);
         }
         // Items that were watched to less than 95 percent
         Collection unfinished = new ArrayList<>();
         for (Object element : itemList) {
            CacheEntries.CacheEntry item = (CacheEntries.CacheEntry) element;
            // An item counts as finished when its rank exceeds 95 percent of the duration in whole
            // seconds: a 3_600_000 ms record gives 3600 s and a threshold of 3420, so rank 3500 is
            // left out and rank 3000 is kept.
            if (!(item.rank > (int) (item.record.durationMs() / 1000L) * 0.95)) {
               unfinished.add(element);
            }
         }
         // At most 20 unfinished items become Program entries.
         Iterable recommended = CollectionsKt.take(unfinished, 20);
         Collection programList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommended, 10));
         for (CacheEntries.CacheEntry item : (Iterable<CacheEntries.CacheEntry>) recommended) {
            programList.add(new Program(item.record));
         }
         // The TreeSet drops programmes that compare equal and keeps the merged list sorted.
         treeSet.addAll(programList);
      }
      int includeRestricted;
      // Restricted channels are kept only for premium users with fetchPlayableOnly off. The flag is
      // cached in CachedFlags after the first read.
      if (BaseApplication.getInstance().isThrottled()) {
         Boolean cachedFlag = CachedFlags.isPlayableEnabled;
         boolean isPlayableEnabled;
         if (cachedFlag != null) {
            isPlayableEnabled = cachedFlag;
         } else {
            isPlayableEnabled = AppSettings.getBoolean$default(AppSettings.fetchPlayableOnly, false, 1, null);
            CachedFlags.isPlayableEnabled = isPlayableEnabled;
         }
         if (!isPlayableEnabled) {
            includeRestricted = 1;
         } else {
            includeRestricted = 0;
         }
      } else {
         includeRestricted = 0;
      }
      Collection result = new ArrayList<>();
      for (Program program : treeSet) {
         Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, program.channelId, null, 2);
         // Programmes whose channel is gone are dropped, as are restricted ones unless
         // includeRestricted is 1.
         if (channel != null && (includeRestricted != 0 || !channel.isRestricted())) {
            result.add(program);
         }
      }
      List lastUpdatedList = CollectionsKt.toList(result);
      // The cached list is the same instance returned to the caller.
      AppGlobals.TimedCache.put(AppGlobals.TimedCache.instance, "arch/continue", lastUpdatedList, 0L, 4);
      return lastUpdatedList;
   }

   /**
    * Builds the struct for one id, or returns it from the cache: every programme collected by
    * prefetchAll, grouped by category, release decade, rating and tag.
    */
   public final synchronized ArchiveStruct getStruct(int structId) {
      if (!archiveYears.getValue().contains(structId)) {
         // Unknown ids get an empty struct with every optional field defaulted by mask 62, and it
         // is not cached.
         return new ArchiveStruct(structId, null, null, null, null, null, 62);
      }
      String key = "arch/struct/" + structId;
      ArchiveStruct struct = (ArchiveStruct) AppGlobals.TimedCache.instance.get(key);
      if (struct != null) {
         return struct;
      }
      System.currentTimeMillis();
      long interval = AppScheduler.timeOffset;

      // Bounded at 100000 programmes and filled by the QueueCollector callback for this struct id.
      ArrayBlockingQueue<Program> queue = new ArrayBlockingQueue<>(100000, false);
      // Mask 11 defaults playlists, filter and callback but not the thread count, so four threads
      // scan every playlist.
      prefetchAll(this, null, null, 4, false, new QueueCollector(queue, structId), 11);

      boolean hasContent = AppUtils.INSTANCE.isFilterEnabled();
      // DecadeSource supplies the excluded categories, loaded only when ExcludeFilter needs them.
      Lazy decadeLazy = LazyKt.lazy(DecadeSource.INSTANCE);

      HashMap programsByKind = new HashMap<>();
      HashMap programsByYear = new HashMap<>();
      HashMap programsByRating = new HashMap<>();
      HashMap programsByTag = new HashMap<>();

      for (Program programRecord : queue) {
         CacheRecord record = programRecord.getRecord();
         List categories = record.categories();
         if (categories != null) {
            // Categories are kept only when ExcludeFilter passes them, so numeric ones never form
            // a group.
            Sequence filteredCategories = SequencesKt.filter(CollectionsKt.asSequence(categories), new ExcludeFilter(hasContent, decadeLazy));
            Iterator categoryIterator = filteredCategories.iterator();
            while (categoryIterator.hasNext()) {
               String category = (String) categoryIterator.next();
               Object programList = programsByKind.get(category);
               if (programList == null) {
                  programList = new ArrayList<>();
                  programsByKind.put(category, programList);
               }
               ((ArrayList) programList).add(programRecord);
            }
         }

         Lazy<Integer> maxYearLazy = YearLabels.maxYear;
         int maxYear = ((Number) maxYearLazy.getValue()).intValue();
         int year = record.year;

         // Years outside 1900 to maxYear get no decade group.
         if (1900 <= year && year <= maxYear) {
            String decadeKey;
            // Since the year is at most maxYear here, only year == maxYear takes the unknown
            // label; below that the buckets are uneven, so 2017 goes to "2015+" and 1985 to
            // "1970+".
            if (year >= ((Number) maxYearLazy.getValue()).intValue()) {
               decadeKey = (String) YearLabels.unknownLabel.getValue();
            } else {
               int recordYear = record.year;
               if (recordYear >= 2020) {
                  decadeKey = "2020+";
               } else if (recordYear >= 2015) {
                  decadeKey = "2015+";
               } else if (recordYear >= 2010) {
                  decadeKey = "2010+";
               } else if (recordYear >= 2000) {
                  decadeKey = "2000+";
               } else if (recordYear >= 1990) {
                  decadeKey = "1990+";
               } else if (recordYear >= 1970) {
                  decadeKey = "1970+";
               } else {
                  decadeKey = "1900+";
               }
            }

            Object yearList = programsByYear.get(decadeKey);
            if (yearList == null) {
               yearList = new ArrayList<>();
               programsByYear.put(decadeKey, yearList);
            }
            ((ArrayList) yearList).add(programRecord);
         }

         // Negative ratings are skipped; a rating of 7 is grouped under "7+".
         if (record.rating >= 0) {
            String ratingKey = record.rating + "+";
            Object ratingList = programsByRating.get(ratingKey);
            if (ratingList == null) {
               ratingList = new ArrayList<>();
               programsByRating.put(ratingKey, ratingList);
            }
            ((ArrayList) ratingList).add(programRecord);
         }

         Iterable tags = record.tags();
         if (tags != null) {
            for (String tag : (Iterable<String>) tags) {
               Object tagList = programsByTag.get(tag);
               if (tagList == null) {
                  tagList = new ArrayList<>();
                  programsByTag.put(tag, tagList);
               }
               ((ArrayList) tagList).add(programRecord);
            }
         }
      }

      // Tags that are also categories are dropped
      Iterator kindIterator = programsByKind.keySet().iterator();
      while (kindIterator.hasNext()) {
         programsByTag.remove((String) kindIterator.next());
      }

      // The struct keeps the full queue as a list alongside the four maps and is cached under the
      // id's key.
      ArchiveStruct result = new ArchiveStruct(structId, CollectionsKt.toList(queue), programsByKind, programsByYear, programsByRating, programsByTag);
      AppGlobals.TimedCache.put(AppGlobals.TimedCache.instance, key, result, 0L, 4);
      return result;
   }
}
