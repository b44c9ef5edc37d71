package app.backup;

import app.util.ObjectWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Writes the continue-watching list under "vsgst": a leading byte, then the list, each item's
 * fields in the order ReadSavedItemsLambda reads them.
 */
public final class SaveItemsTask extends Lambda implements Function0 {
    public final List<SavedItem> items;

    public SaveItemsTask(List<SavedItem> items) {
        super(0);
        this.items = items;
    }

    @Override
    public Object invoke() {
        BackupStore.save(BackupStore.INSTANCE, "vsgst", new WriteItemsLambda(items));
        return Unit.INSTANCE;
    }

    /** Writes the leading byte and the items. */
    public static final class WriteItemsLambda extends Lambda implements Function1 {
        public final List<SavedItem> items;

        public WriteItemsLambda(List<SavedItem> items) {
            super(1);
            this.items = items;
        }

        @Override
        public Object invoke(Object o) {
            ObjectWriter writer = (ObjectWriter) o;
            writer.writeByte((byte) 1);
            writer.writeList(items, new WriteItemLambda(writer));
            return Unit.INSTANCE;
        }
    }

    /** Writes one item's fields. */
    public static final class WriteItemLambda extends Lambda implements Function1 {
        public final ObjectWriter writer;

        public WriteItemLambda(ObjectWriter writer) {
            super(1);
            this.writer = writer;
        }

        @Override
        public Object invoke(Object o) {
            SavedItem item = (SavedItem) o;
            writer.writeString(item.sourceRef);
            writer.writeInt(item.sourceId);
            writer.writeString(item.title);
            writer.writeInt(item.season);
            writer.writeInt(item.episode);
            writer.writeString(item.episodeName);
            writer.writeString(item.link);
            writer.writeString(item.extra);
            writer.writeString(item.icon);
            return Unit.INSTANCE;
        }
    }
}
