package app.backup;

import app.util.ObjectWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Writes a list of names under the tag's key: a leading byte, then the names, as HiddenSetLoader
 * reads them back (MediaTreeBrowser saves its hidden paths under "f_vodhid" this way).
 */
public final class WriteListTask extends Lambda implements Function0 {
    public final BackupStore.TagHolder tag;
    public final List<String> names;

    public WriteListTask(BackupStore.TagHolder tag, List<String> names) {
        super(0);
        this.tag = tag;
        this.names = names;
    }

    @Override
    public Object invoke() {
        BackupStore.save(BackupStore.INSTANCE, tag.tag, new WriteNamesLambda(names));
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
