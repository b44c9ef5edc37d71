package app.backup;

import app.util.ObjectWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Writes the browser's favourite names (MediaTreeBrowser.excludedNames) under KEY: a leading
 * byte, then the names, as HiddenSetLoader reads them back.
 */
public final class SaveSetTask extends Lambda implements Function0 {
    /** The store key of the favourite names. */
    public static final String KEY = "vfav";

    public final SetHolder holder;

    public SaveSetTask(SetHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        BackupStore.save(BackupStore.INSTANCE, KEY, new WriteSetLambda(holder));
        return Unit.INSTANCE;
    }

    /** Writes the leading byte and the names. */
    public static final class WriteSetLambda extends Lambda implements Function1 {
        public final SetHolder holder;

        public WriteSetLambda(SetHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Object invoke(Object o) {
            ObjectWriter writer = (ObjectWriter) o;
            writer.writeByte((byte) 1);
            writer.writeStringList(new ArrayList<>(holder.names));
            return Unit.INSTANCE;
        }
    }
}
