package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

/** Collects each file it is handed into the given list; the EPG cleanup gathers the files to delete with it. */
public final class FileBrowserPanel extends Lambda<Unit> implements Function1<File, Unit> {
    public final List<File> files;

    public FileBrowserPanel(List<File> files) {
        super(1);
        this.files = files;
    }

    @Override
    public Unit invoke(File file) {
        this.files.add(file);
        return Unit.INSTANCE;
    }
}
