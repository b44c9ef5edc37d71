/*
 * Action for MainSettingsScreen that casts its argument to ScreenState and asks ProfileManager to
 * show the profile list for that state's activity. It hands on the state's onClose callback and
 * returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.ProfileManager;

public final class ProfileApplyAction
    extends Lambda implements Function1 {
    public static final ProfileApplyAction INSTANCE;

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;

        ProfileManager.INSTANCE.showProfileList(it.activity, it.onClose);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ProfileApplyAction();
    }

    public ProfileApplyAction() {
        super(1);
    }
}
