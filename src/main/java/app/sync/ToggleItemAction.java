/*
 * Click handler for one app row of the home-apps sheet: it toggles a package name in the shared
 * selection list, stores the list as a comma-joined string under key "131" and publishes the same
 * list to AppGlobals.categoryNames.
 */
package app.sync;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.core.AppGlobals;
import app.data.TaskExecutor;
import app.data.SettingsRefresher;


public final class ToggleItemAction extends Lambda implements Function0 {

    public final ArrayList<String> list;
    public final String packageName;

    public ToggleItemAction(ArrayList<String> arrayList, String str) {
        super(0);
        this.list = arrayList;
        this.packageName = str;
    }

    @Override
    public Object invoke() {
        // Example: with ["a","b"], toggling "c" stores "a,b,c" and toggling "a" stores "b"; an
        // empty list stores "". A limit of -1 means joinToString never truncates.
        if (list.contains(packageName)) {
            list.remove(packageName);
        } else {
            list.add(packageName);
        }
        SettingsRefresher playlistStore = TaskExecutor.networkTask;
        String joined = CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
        playlistStore.put("131", joined);
        AppGlobals appGlobals = AppGlobals.instance;
        AppGlobals.categoryNames.setValue(list);
        return Unit.INSTANCE;
    }
}
