package app.backup;

import app.util.ObjectReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the guide's channel names stored under "epg_names" (a leading byte, then the names, as the
 * store's other lists are written) and appends them to names.
 */
public final class EpgNameCollector extends Lambda implements Function1 {
    public final ArrayList<String> names;

    public EpgNameCollector(ArrayList<String> names) {
        super(1);
        this.names = names;
    }

    @Override
    public Object invoke(Object o) {
        ObjectReader reader = (ObjectReader) o;
        reader.skip();
        List<String> list = reader.readStringList();
        if (list != null) {
            names.addAll(list);
        }
        return Unit.INSTANCE;
    }
}
