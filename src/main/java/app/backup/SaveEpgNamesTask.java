package app.backup;

import app.util.ObjectWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
        BackupStore.save(BackupStore.INSTANCE, "epg_names", new WriteNamesLambda(names));
        return Unit.INSTANCE;
    }

    /** Writes the leading byte and the names. */
    public static final class WriteNamesLambda extends Lambda implements Function1 {
        public final List<String> names;

        public WriteNamesLambda(List<String> names) {
            super(1);
            this.names = names;
        }

        @Override
        public Object invoke(Object o) {
            ObjectWriter writer = (ObjectWriter) o;
            writer.writeByte((byte) 1);
            writer.writeStringList(names);
            return Unit.INSTANCE;
        }
    }
}
