package app.settings;

import hb.Function1;
import ib.Lambda;
import app.data.ProfileManager;
import xa.Unit;

public final class ProfileApplyAction
    extends Lambda implements Function1 {
    public static final ProfileApplyAction INSTANCE;

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;

        // Hands both the activity and the screen's onClose callback to ProfileManager. The
        // argument must be a ScreenState.
        ProfileManager.INSTANCE.showProfileList(it.activity, it.onClose);
        return Unit.a;
    }

    static {
        INSTANCE = new ProfileApplyAction();
    }

    public ProfileApplyAction() {
        super(1);
    }
}
