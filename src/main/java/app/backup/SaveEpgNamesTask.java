package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Writes the names an EPG load gathered under "epg_names" (a leading byte, then the names), where
 * EpgNameCollector reads them for the map-to-EPG picker.
 */
public final class SaveEpgNamesTask extends Lambda implements Function0 {
    public final List<String> names;

    public SaveEpgNamesTask(List<String> names) {
        super(0);
        this.names = names;
    }

    @Override
    public Object invoke() {
        BackupStore.save(BackupStore.INSTANCE, "epg_names", new WriteListTask.WriteNamesLambda(names));
        return Unit.INSTANCE;
    }
}
