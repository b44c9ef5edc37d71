package app.jobs;

import java.util.ArrayList;

import app.data.PendingRequests;
import app.event.CacheRecord;
import app.scheduler.AppScheduler;
import app.storage.CategoryList;
import app.storage.Section;
import app.storage.SectionState;
import kotlin.collections.CollectionsKt;

/**
 * A store's one-off job after start, picked by its id. Id 2 is PendingRequests', run once 20
 * minutes after it starts: the reminders whose programme has ended are dropped, as pollNext drops
 * them, and when any was, both reminder lists are posted again.
 */
public final class StartTask implements Runnable {
    public final PendingRequests requests;
    public final int id;

    public StartTask(PendingRequests requests, int id) {
        this.requests = requests;
        this.id = id;
    }

    @Override
    public void run() {
        if (this.id != 2) {
            return;
        }
        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
        boolean removed = false;
        for (PendingRequests.PendingItem pending : CollectionsKt.toList(this.requests.entries.values())) {
            // The end check is strict, as in pollNext, so an entry ending exactly now is kept.
            if (pending.item.endTime < now && this.requests.entries.remove(pending.key(), pending)) {
                removed = true;
            }
        }
        if (removed) {
            post(Section.REMINDERS, true);
            post(Section.REMINDERS_ONCE, false);
        }
    }

    private void post(Section section, boolean persistent) {
        ArrayList<CacheRecord> records = new ArrayList<>();
        for (PendingRequests.PendingItem pending : CollectionsKt.toList(this.requests.entries.values())) {
            if (pending.persistent == persistent) {
                records.add(pending.item);
            }
        }
        section.save(new SectionState(0, null, null, new CategoryList(records), 7));
    }
}
