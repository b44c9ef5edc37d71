/*
 * A singleton that fans archive and playback events out to every registered ArchiveListener. Each
 * notify method wraps one callback per listener in a small Lambda task and posts it with
 * TaskExecutor.postDelayedTask at priority 10, so listeners are called later by the executor
 * rather than on the caller's stack. notifyLoad also moves the channel to the front of the
 * recent-channel id list kept on TaskExecutor.delayer. notifyOpened records the playback position
 * before it posts progress callbacks. The listener list is static, so all instances share it.
 */
package app.data;

import kotlin.collections.CollectionsKt;
import android.app.Activity;

import app.event.CacheRecord;
import app.launch.PlaylistRepository;
import app.media.ChannelItem;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;
import app.progress.RecentPositions;
import app.scheduler.AppScheduler;
import app.core.BaseApplication;
import app.launcher.BaseActivity;
import app.settings.AppSettings;
import app.storage.LogWriter;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ArchiveEventDispatcher {
   public static final ArchiveEventDispatcher INSTANCE = new ArchiveEventDispatcher();
   /**
    * Copy-on-write list: each notify loop walks a snapshot, so a listener added or removed during
    * dispatch does not raise ConcurrentModificationException and only sees later events.
    */
   public static final CopyOnWriteArrayList<ArchiveListener> listeners = new CopyOnWriteArrayList<>();

   /**
    * Callbacks arrive through the tasks the dispatcher posts to TaskExecutor, not from inside the
    * notify call itself.
    */
   public interface ArchiveListener {
      /** A channel was opened, with the programme it opened at or null (notifyLoad). */
      void onLoaded(Channel2 channel, Program program);

      /**
       * Called by StateChangedAction with the activity captured when that task was built.
       */
      void onActivityChanged(BaseActivity activity);

      /** The channel was closed (notifyClosed). */
      void onClosed(Channel2 channel);

      /** Sent by StartupTask at start. */
      void onReset();

      /** A VOD item starts playing (VodPlayerController.startPlayback). */
      void onChannelItem(ChannelItem item);

      /**
       * Sent by notifyStateChanged when its flag is false.
       */
      void onEntryRemoved(PlaylistRepository.Entry entry);

      /**
       * Sent by notifyStateChanged when its flag is true.
       */
      void onEntryAdded(PlaylistRepository.Entry entry);

      /** An activity is in use: resumed, or ticking while it plays (notifyActivity). */
      void onActivity(Activity activity);

      /** A channel load ended and the channels changed (ChannelLoader). */
      void onChannelsChanged();

      /** The position reached in a programme (notifyOpened). */
      void onProgress(Channel2 channel, Program program, long position);

      /** A channel load ended with the channels as they were (ChannelLoader). */
      void onChannelsUnchanged();

      /** An EPG load ended (PostLoadTask). */
      void onResume();
   }

   // Bit 2 of the mask selects the channel's own playlist.
   public static void notifyLoadDefault(ArchiveEventDispatcher cache, Channel2 channel,
                                        ChannelGroup playlist, Program program, int i) {
      // Bit 4 of the mask drops the program argument. notifyLoad then gets null, so it publishes
      // the channel and playlist without a program record.
      cache.notifyLoad(channel, (i & 2) != 0 ? channel.group : playlist, (i & 4) != 0 ? null : program);
   }

   /**
    * Does nothing unless both program and time are non-null; then it records the position, updates
    * the channel cache and posts onProgress to each listener, with time in milliseconds.
    */
   public final void notifyOpened(Channel2 channel, Program program, Long time) {
      Integer priority = 10;
      if (program != null && time != null) {
         // Prepends the position to RecentPositions through RecordPositionTask, at the same
         // priority as the listener callbacks.
         TaskExecutor.INSTANCE.postDelayedTask(priority, new RecordPositionTask(program, time));
         CacheRecord record = program.getRecord();
         // Whole seconds, rounded down: a time of 125_900 ms gives 125.
         Integer seconds = (int) (time / 1000L);
         AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCacheUpdater(null, record, null, seconds), 1);
      }
      if (program != null && time != null) {
         for (ArchiveListener listener : listeners) {
            // One ProgressTask per listener carries the channel, program and raw millisecond time.
            TaskExecutor.INSTANCE.postDelayedTask(priority, new ProgressTask(listener, channel, program, time));
         }
      }
   }

   /**
    * Publishes an opened channel: updates the recent-channel list, passes the channel, playlist
    * and optional program record to c_2.p, then posts onLoaded to every listener; program may be
    * null.
    */
   public final void notifyLoad(Channel2 channel, ChannelGroup playlist, Program program) {
      ChannelQuery delayer = TaskExecutor.delayer;

      // Moves the channel to the front of the recent channel list.
      if (!Intrinsics.areEqual(CollectionsKt.firstOrNull(delayer.channelIds), channel.id) &&
         (!channel.isRestricted() || BaseApplication.getInstance().isThrottled())) {

         // Drops any earlier occurrence of the id so the list holds each id at most once.
         Iterable channelIds = delayer.channelIds;
         ArrayList filtered = new ArrayList<>();

         for (Object id : channelIds) {
            if (!Intrinsics.areEqual((String) id, channel.id)) {
               filtered.add(id);
            }
         }

         // Caps the older ids at 20 before prepending, so the list has at most 21 ids: 25 ids with
         // the channel among them leave 24, then 20, then 21 with the channel first.
         List capped = CollectionsKt.take(filtered, 20);
         ArrayList updated = new ArrayList<>(capped);

         updated.add(0, channel.id);
         // The field gets a new list instead of the old one being changed in place.
         delayer.channelIds = updated;

         // A limit of -1 means no truncation, so every id is joined with commas and the "..."
         // marker is never used.
         String joinedIds = CollectionsKt.joinToString(updated, ",", "", "", -1, "...", null);

         LogWriter.INSTANCE.write("119", joinedIds);
      }

      // A null program sends a Pair with no record; otherwise a Triple adds the program's record.
      if (program == null) {
         com.facebook.imageutils.c_2.p(com.facebook.imageutils.c_2.l, new Pair<>(channel, playlist), null, null, 6);
      } else {
         com.facebook.imageutils.c_2.p(com.facebook.imageutils.c_2.l, null,
            new Triple<>(channel, playlist, program.getRecord()), null, 5);
      }

      for (ArchiveListener listener : listeners) {
         // Each listener gets its own PlayTask with the program as given, null included.
         TaskExecutor.INSTANCE.postDelayedTask(10, new PlayTask(listener, channel, program));
      }
   }

   public final void notifyClosed(Channel2 channel) {
      for (ArchiveListener listener : listeners) {
         TaskExecutor.INSTANCE.postDelayedTask(10, new CloseTask(listener, channel));
      }
   }

   public final void notifyActivity(Activity activity) {
      for (ArchiveListener listener : listeners) {
         TaskExecutor.INSTANCE.postDelayedTask(10, new NotifyLoadedAction(listener, activity));
      }
   }

   /**
    * A true state posts onEntryAdded and a false state posts onEntryRemoved, to every listener.
    */
   public final void notifyStateChanged(PlaylistRepository.Entry entry, boolean state) {
      Integer priority = 10;
      if (state) {
         for (ArchiveListener listener : listeners) {
            TaskExecutor.INSTANCE.postDelayedTask(priority, new EntryAddedListener(listener, entry));
         }
      } else {
         for (ArchiveListener listener : listeners) {
            TaskExecutor.INSTANCE.postDelayedTask(priority, new EntryRemovedListener(listener, entry));
         }
      }
   }

   /**
    * Prepends an entry for the program's record and position to RecentPositions.items, keeping at
    * most nine older entries, so the list holds at most ten; an older entry for the same record is
    * not removed.
    */
   public static final class RecordPositionTask extends Lambda implements Function0 {
      public final Program program;
      public final Long position;

      @Override
      public Object invoke() {
         Program program = this.program;
         LongValueLambda supplier = new LongValueLambda(position);
         if (program != null) {
            CacheRecord record = program.record;
            // A null program or a program without a record leaves RecentPositions unchanged.
            if (record != null) {
               ArrayList list = new ArrayList<>(10);
               long value = ((Number) supplier.invoke()).longValue();
               list.add(new RecentPositions.Entry(record, value));
               list.addAll(CollectionsKt.take(RecentPositions.items, 9));
               RecentPositions.items = list;
            }
         }
         return Unit.INSTANCE;
      }

      public RecordPositionTask(Program program, Long position) {
         super(0);
         this.program = program;
         this.position = position;
      }
   }

   /**
    * Delivers onProgress with the position captured when the task was built.
    */
   public static final class ProgressTask extends Lambda implements Function0 {
      public final ArchiveListener listener;
      public final Channel2 channel;
      public final Program program;
      public final Long timestamp;

      @Override
      public Object invoke() {
         listener.onProgress(channel, program, timestamp);
         return Unit.INSTANCE;
      }

      public ProgressTask(ArchiveListener listener, Channel2 channel, Program program, Long timestamp) {
         super(0);
         this.listener = listener;
         this.channel = channel;
         this.program = program;
         this.timestamp = timestamp;
      }
   }

   /**
    * Delivers onLoaded; program is null when the channel opened without one.
    */
   public static final class PlayTask extends Lambda implements Function0 {
      public final ArchiveListener listener;
      public final Channel2 channel;
      public final Program program;

      @Override
      public Object invoke() {
         listener.onLoaded(channel, program);
         return Unit.INSTANCE;
      }

      public PlayTask(ArchiveListener listener, Channel2 channel, Program program) {
         super(0);
         this.listener = listener;
         this.channel = channel;
         this.program = program;
      }
   }

   public static final class CloseTask extends Lambda implements Function0 {
      public final ArchiveListener listener;
      public final Channel2 channel;

      @Override
      public Object invoke() {
         listener.onClosed(channel);
         return Unit.INSTANCE;
      }

      public CloseTask(ArchiveListener listener, Channel2 channel) {
         super(0);
         this.listener = listener;
         this.channel = channel;
      }
   }

   public static final class EntryAddedListener extends Lambda implements Function0 {
      public final ArchiveListener listener;
      public final PlaylistRepository.Entry entry;

      @Override
      public Object invoke() {
         listener.onEntryAdded(entry);
         return Unit.INSTANCE;
      }

      public EntryAddedListener(ArchiveListener listener, PlaylistRepository.Entry entry) {
         super(0);
         this.listener = listener;
         this.entry = entry;
      }
   }

   public static final class EntryRemovedListener extends Lambda implements Function0 {
      public final ArchiveListener listener;
      public final PlaylistRepository.Entry entry;

      @Override
      public Object invoke() {
         listener.onEntryRemoved(entry);
         return Unit.INSTANCE;
      }

      public EntryRemovedListener(ArchiveListener listener, PlaylistRepository.Entry entry) {
         super(0);
         this.listener = listener;
         this.entry = entry;
      }
   }
}
