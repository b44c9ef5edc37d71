/*
 * Title provider for the studio tile. It returns the studio_mode_title string through
 * CountFormat.getString on each read, with no sharedMap override.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import player.unott.R;

public final class StudioTitle extends Lambda implements Function0 {

    public static final StudioTitle INSTANCE = new StudioTitle();

    public StudioTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.studio_mode_title, -174399741575335L);
    }
}
