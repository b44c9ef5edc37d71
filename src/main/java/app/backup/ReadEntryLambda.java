/*
 * Decodes one provider record in the order WriteEntryLambda writes it: title, url, order, then the
 * tag list.
 */
package app.backup;

import kotlin.collections.EmptyList;
import app.util.ObjectReader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ReadEntryLambda extends Lambda implements Function0 {
    public final ObjectReader reader;
    
    public ReadEntryLambda(ObjectReader reader) {
        super(0);
        this.reader = reader;
    }
    
    @Override
    public Object invoke() {
        // The four reads must keep this order; swapping any two would misread that field and every
        // later one.
        String title = reader.readString();
        String url = reader.readString();
        int order = reader.readInt();
        List tags = reader.readStringList();
        if (tags == null) {
            tags = EmptyList.INSTANCE;
        }
        // A null title becomes "" and null tags become EmptyList.INSTANCE; url may stay null.
        return new ProviderRecord(title == null ? "" : title, tags, url, order);
    }
}
