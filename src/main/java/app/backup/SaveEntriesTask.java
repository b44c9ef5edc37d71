/*
 * Saves a provider list under the key "vdfd" through BackupStore.save, with WriteEntriesLambda
 * serializing it in the layout ReadEntriesLambda reads.
 */
package app.backup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

public final class SaveEntriesTask extends Lambda implements Function0 {
    public final List<ProviderRecord> entries;
    
    public SaveEntriesTask(List<ProviderRecord> entries) {
        super(0);
        this.entries = entries;
    }
    
    @Override
    public Object invoke() {
        BackupStore.save(BackupStore.INSTANCE, "vdfd", new WriteEntriesLambda(entries));
        return Unit.INSTANCE;
    }
}
