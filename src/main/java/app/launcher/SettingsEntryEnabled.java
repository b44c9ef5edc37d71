/*
 * Enabled check for a settings screen entry. It is true only when ActionFlags.legacyFlag is set
 * and TaskExecutor.cacheTask reports an active session. When legacyFlag is off, the session is
 * never queried. The screen state does not change the result.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

import app.settings.PlayerActionMenus;
import app.settings.ScreenState;

import strings.StringDecoder;

public final class SettingsEntryEnabled extends Lambda implements Function1 {

    public static final SettingsEntryEnabled INSTANCE = new SettingsEntryEnabled();

    public SettingsEntryEnabled() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177324614303911L);
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        boolean enabled;
        if (PlayerActionMenus.ActionFlags.legacyFlag) {
            if (TaskExecutor.cacheTask.isSessionActive()) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }

        return enabled;
    }
}
