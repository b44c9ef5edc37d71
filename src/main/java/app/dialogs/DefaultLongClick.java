package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.display.PlayerSession;

/** A long press on a player menu item opens the sheet of menu types and item visibility. */
public final class DefaultLongClick extends Lambda implements Function2 {
    public static final DefaultLongClick INSTANCE = new DefaultLongClick();

    public DefaultLongClick() {
        super(2);
    }

    @Override
    public Object invoke(Object session, Object menu) {
        PlayerMenu.showTypeMenu((PlayerMenu) menu, ((PlayerSession) session).activity);
        return Unit.INSTANCE;
    }
}
