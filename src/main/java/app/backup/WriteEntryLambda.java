/*
 * Writes one ProviderRecord as title, url, order and tag list, the exact order ReadEntryLambda
 * reads back.
 */
package app.backup;

import app.util.ObjectWriter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WriteEntryLambda extends Lambda implements Function1 {
    public final ObjectWriter writer;
    
    public WriteEntryLambda(ObjectWriter writer) {
        super(1);
        this.writer = writer;
    }
    
    @Override
    public Object invoke(Object o) {
        ProviderRecord pr = (ProviderRecord)o;
        // Reordering or changing these writes breaks reading of files already saved in this
        // layout.
        writer.writeString(pr.title);
        writer.writeString(pr.url);
        writer.writeInt(pr.order);
        writer.writeStringList(pr.tags);
        return Unit.INSTANCE;
    }
}
