package app.prefs;

import app.storage.Section;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sections a settings backup carries: the channel and folder overrides, the two whose values
 * the backup's mapper writes as JSON.
 */
public final class ExportableSections extends Lambda<Boolean> implements Function1<Section, Boolean> {
    public static final ExportableSections INSTANCE = new ExportableSections();

    public ExportableSections() {
        super(1);
    }

    @Override
    public Boolean invoke(Section section) {
        return section == Section.CHANNELS || section == Section.FOLDERS;
    }
}
