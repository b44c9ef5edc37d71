/*
 * Lazy flag for HintManager.isNewUser: true when the INSTALL_TIME setting, read as an int with its
 * default, is negative. In that case getHintText returns an empty string.
 */
package app.hints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class IsNewUserCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final IsNewUserCheck INSTANCE = new IsNewUserCheck();

    public IsNewUserCheck() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(AppSettings.getInt$default(AppSettings.INSTALL_TIME, false, 1, null) < 0);
    }
}
