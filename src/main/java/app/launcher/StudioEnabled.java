/*
 * Enabled check for the studio tile. It returns ActionFlags.visibleFlag, so rebuild creates the
 * tile only while that flag is set; StudioShouldShow checks the same flag again.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.PlayerActionMenus;

public final class StudioEnabled extends Lambda implements Function0 {

    public static final StudioEnabled INSTANCE = new StudioEnabled();

    public StudioEnabled() {
        super(0);
    }

    @Override
    public Object invoke() {
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        return PlayerActionMenus.ActionFlags.visibleFlag;
    }
}
