package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.settings.AppSettings;

public final class ShowSeekItemFunction extends Lambda implements Function1 {
    public static final ShowSeekItemFunction INSTANCE = new ShowSeekItemFunction();

    public ShowSeekItemFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession p = (PlayerSession) obj;
        // True only outside state 1, for a channel with archive, while the Archive module row is on;
        // any failing condition gives false.
        return !(p.state == 1 || !p.channel.hasArchive || !AppSettings.getBoolean$default(AppSettings.archiveMenuPref, false, 1, null)) ? Boolean.TRUE : Boolean.FALSE;
    }
}
