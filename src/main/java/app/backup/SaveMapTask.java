/*
 * Saves a String-to-Integer map under the key "f_knch_p" + index through BackupStore.save. For
 * example, index 3 writes f_knch_p3.data, the file DeleteBackupAction removes for that index.
 */
package app.backup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.HashMap;

public final class SaveMapTask extends Lambda implements Function0 {
    public final int index;
    public final HashMap<String, Integer> values;
    
    public SaveMapTask(int index, HashMap<String, Integer> values) {
        super(0);
        this.index = index;
        this.values = values;
    }
    
    @Override
    public Object invoke() {
        BackupStore.save(BackupStore.INSTANCE, "f_knch_p" + index, new WriteMapLambda(values));
        return Unit.INSTANCE;
    }
}
