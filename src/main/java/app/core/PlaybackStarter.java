/*
 * Resolves what the home screen should open once the app signals readiness through bits in
 * Flags.bits. run checks the host's pendingTitle and timeRange first, then its pendingUrl. If
 * neither is used, it restores the last played channel or starts the library channel. Requests it
 * consumes are cleared on the host, and any branch that is not ready reposts the same Runnable on
 * the host view. PendingFlagCheck is handed to section navigation as its readiness test.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.cache.CachedFlags;
import app.data.ChannelQuery;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.display.PlayerSession;
import app.event.CacheRecord;
import app.launch.AnalyticsLogger;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.storage.Section;
import app.storage.SectionState;
import app.time.Durations;
import app.ui.actions.ChannelFragment;
import app.media.ChannelItem;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import app.coroutines.AppUtils;

// Handles a pending playback or navigation request once the app is ready
public final class PlaybackStarter implements Runnable {
    /**
     * Source of the pending requests, and the target of navigation; run clears the requests it
     * consumes.
     */
    public final HomeFragment host;

    public PlaybackStarter(HomeFragment host) {
        this.host = host;
    }

    /**
     * Nothing runs until bits 8 and 2 of Flags.bits are both set. Until then the task reposts
     * itself every 200 ms. A pending title comes first, then a pending URL, then restoring the
     * last section.
     */
    @Override
    public void run() {
        // Example: bits 0x0A passes; 0x08 lacks bit 2, so control goes to the repost at the end.
        if ((Flags.bits & 8) == 8 && (Flags.bits & 2) == 2) {
            String query = this.host.pendingTitle;
            if (query != null) {
                // If no channel matches, the title is left set and control falls through to the
                // URL and restore steps.
                Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, query, null, 2);
                if (channel != null) {
                    // The pair's first value is the program start time and its second the playback
                    // position.
                    Pair time = this.host.timeRange;
                    CacheRecord entry = null;
                    long position = 0L;
                    // With a time range, the recorded program at its start is used. Failing that,
                    // a record from that start to start plus Durations.seconds(3) is made for the
                    // channel.
                    if (time != null) {
                        entry = TaskExecutor.cacheTask.findAt(channel, ((Number) time.getFirst()).longValue());
                        position = ((Number) time.getSecond()).longValue();

                        if (entry == null) {
                            entry = new CacheRecord(
                                    ((Number) time.getFirst()).longValue(),
                                    ((Number) time.getFirst()).longValue() + Durations.seconds(3),
                                    channel.name
                            );
                        }
                    }

                    // Cleared before playback so a later run does not start the same request
                    // again.
                    this.host.pendingTitle = null;
                    this.host.timeRange = null;

                    ChannelGroup category = null;
                    // With autoLoadPref on, the all-channels group is used. Otherwise the
                    // remote-mode flag picks between the all and favorite groups.
                    if (!AppSettings.getBoolean$default(AppSettings.autoLoadPref, false, 1, null)) {
                        Boolean cachedFlag = CachedFlags.cachedFlag;
                        boolean isRemoteMode = cachedFlag != null
                            ? cachedFlag
                            : AppSettings.getBoolean$default(AppSettings.remoteModePref, false, 1, null);

                        // The preference value is cached after the first read, so later runs use
                        // CachedFlags.cachedFlag without rereading settings.
                        if (cachedFlag == null) {
                            CachedFlags.cachedFlag = isRemoteMode;
                        }

                        category = (ChannelGroup) (isRemoteMode
                            ? ChannelDefaults.allGroup.getValue()
                            : ChannelDefaults.favoriteGroup.getValue());
                    } else {
                        category = (ChannelGroup) ChannelDefaults.allGroup.getValue();
                    }

                    // The breadcrumb path holds the group at level 1 and the channel at level 2.
                    Bread startMarker = new Bread();
                    // When no default group resolved, the channel's own group takes its place.
                    if (category != null) {
                        ChannelItemEncoder.add(1, category, startMarker.crumbs);
                    } else {
                        startMarker.crumbs.add(new Bread.Crumb(1, channel.group));
                    }

                    Util.addEntry(2, channel, startMarker.crumbs);

                    // Without a record the channel starts with no program; with one, the record is
                    // wrapped in a Program and played from the given position.
                    if (entry == null) {
                        PlayerSession.Companion.startPlayback(
                            PlayerSession.companion,
                            this.host.requireActivity(),
                            0,
                            channel, null, startMarker,
                            0L, null, false, false,
                            0, 992
                        );
                    } else {
                        PlayerSession.Companion.startPlayback(
                            PlayerSession.companion,
                            this.host.requireActivity(),
                            1,
                            channel,
                            new Program(entry),
                            startMarker,
                            position, null, false, false,
                            0, 960
                        );
                    }

                    // A started title ends this run; the URL and restore steps are not reached.
                    return;
                }
            }

            HomeFragment host = this.host;
            if (host.pendingUrl != null) {
                // A pending URL also needs bit 0x80; until then it reposts after 200 ms.
                if ((Flags.bits & 0x80) != 128) {
                    this.host.requireView().postDelayed(this, 200L);
                    return;
                }
                // The result is cast to HashSet, so the collection returned must be that type.
                Collection items = MediaTreeBrowser.collectAll$default(TaskExecutor.ioTask, null, 1);
                Iterator iterator = ((HashSet) items).iterator();
                Object found;
                // Linear search by URL; found ends as null when no item matches.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((ChannelItem) found).getUrl(), host.pendingUrl));
                ChannelItem item = (ChannelItem) found;
                if (item != null) {
                    // A matched item is reattached under the movies category before it is opened.
                    item.parent = TaskExecutor.ioTask.createMoviesCategory();
                }
                // Cleared even when nothing matched, so an unknown URL is dropped rather than
                // retried.
                this.host.pendingUrl = null;
                if (item != null) {
                    // Items with children open as a ChannelFragment in the vod section. Items
                    // without children are opened directly.
                    if (!item.children.isEmpty()) {
                        ChannelFragment fragment = new ChannelFragment();
                        fragment.rootItem = item;
                        this.host.navigateToSection("vod", fragment, false, PendingFlagCheck.INSTANCE);
                    } else {
                        MediaTreeBrowser.openItem$default(TaskExecutor.ioTask, this.host.requireActivity(), item, false, false, null, 28);
                    }
                }
                return;
            }

            // The restore path needs an attached activity; without one, started stays false.
            androidx.fragment.app.FragmentActivity activity = host.getActivity();
            boolean started;
            if (activity != null) {
                // When throttled, the channel named by libraryPref is opened in place of the last
                // played one.
                if (BaseApplication.getInstance().isThrottled()) {
                    Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, SettingsItems.libraryPref.get(), null, 2);
                    if (channel != null) {
                        ChannelGroup category = (ChannelGroup) StreamResolver.INSTANCE.invoke(channel, null);
                        // liveFirstPref chooses the playlist dialog over navigating to a
                        // LiveFragment in the live section.
                        if (AppSettings.getBoolean$default(AppSettings.liveFirstPref, false, 1, null)) {
                            host.showPlaylistDialog(category, channel);
                        } else {
                            LiveFragment fragment = new LiveFragment();
                            fragment.pendingSupplier = new PairProvider(category);
                            host.navigateToSection("live", fragment, true, FlagCheckProvider.INSTANCE);
                        }

                        AnalyticsLogger.logStop();
                        // Metadata loading is posted 200 ms later on the main handler.
                        long param = Integer.valueOf(200).longValue();
                        MetadataLoaderRunnable loader = new MetadataLoaderRunnable(null, null, null, activity, channel, category);
                        if (param <= 0L) {
                            ((Handler) AppScheduler.mainHandler.getValue()).post(loader);
                        } else {
                            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(loader, param);
                        }
                        started = true;
                    } else {
                        // The value "no" is treated like an unset setting, which turns restoring
                        // off.
                        String channelMode = AppSettings.getString$default(AppSettings.AUTO_START_LAST_CHANNEL, false, 1, null);
                        if (Intrinsics.areEqual(channelMode, "no")) {
                            channelMode = null;
                        }
                        if (channelMode == null) {
                            started = false;
                        } else {
                            // The saved state stores channel, category and type in its values map,
                            // and the archived record in its payload.
                            SectionState state = Section.LAST_PLAYED.get();
                            if (state == null) {
                                started = false;
                            } else {
                                Channel2 target = ChannelQuery.findChannel(TaskExecutor.delayer, (String) state.values.get("channel"), null, 2);
                                if (target == null) {
                                    started = false;
                                } else {
                                    ChannelGroup category = (ChannelGroup) StreamResolver.INSTANCE.invoke(target, (String) state.values.get("category"));
                                    // When networkTask holds a non-blank value under "136" that
                                    // names a channel, that channel's name goes to playback as
                                    // "channel2".
                                    String secondId = AppUtils.trimOrNull(TaskExecutor.networkTask.getString("136", null));
                                    Channel2 second;
                                    Map paramMap;
                                    if (secondId != null && (second = ChannelQuery.findChannel(TaskExecutor.delayer, secondId, null, 2)) != null) {
                                        paramMap = Collections.singletonMap("channel2", second.name);
                                    } else {
                                        paramMap = null;
                                    }
                                    // A live state replays the saved channel live after
                                    // openDefault.
                                    if (Intrinsics.areEqual(state.values.get("type"), "live")) {
                                        host.openDefault();
                                        AnalyticsLogger.logStop();
                                        Bread crumbs = new Bread();
                                        if (category != null) {
                                            ChannelItemEncoder.add(1, category, crumbs.crumbs);
                                        } else {
                                            crumbs.crumbs.add(new Bread.Crumb(1, target.group));
                                        }
                                        Util.addEntry(2, target, crumbs.crumbs);
                                        PlayerSession.Companion.startPlayback(PlayerSession.companion, activity, 0, target, null, crumbs, 0L, paramMap, false, false, 0, 936);
                                        started = true;
                                    } else if (Intrinsics.areEqual(state.values.get("type"), "archive")) {
                                        CacheRecord record = (CacheRecord) state.payload;
                                        if (record != null) {
                                            host.openDefault();
                                            // The archived record is replayed only when the
                                            // channel setting is not "live" and it starts within
                                            // the channel's archive. Otherwise the channel
                                            // plays live.
                                            if (!Intrinsics.areEqual(channelMode, "live") && record.startTime >= target.getArchiveStart()) {
                                                AnalyticsLogger.logStop();
                                                Bread crumbs = new Bread();
                                                if (category != null) {
                                                    ChannelItemEncoder.add(1, category, crumbs.crumbs);
                                                } else {
                                                    crumbs.crumbs.add(new Bread.Crumb(1, target.group));
                                                }
                                                crumbs.crumbs.add(new Bread.Crumb(2, target));
                                                PlayerSession.Companion.startPlayback(PlayerSession.companion, activity, 1, target, new Program(record), crumbs, 0L, paramMap, false, false,
                                                        0, 928);
                                            } else {
                                                AnalyticsLogger.logStop();
                                                Bread crumbs = new Bread();
                                                if (category != null) {
                                                    ChannelItemEncoder.add(1, category, crumbs.crumbs);
                                                } else {
                                                    crumbs.crumbs.add(new Bread.Crumb(1, target.group));
                                                }
                                                Util.addEntry(2, target, crumbs.crumbs);
                                                PlayerSession.Companion.startPlayback(PlayerSession.companion, activity, 0, target, null, crumbs, 0L, paramMap, false, false, 0, 936);
                                            }
                                            // An archive state with a record counts as started
                                            // whichever way it played.
                                            started = true;
                                        } else {
                                            started = false;
                                        }
                                    } else {
                                        // Any type other than live or archive leaves nothing
                                        // started.
                                        started = false;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    started = false;
                }
            } else {
                started = false;
            }
            // A started restore ends the run without opening the default screen.
            if (started) {
                return;
            }
            // A non-blank networkTask value under "126" opens the default screen.
            if (AppUtils.trimOrNull(TaskExecutor.networkTask.getString("126", null)) != null) {
                this.host.openDefault();
                return;
            }
            // With neither condition true, nothing is opened and the task does not repost.
            if (AppSettings.getBoolean$default(AppSettings.autoLoadPref, false, 1, null)) {
                this.host.openDefault();
            }
            return;
        }
        // Reached only when the readiness bits are missing; the task retries every 200 ms until
        // they are set.
        this.host.requireView().postDelayed(this, 200L);
    }

    // Tells whether flag 0x80 is set
    public static final class PendingFlagCheck extends Lambda implements Function0 {
        public static final PendingFlagCheck INSTANCE = new PendingFlagCheck();

        public PendingFlagCheck() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return (Flags.bits & 0x80) == 128;
        }
    }
}
