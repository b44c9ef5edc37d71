package app.dialogs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import app.settings.SettingsItems;

/**
 * Adds the item's key to the list stored in extendedPref, or removes it if present, and saves the
 * list joined with commas.
 */
public final class ToggleFavoriteAction2 extends Lambda<Object> implements Function0<Object> {

    public final PlayerMenu repository;
    public final PlayerMenu.MenuItem channel;

    @Override
    public Object invoke() {
        List collection = this.repository.getDisabledItems();
        // Works on a copy so the list returned by getDisabledItems is not changed.
        ArrayList arrayList = new ArrayList(collection);
        PlayerMenu.MenuItem menuItem = this.channel;
        if (arrayList.contains(menuItem.key)) {
            Object it = menuItem.key;
            // remove(Object) drops only the first match: "a,b" toggling "b" saves "a".
            arrayList.remove(it);
        } else {
            arrayList.add(menuItem.key);
        }
        SettingsItems.extendedPref.set(CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }

    public ToggleFavoriteAction2(PlayerMenu playerMenu, PlayerMenu.MenuItem menuItem) {
        super(0);
        this.repository = playerMenu;
        this.channel = menuItem;
    }
}
