/*
 * Title provider for a settings screen entry. It returns the menu_settings string through
 * CountFormat.getString, the same resource the launcher's settings tile uses, independent of the
 * screen state passed in.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import app.settings.ScreenState;

import strings.StringDecoder;

import player.unott.R;

public final class SettingsEntryTitle extends Lambda implements Function1 {

    public static final SettingsEntryTitle INSTANCE = new SettingsEntryTitle();

    public SettingsEntryTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177350384107687L);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.menu_settings, -177367563976871L);
    }
}
