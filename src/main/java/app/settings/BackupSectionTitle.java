/*
 * Supplies the root backup entry's second-slot text from the cfg_section_backup resource, passed
 * with a numeric argument to CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BackupSectionTitle extends Lambda implements Function1 {
    public static final BackupSectionTitle INSTANCE = new BackupSectionTitle();

    public BackupSectionTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // Only this lambda uses cfg_section_backup; the root's third slot gets its text from
        // BackupDataTitle.
        return CountFormat.getString(R.string.cfg_section_backup, -13858159018151L);
    }
}
