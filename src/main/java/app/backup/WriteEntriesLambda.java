/*
 * Writer callback that SaveEntriesTask hands to BackupStore.save. It writes a leading byte 1 and
 * then the whole list through ObjectWriter.writeList, with WriteEntryLambda encoding each element.
 */
package app.backup;

import app.util.ObjectWriter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class WriteEntriesLambda extends Lambda implements Function1 {
    
    public final List<ProviderRecord> entries;
    
    public WriteEntriesLambda(List<ProviderRecord> entries) {
        super(1);
        this.entries = entries;
    }
    
    @Override
    public Object invoke(Object o) {
        final ObjectWriter os = (ObjectWriter) o;
        os.writeByte((byte)1);
        os.writeList(entries, new WriteEntryLambda(os));
        return Unit.INSTANCE;
    }
}
