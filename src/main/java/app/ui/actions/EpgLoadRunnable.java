/*
 * Runnable that closes a progress dialog and then lets the user pick from a list of names in a
 * LetterSearchDialog titled with the channel's title. Each name becomes a Pair holding the name
 * twice, and the pick goes to an EpgMappingCallback that carries the channel, activity, onDone and
 * callback. An exception from any step is logged through AppScheduler instead of reaching the
 * thread that runs this.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.dialogs.DelayedProgressDialog;
import app.dialogs.LetterSearchDialog;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpgLoadRunnable implements Runnable {
    public final DelayedProgressDialog loader;
    public final ArrayList names;
    public final Channel2 channel;
    public final Activity activity;
    public final Function0 onDone;
    public final Function1 callback;

    public EpgLoadRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, DelayedProgressDialog delayedProgressDialog, ArrayList arrayList, Channel2 channel2, Activity activity2, Function0 function0, Function1 function1) {
        this.loader = delayedProgressDialog;
        this.names = arrayList;
        this.channel = channel2;
        this.activity = activity2;
        this.onDone = function0;
        this.callback = function1;
    }

    @Override
    public final void run() {
        try {
            // The dialog is dismissed first, so it is closed even when building the picker later
            // throws.
            this.loader.dismissDialog();
            ArrayList arrayList = this.names;
            Channel2 channel2 = this.channel;
            Activity activity2 = this.activity;
            Function0 function0 = this.onDone;
            Function1 function1 = this.callback;
            // Presized to the name count; each Pair uses the name as both its first and second
            // value.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (String name : (Iterable<String>) arrayList) {
                arrayList2.add(new Pair(name, name));
            }
            String title = channel2.getTitle();
            // The picked entry is handed to EpgMappingCallback, which continues the mapping flow.
            new LetterSearchDialog(arrayList2, new EpgMappingCallback(channel2, activity2, function0, function1), title, false, 50).show(activity2);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
