/*
 * Enabled check for the placeholder tile. It always returns false, so rebuild creates neither a
 * view nor a pair for the placeholder item.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.PlayerActionMenus;

public final class PlaceholderEnabled extends Lambda implements Function0 {

    public static final PlaceholderEnabled INSTANCE = new PlaceholderEnabled();

    public PlaceholderEnabled() {
        super(0);
    }

    @Override
    public Object invoke() {
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        return Boolean.FALSE;
    }
}
