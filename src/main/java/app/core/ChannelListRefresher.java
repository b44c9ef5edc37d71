/*
 * Saves a playlist entry and entries for the listed items, then continues the account flow. invoke
 * first saves channelEntry. Then it walks the items, finding or creating an entry for each one
 * that has credentials in callbackData.subAccounts, and saves those that are not yet active and
 * have both login and password. It then reloads channels and posts follow-up work on the main
 * handler depending on the result. Last, it walks every entry, queueing active ones for loading
 * and removing inactive ones from the tree.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.util.TextUtils2;

import java.util.Iterator;
import java.util.List;

// Saves playlist entries with their credentials, then continues the account flow
public final class ChannelListRefresher extends Lambda implements Function0 {
    /**
     * Main playlist entry; initialised and saved before any per-item entry.
     */
    public final PlaylistRepository.Entry channelEntry;
    public final List<NamedItem> channels;
    public final boolean forceRefresh;
    /**
     * Used both ways: its onDismiss runs directly on a successful reload, and it is wrapped in a
     * ConditionalRunnable otherwise.
     */
    public final DeferredAction<DeferredAction.AccountConfig> callback;
    /**
     * Supplies subAccounts, which maps an item key to a login and password pair.
     */
    public final DeferredAction.AccountConfig callbackData;
    public final Activity activity;
    
    @Override
    public Object invoke() {
        PlaylistRepository repo = PlaylistRepository.instance;
        // The main entry is saved first, before the per-item entries.
        repo.initEntry(channelEntry);
        // Persists through AppSettings preferences; each per-item save below uses the same store.
        repo.addOrUpdate(channelEntry, AppSettings.Companion.getPreferences());
        
        Iterable<NamedItem> items = channels;
        DeferredAction.AccountConfig config = callbackData;
        Iterator iterator = items.iterator();
        
        while (iterator.hasNext()) {
            NamedItem item = (NamedItem)iterator.next();
            // Items with no credentials in subAccounts are skipped entirely.
            Pair credentials = config.subAccounts.get(item.key);
            
            if (credentials == null) {
                continue;
            }
            
            // An existing entry is matched by its type equal to the item key, so repeat runs
            // update rather than duplicate.
            Iterable<PlaylistRepository.Entry> entries = PlaylistRepository.instance.getEntries(false);
            PlaylistRepository.Entry entry = null;
            Iterator entryIterator = entries.iterator();
            
            while (entryIterator.hasNext()) {
                PlaylistRepository.Entry candidate = (PlaylistRepository.Entry)entryIterator.next();
                if (Intrinsics.areEqual(candidate.type, item.key)) {
                    entry = candidate;
                    break;
                }
            }
            
            PlaylistRepository.Entry parsedEntry = entry;
            // With no match, a fresh entry is built from the item's key and label.
            if (entry == null) {
                parsedEntry = new PlaylistRepository.Entry(
                    item.key,
                    item.getLabel(),
                    null, null, null, null, null, item, 124
                );
            }
            
            // Uses the first key of the item's services map as the URL, or null when the map is
            // empty.
            parsedEntry.url = item.services.isEmpty() ? null : CollectionsKt.first(item.services.keySet());
            // Credentials are written onto the entry even when it is skipped below, so an existing
            // entry object has its login and pass replaced in memory.
            parsedEntry.login = (String) credentials.getFirst();
            parsedEntry.pass = (String) credentials.getSecond();
            
            boolean isActive = parsedEntry.active;
            String username = parsedEntry.login;
            String password = parsedEntry.pass;
            
            // Example: an entry already active, or with a null login or pass, is not saved again;
            // only inactive entries with both values continue.
            if (isActive || username == null || password == null) {
                continue;
            }
            
            // Marked active before saving so the final loop queues it for loading.
            parsedEntry.active = true;
            
            PlaylistRepository repoInner = PlaylistRepository.instance;
            repoInner.initEntry(parsedEntry);
            repoInner.addOrUpdate(parsedEntry, AppSettings.Companion.getPreferences());
        }
        
        // reload receives the opposite of forceRefresh.
        boolean shouldRefresh = !forceRefresh;
        
        // The boolean result picks between finishing the flow here and handing off to callback
        // through a posted task.
        boolean exists = ChannelQuery.reload(
            TaskExecutor.delayer, shouldRefresh, null, null, 2
        );
        
        if (exists) {
            Function1 callbackP = TextUtils2.activityCallback;
            if (callbackP != null) {
                // The delay is -1, so the post branch below is the one taken.
                long delay = Integer.valueOf(-1).longValue();
                ActivityActionTask task = new ActivityActionTask(
                    null, null, null,
                    callbackP, activity
                );
                if (delay <= 0L) {
                    ((Handler) AppScheduler.mainHandler.getValue()).post(task);
                } else {
                    ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delay);
                }
            }
            // Runs immediately, before the posted task gets a turn on the main thread.
            callback.onDismiss.invoke();
        } else {
            // Same -1 delay, so the ConditionalRunnable is posted without delay.
            long delay = Integer.valueOf(-1).longValue();
            ConditionalRunnable task = new ConditionalRunnable(
                null, null, null, callback
            );
            if (delay <= 0L) {
                ((Handler) AppScheduler.mainHandler.getValue()).post(task);
            } else {
                ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delay);
            }
        }
        
        // Runs on both reload outcomes and before the posted tasks execute.
        Iterable<PlaylistRepository.Entry> entries = PlaylistRepository.instance.getEntries(false);
        Iterator entryIterator = entries.iterator();
        
        while (entryIterator.hasNext()) {
            PlaylistRepository.Entry entry = (PlaylistRepository.Entry)entryIterator.next();
            // Active entries are queued for loading; all others are dropped from the tree,
            // including entries never activated above.
            if (entry.active) {
                TaskExecutor.ioTask.enqueueLoad(entry);
            } else {
                TaskExecutor.ioTask.removeItemFromTree(entry);
            }
        }
        
        return Unit.INSTANCE;
    }
    
    public ChannelListRefresher(
            PlaylistRepository.Entry channelEntry,
            List<NamedItem> channels,
            boolean forceRefresh,
            DeferredAction<DeferredAction.AccountConfig> callback,
            DeferredAction.AccountConfig callbackData,
            Activity activity) {
        // Arity 0 for the Kotlin lambda base.
        super(0);
        this.channelEntry = channelEntry;
        this.channels = channels;
        this.forceRefresh = forceRefresh;
        this.callback = callback;
        this.callbackData = callbackData;
        this.activity = activity;
    }
}
