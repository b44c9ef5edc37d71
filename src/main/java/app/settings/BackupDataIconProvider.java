/*
 * Gives the file-backup row its icon: one fixed MaterialDrawableBuilder.IconValue constant,
 * independent of the screen state passed in.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class BackupDataIconProvider extends Lambda implements Function1 {
    public static final BackupDataIconProvider INSTANCE = new BackupDataIconProvider();

    public BackupDataIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast only checks the argument's type; the value itself is never read.
        ScreenState context = (ScreenState) o;

        return MaterialDrawableBuilder.IconValue.e0;
    }
}
