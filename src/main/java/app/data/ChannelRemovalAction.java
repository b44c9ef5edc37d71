/*
 * Removes the saved provider records whose url equals the channel's icon and schedules the
 * shortened list to be saved. The records are read from BackupStore into a local list, filtered,
 * and written back only when something changed.
 */
package app.data;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.backup.ProviderRecord;
import app.backup.BackupStore;
import app.backup.ReadEntriesLambda;
import app.backup.SaveEntriesTask;
import app.media.ChannelItem;

import java.util.ArrayList;

public final class ChannelRemovalAction extends Lambda implements Function0 {
    public final ChannelItem $channel;

    public ChannelRemovalAction(ChannelItem $channel2) {
        super(0);
        this.$channel = $channel2;
    }

    @Override
    public Object invoke() {
        ArrayList<ProviderRecord> entries = new ArrayList<>();
        // ReadEntriesLambda is handed the empty list and restore fills it with the stored records.
        BackupStore.restore(BackupStore.INSTANCE, "vdfd", new ReadEntriesLambda(entries));
        String name = this.$channel.info.icon;
        ArrayList matching = new ArrayList();
        for (Object element$iv$iv : entries) {
            // Intrinsics.areEqual is null-safe, so a null icon matches records with a null url.
            if (Intrinsics.areEqual(((ProviderRecord) element$iv$iv).url, name)) {
                matching.add(element$iv$iv);
            }
        }
        ArrayList it = (ArrayList) matching;
        // With no match nothing is saved, so the stored records are left as they were.
        if (!it.isEmpty()) {
            entries.removeAll(CollectionsKt.toSet(it));
            // Saving is handed to TaskExecutor with a delay argument of 10 instead of being done
            // on this call.
            TaskExecutor.INSTANCE.postDelayedTask(10, new SaveEntriesTask(entries));
        }
        return Unit.INSTANCE;
    }
}
