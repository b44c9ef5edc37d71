package app.settings;

import app.backup.BackupOptions;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Backs up to the received URL by the user's own HTTP server, from the screen's activity, and
 * passes the screen's onClose callback along.
 */
public final class ShowDialogAction extends Lambda implements Function1 {
    public final ScreenState $state;

    public ShowDialogAction(ScreenState screenState) {
        super(1);
        this.$state = screenState;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        StringDecoder.decode(-13437252223143L);
        new BackupOptions(this.$state.activity, false, true, str, this.$state.onClose, 2).show();
        return Unit.INSTANCE;
    }
}
