package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Choice of RestoreStateTask's sheet that restores the settings of a fetched backup. */
public final class MenuSettingsSection extends Lambda<Unit> implements Function0<Unit> {
    public final BackupOptions options;
    public final String content;

    public MenuSettingsSection(BackupOptions options, String content) {
        super(0);
        this.options = options;
        this.content = content;
    }

    @Override
    public Unit invoke() {
        options.startImport(options.activity, content, false, true, false, false, null);
        return Unit.INSTANCE;
    }
}
