/*
 * Reports new lines of a LoadStatus log a batch at a time. cursor counts how many lines were
 * already returned, and the code that creates the supplier holds the same IntRef. Each call copies
 * the log and returns only the part past the cursor, then moves the cursor to the end.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NewItemsSupplier extends Lambda<java.util.List<? extends String>> implements Function0<java.util.List<? extends String>> {

    public final app.epg2.LoadStatus queue;
    public final Ref.IntRef cursor;

    public NewItemsSupplier(app.epg2.LoadStatus queue, Ref.IntRef cursor) {

		super(0);
		this.queue = queue;
		this.cursor = cursor;
	}

    // Returns only the entries added since the previous call, or null when there are none.
    @Override public final java.util.List<? extends String> invoke() {

		// Copying first means the size and the tail both come from one snapshot of the log.
		java.util.ArrayList<String> arrayList = new java.util.ArrayList<>(queue.log);

		java.util.ArrayList<String> data = arrayList;

		// Example: a log of 7 lines with cursor 4 gives changed 3, so the last three lines are
		// returned and the cursor moves to 7. If the log holds fewer lines than the cursor,
		// changed is negative and null is returned without resetting the cursor.
		int i = data.size() - cursor.element;

		int changed = i;

		if (changed < 1) return null;
		cursor.element = data.size();

		java.util.List<? extends String> list = CollectionsKt.takeLast(data, changed);

		return list;


	}
}
