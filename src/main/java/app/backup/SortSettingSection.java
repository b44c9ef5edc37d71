package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Choice of RestoreStateTask's sheet that restores everything of a fetched backup: its playlists,
 * settings and channels.
 */
public final class SortSettingSection extends Lambda<Unit> implements Function0<Unit> {
    public final BackupOptions options;
    public final String content;

    public SortSettingSection(BackupOptions options, String content) {
        super(0);
        this.options = options;
        this.content = content;
    }

    @Override
    public Unit invoke() {
        options.startImport(options.activity, content, true, true, true, false, null);
        return Unit.INSTANCE;
    }
}
