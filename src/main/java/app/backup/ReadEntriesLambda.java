/*
 * Reader callback for BackupStore.restore that loads a saved provider list into a list owned by
 * the caller. WriteEntriesLambda is the matching writer.
 */
package app.backup;

import app.util.ObjectReader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ReadEntriesLambda extends Lambda implements Function1 {
    public final ArrayList<ProviderRecord> entries;
    
    public ReadEntriesLambda(ArrayList<ProviderRecord> entries) {
        super(1);
        this.entries = entries;
    }
    
    @Override
    public Object invoke(Object o) {
        final ObjectReader rs = (ObjectReader) o;
        // The header is consumed before readList, which calls ReadEntryLambda once per element.
        rs.readArrayHeader();
        List list = rs.readList(new ReadEntryLambda(rs));
        // A null list leaves entries unchanged. Otherwise the records are appended after any
        // already present.
        if (list != null) {
            entries.addAll(list);
        }
        return Unit.INSTANCE;
    }
}
