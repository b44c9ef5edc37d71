package app.prefs;

import app.storage.Section;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The sections a settings restore reads back: the ones {@link ExportableSections} writes. */
public final class ImportableSections extends Lambda<Boolean> implements Function1<Section, Boolean> {
    public static final ImportableSections INSTANCE = new ImportableSections();

    public ImportableSections() {
        super(1);
    }

    @Override
    public Boolean invoke(Section section) {
        return ExportableSections.INSTANCE.invoke(section);
    }
}
