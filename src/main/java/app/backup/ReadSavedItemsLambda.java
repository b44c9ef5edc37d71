package app.backup;

import app.util.ObjectReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/** Reads the continue-watching list that SaveItemsTask writes and appends its items to items. */
public final class ReadSavedItemsLambda extends Lambda implements Function1 {
    public final ArrayList<SavedItem> items;

    public ReadSavedItemsLambda(ArrayList<SavedItem> items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        final ObjectReader reader = (ObjectReader) o;
        reader.readArrayHeader();
        List<SavedItem> list = reader.readList(new ReadItemLambda(reader));
        if (list != null) {
            items.addAll(list);
        }
        return Unit.INSTANCE;
    }

    /** Reads one item's fields. */
    public static final class ReadItemLambda extends Lambda<SavedItem> implements Function0<SavedItem> {
        public final ObjectReader reader;

        public ReadItemLambda(ObjectReader reader) {
            super(0);
            this.reader = reader;
        }

        @Override
        public SavedItem invoke() {
            String sourceRef = reader.readString();
            int sourceId = reader.readInt();
            String title = reader.readString();
            int season = reader.readInt();
            int episode = reader.readInt();
            String episodeName = reader.readString();
            String link = reader.readString();
            String extra = reader.readString();
            String icon = reader.readString();
            return new SavedItem(sourceRef, sourceId, title == null ? "" : title, season, episode, episodeName, link, extra, icon);
        }
    }
}
