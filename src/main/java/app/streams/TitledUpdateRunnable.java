/*
 * Hands a list to a TitledPresenter's callback with a title built from the presenter's path. The
 * callback's third argument is extra when one was given, and otherwise the first item, or null for
 * an empty list. Exceptions from building the title or from the callback are logged through
 * AppScheduler and not rethrown.
 */
package app.streams;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.scheduler.AppScheduler;
import app.coroutines.AppUtils;

public final class TitledUpdateRunnable implements Runnable
{
    public final TitledPresenter owner;
    public final ArrayList items;
    public final Object extra;

    @Override final public void run() {
        try {
            TitledPresenter owner = this.owner;
            final Function3 callback = owner.callback;
            // The title is owner.path joined with "/". When AppUtils.trimOrNull gives null, the owner's
            // default title is used instead.
            String d = AppUtils.trimOrNull(CollectionsKt.joinToString(owner.path, "/", "", "", -1, "...", PlayerDialog.INSTANCE));
            if (d == null) {
                d = this.owner.defaultTitle();
            }
            // A non-null extra takes precedence over the list's first item as the focus item.
            callback.invoke(d, items, extra == null ? CollectionsKt.firstOrNull(items) : extra);
        } catch (Exception ex3) {
            AppScheduler.INSTANCE.logError(ex3, null);
        }
    }

    public TitledUpdateRunnable(WeakReference ref1, WeakReference ref2, WeakReference ref3, TitledPresenter owner,
            ArrayList items, Object extra) {
        this.owner = owner;
        this.items = items;
        this.extra = extra;
    }
}
