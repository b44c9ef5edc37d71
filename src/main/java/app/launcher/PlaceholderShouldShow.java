/*
 * Visibility rule for the placeholder tile; it always returns false. Rules run only for items that
 * have a view, and PlaceholderEnabled keeps the placeholder from getting one.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.PlayerActionMenus;

import strings.StringDecoder;

public final class PlaceholderShouldShow extends Lambda implements Function1 {

    public static final PlaceholderShouldShow INSTANCE = new PlaceholderShouldShow();

    public PlaceholderShouldShow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-173703956873383L);
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        return Boolean.FALSE;
    }
}
