/*
 * Builds the root backup entry's third-slot text from a StringBuilder returned by b1_2.d, the
 * localized btn_backup_data string and an ellipsis.
 */
package app.settings;

import androidx.fragment.app.b1_2;
import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BackupDataTitle extends Lambda implements Function1 {
    public static final BackupDataTitle INSTANCE = new BackupDataTitle();

    public BackupDataTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        StringBuilder builder = b1_2.d(-14012777840807L);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String string = BaseApplication.getInstance().getString(R.string.btn_backup_data);
        // The ellipsis is the single character U+2026, not three dots, so the added length is one
        // char.
        return builder.append(string).append('…').toString();
    }
}
