/*
 * Saves a ChannelItem as a ProviderRecord in the entry list kept by BackupStore under "vdfd",
 * unless a record with the same title and tags is already there. invoke builds one string per node
 * on the item's path and passes a fresh list to BackupStore.restore through ReadEntriesLambda. It
 * then scans that list and either schedules a save of the extended list or leaves it alone. The
 * outcome reaches the optional callback as true (added) or false (duplicate), posted to
 * AppScheduler's main Handler rather than called inside invoke.
 */
package app.data;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.backup.ProviderRecord;
import app.backup.BackupStore;
import app.backup.ReadEntriesLambda;
import app.backup.SaveEntriesTask;
import app.media.ChannelItem;
import app.model.GroupKind;
import app.scheduler.AppScheduler;

import java.util.ArrayList;

public final class AddEntryTask extends Lambda implements Function0 {
    public final ChannelItem item;
    public final Function1<Boolean, Unit> callback;

    public AddEntryTask(ChannelItem channelItem, Function1<? super Boolean, Unit> function1) {
        super(0);
        this.item = channelItem;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke() {
        String name = this.item.info.title;
        // The path runs from the root down to the item itself, as findByPath walks it.
        Iterable members = CollectionsKt.plus(this.item.getPath(), this.item);
        // One string per path node; the capacity uses the iterable's size when it is a collection,
        // else 10.
        ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (Object member : members) {
            ChannelItem child = (ChannelItem) member;
            GroupKind kind = child.kind;
            String value;
            switch (kind) {
                case SearchGroup:
                    // search groups also keep their suffix after a folder marker
                    value = child.info.title + "\ud83d\uddc0" + child.query;
                    break;
                default:
                    value = child.info.title;
                    break;
            }
            values.add(value);
        }
        // The record's name is only the item's own title, while the path strings carry the route
        // from the root.
        ProviderRecord entry = new ProviderRecord(name, values, this.item.info.icon, this.item.sourceId);
        ArrayList<ProviderRecord> entries = new ArrayList<>();
        BackupStore.restore(BackupStore.INSTANCE, "vdfd", new ReadEntriesLambda(entries));
        boolean exists = false;
        for (ProviderRecord existing : entries) {
            // A duplicate needs both title and tags to be equal; areEqual is null-safe, so two
            // null titles also match.
            if (Intrinsics.areEqual(existing.title, entry.title) && Intrinsics.areEqual(existing.tags, entry.tags)) {
                exists = true;
                break;
            }
        }
        // A null callback means nothing is posted in either branch, so the caller learns nothing
        // about the outcome.
        if (exists) {
            Function1<Boolean, Unit> function1 = this.callback;
            if (function1 != null) {
                // The delay is -1 here, so the runnable goes through post and runs as soon as the
                // main Handler reaches it.
                long delay = Integer.valueOf(-1).longValue();
                FalseCallbackRunnable runnable = new FalseCallbackRunnable(null, null, null, function1);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
        } else {
            entries.add(entry);
            // The save is handed to TaskExecutor.postDelayedTask instead of running here, so the
            // true callback below may fire before the list is written.
            TaskExecutor.INSTANCE.postDelayedTask(10, new SaveEntriesTask(entries));
            Function1<Boolean, Unit> function1 = this.callback;
            if (function1 != null) {
                long delay = Integer.valueOf(-1).longValue();
                TrueCallbackRunnable runnable = new TrueCallbackRunnable(null, null, null, function1);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
